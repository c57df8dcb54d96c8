/*
 * Drives the home screen, its search and discover tabs, the search suggestions and the results
 * page through Robolectric against the backend held by the test base. Each test builds activities
 * with setup(), clicks views through tap, and waits for network results with waitUntil and settle,
 * which advances the paused main looper by one second. The helpers loaded and pull combine
 * settling with waiting, so a list is checked only after its rows exist and its refresh layout is
 * back at rest. Some tests stop the backend or point the api.base.url property elsewhere, so the
 * steps after that in the same test see no server or a different one.
 */
package com.zalrolio.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zalrolio.android.BackendTestBase;
import com.zalrolio.android.R;
import com.zalrolio.android.ui.activity.ArtistDetailsPageActivity;
import com.zalrolio.android.ui.activity.HomePageActivity;
import com.zalrolio.android.ui.activity.PersonalPageActivity;
import com.zalrolio.android.ui.activity.SearchResultPageActivity;
import com.zalrolio.android.ui.activity.SearchSuggestion;
import com.zalrolio.android.ui.activity.WebViewPageActivity;
import com.zalrolio.android.ui.activity.login.LoginPageVerAccount;
import com.zalrolio.android.ui.adapter.SearchResultWorkAdapter;
import com.zalrolio.android.utils.DoubleClickHelper;
import com.zalrolio.android.utils.SPUtils;
import com.zalrolio.backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

/** Home, its search and discover tabs, search suggestions and the results page, run as a user would. */
public class HomeJobsTest extends BackendTestBase {

    // ---------------------------------------------------------------- home

    @Test
    public void homeShowsTabsOpensLoginOrPersonalPageByStateAndFirstBackOnlyWarns() throws Exception {
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        HomePageActivity a = home.get();
        // texts walks the tab strip recursively and ends each non-empty TextView with "|", so
        // three tabs give three segments.
        assertEquals("搜索|发现|艺术家|", texts(a.findViewById(R.id.home_page_tabs)));
        ImageView sign = a.findViewById(R.id.sign_in_img);
        // getCreatedFromResId tells which drawable resource the icon was set from; signed out it
        // must be not_sign_in.
        assertEquals(R.drawable.not_sign_in, shadowOf(sign.getDrawable()).getCreatedFromResId());
        // Signed out, the avatar and the sign icon both lead to the login page.
        tap(a.findViewById(R.id.homr_page_user_info_img));
        next(a, LoginPageVerAccount.class);
        tap(sign);
        next(a, LoginPageVerAccount.class);

        logIn(SEED_PHONE, SEED_PASSWORD);
        // pause().resume() runs onResume again; the sign icon and the targets of both taps are
        // expected to follow the new sign-in state from there.
        home.pause().resume();
        assertEquals(R.drawable.is_sign, shadowOf(sign.getDrawable()).getCreatedFromResId());
        tap(a.findViewById(R.id.homr_page_user_info_img));
        next(a, PersonalPageActivity.class);
        tap(sign);
        next(a, PersonalPageActivity.class);

        // The double-back guard keeps its last time in a static field, so it is reset to 0 here;
        // otherwise a back press in an earlier test of the same process could make this press
        // count as the second and close home.
        setStatic(DoubleClickHelper.class, "lastTime", 0L);
        a.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void updateReminderShowsForNewerVersionWithCancelOnlyFromSafeVersion() {
        // The installed version code is 0 here.
        backend.setVersion(2, 1);
        String url = "https://www.site.example/app/download/app.apk";
        // A browser activity is registered for a VIEW of the download URL, so the intent the
        // update button builds has an activity to resolve to.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "com.browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        HomePageActivity a = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // The version check runs over the network, so the dialog shows some time after setup and
        // is polled for.
        waitUntil("update reminder", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog forced = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", ((TextView) forced.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // The update button starts a chooser whose wrapped intent carries the download URL, and
        // the forced reminder stays open afterwards.
        forced.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(url, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        assertTrue(forced.isShowing());

        backend.setVersion(2, 0);
        Robolectric.buildActivity(HomePageActivity.class).setup();
        // The first dialog is captured in forced, so a different latest dialog means the second
        // home has shown its own reminder.
        waitUntil("second reminder", () -> ShadowDialog.getLatestDialog() != forced);
        AlertDialog optional = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, optional.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // The cancel button of the optional reminder closes it.
        optional.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(optional.isShowing());
    }

    // ---------------------------------------------------------------- search tab

    @Test
    public void searchTabShowsRankedHotWordsAndGuessYouLikeOnceSignedIn() {
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        HomePageActivity a = home.get();
        settle();
        ViewGroup hot = a.findViewById(R.id.home_page_search_hot_flowLayout);
        ViewGroup like = a.findViewById(R.id.home_page_search_like_flowLayout);
        // Hot words come from the backend, so the test waits for the flow layout to gain children
        // before reading them in order.
        waitUntil("hot words", () -> hot.getChildCount() > 0);
        assertEquals("毕加索|莫奈|草间弥生|张大千|赵无极|安迪·沃霍尔|", texts(hot));
        int[] ranks = {R.drawable.home_page_search_like_one, R.drawable.home_page_search_like_two,
                R.drawable.home_page_search_like_three};
        // Only the first three hot words carry a rank badge, each its own drawable; the fourth
        // (index 3) is checked to have none.
        for (int i = 0; i < 4; i++) {
            ImageView rank = hot.getChildAt(i).findViewById(R.id.home_page_search_image_history);
            if (i < 3) {
                assertEquals(ranks[i], shadowOf(rank.getDrawable()).getCreatedFromResId());
            } else {
                assertNull(rank.getDrawable());
            }
        }
        // Signed out, the guess-you-like block is hidden and empty.
        assertEquals(View.GONE, a.findViewById(R.id.home_page_search_guess_yoour_like).getVisibility());
        assertEquals(0, like.getChildCount());
        // Tapping the second hot word opens the results page with that word as its search key.
        hot.getChildAt(1).performClick();
        assertEquals("莫奈", next(a, SearchResultPageActivity.class).getStringExtra(SearchResultPageActivity.SEARCH_KEY));

        // Back from signing in: the seed account's labels (油画, 印象派) give its words.
        logIn(SEED_PHONE, SEED_PASSWORD);
        // After signing in, resuming home loads the guess-you-like words and shows the block.
        home.pause().resume();
        waitUntil("guess-you-like words", () -> like.getChildCount() > 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.home_page_search_guess_yoour_like).getVisibility());
        assertEquals("毕加索|莫奈|常玉|梵高|", texts(like));
        // The fourth guessed word opens the results page with that word.
        like.getChildAt(3).performClick();
        assertEquals("梵高", next(a, SearchResultPageActivity.class).getStringExtra(SearchResultPageActivity.SEARCH_KEY));
    }

    @Test
    public void leavingHomeWhileTheSearchTabReloadsCrashesNothing() throws IOException {
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        ViewGroup hot = home.get().findViewById(R.id.home_page_search_hot_flowLayout);
        settle();
        waitUntil("hot words", () -> hot.getChildCount() > 0);
        // A server that takes the requests and never answers: the pull still waits when home closes.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            // The app's next requests go to the silent server.
            System.setProperty("api.base.url", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            ((RefreshLayout) home.get().findViewById(R.id.home_page_search_refreshLayout)).autoRefresh();
            settle();
            // Home is destroyed while the refresh request still waits for an answer.
            home.pause().stop().destroy();
        }
        // Closing the socket at the end of the try block ends the pending calls; once OkGo's
        // dispatcher has none running, settle runs any callbacks they posted, and the test passes
        // if none of them throws.
        waitUntil("requests ended", () -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        settle();
    }

    @Test
    public void eachSearchIsSavedNewestFirstAndTheClearButtonEmptiesHistory() {
        HomePageActivity a = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ViewGroup history = a.findViewById(R.id.home_page_search_history_flowLayout);
        search(a, "毕加索");
        search(a, "莫奈");
        // Searching a word again moves it to the front instead of adding a second entry: the three
        // searches leave two words, newest first.
        search(a, "毕加索");
        assertEquals("毕加索|莫奈|", texts(history));

        // Kept across starts; a history word opens the suggestions for it, searching it at once.
        HomePageActivity again = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ViewGroup kept = again.findViewById(R.id.home_page_search_history_flowLayout);
        assertEquals("毕加索|莫奈|", texts(kept));
        // Tapping the second history word opens the suggestions with it as search key.
        kept.getChildAt(1).performClick();
        Intent open = next(again, SearchSuggestion.class);
        assertEquals("莫奈", open.getStringExtra(SearchSuggestion.SEARCH_KEY));
        // Building the suggestions screen runs the search at once; when its rows arrive, the
        // searched word is also at the front of home's history.
        SearchSuggestion s = Robolectric.buildActivity(SearchSuggestion.class, open).setup().get();
        RecyclerView list = s.findViewById(R.id.search_suggestion_recucleview);
        waitUntil("suggestions", () -> list.getAdapter().getItemCount() > 0);
        assertEquals("莫奈|毕加索|", texts(kept));

        // Clearing empties the flow layout and stores an empty JSON array under the
        // "sistorySearch" preference key.
        tap(again.findViewById(R.id.home_page_search_clean_history));
        assertEquals(0, kept.getChildCount());
        assertEquals("[]", SPUtils.getString(app, "sistorySearch", null));
    }

    // ---------------------------------------------------------------- suggestions

    @Test
    public void typedWordListsSuggestionsThatOpenTheArtistOrElseTheResultsPage() {
        HomePageActivity a = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        tap(a.findViewById(R.id.home_page_search_input_lin));
        Intent open = next(a, SearchSuggestion.class);

        SearchSuggestion s = Robolectric.buildActivity(SearchSuggestion.class, open).setup().get();
        EditText input = s.findViewById(R.id.search_suggestion_input);
        RecyclerView list = s.findViewById(R.id.search_suggestion_recucleview);
        // Blank input only shows a toast asking for a search word and starts no request.
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        input.setText("毕加索");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("suggestions", () -> list.getAdapter().getItemCount() > 0);
        // Rows exist in the adapter once the count is positive, but settle is needed so the
        // RecyclerView lays them out as children for texts and getChildAt.
        settle();
        assertEquals("巴勃罗·毕加索 Pablo Picasso|", texts(list));
        // Tapping the single suggestion opens the artist page with id "1" and closes the
        // suggestions screen.
        list.getChildAt(0).performClick();
        assertEquals("1", next(s, ArtistDetailsPageActivity.class).getStringExtra(ArtistDetailsPageActivity.ID));
        assertTrue(s.isFinishing());

        // A second instance built from the same intent; a word with no suggestions makes the
        // screen open the results page and finish by itself.
        SearchSuggestion none = Robolectric.buildActivity(SearchSuggestion.class, open).setup().get();
        EditText noneInput = none.findViewById(R.id.search_suggestion_input);
        noneInput.setText("市场");
        noneInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("results page", none::isFinishing);
        assertEquals("市场", next(none, SearchResultPageActivity.class).getStringExtra(SearchResultPageActivity.SEARCH_KEY));
    }

    @Test
    public void aFailedSearchLeavesNoOldSuggestionToTap() {
        // The search key in the intent makes the screen search on creation, so rows are waited for
        // without typing.
        SearchSuggestion s = Robolectric.buildActivity(SearchSuggestion.class,
                new Intent(app, SearchSuggestion.class).putExtra(SearchSuggestion.SEARCH_KEY, "毕加索")).setup().get();
        RecyclerView list = s.findViewById(R.id.search_suggestion_recucleview);
        waitUntil("suggestions", () -> list.getAdapter().getItemCount() > 0);
        settle();
        // With the server stopped, the new search fails and the rows of the old search must be
        // gone, so none can be tapped.
        backend.stop(); // no network
        EditText input = s.findViewById(R.id.search_suggestion_input);
        input.setText("莫奈");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(0, list.getChildCount());
    }

    // ---------------------------------------------------------------- results page

    @Test
    public void resultTabsListArtistsArticlesAndRankingsThatOpenTheirPages() {
        Intent open = new Intent(app, SearchResultPageActivity.class).putExtra(SearchResultPageActivity.SEARCH_KEY, "毕加索");
        SearchResultPageActivity r = Robolectric.buildActivity(SearchResultPageActivity.class, open).setup().get();
        TabLayout tabs = r.findViewById(R.id.search_result_tabs);
        // The three result tabs are artists, articles and rankings, in that order.
        assertEquals("艺术家|文章|排名|", texts(tabs));
        RecyclerView artists = loaded(r, R.id.search_result_artist_recyclerView);
        assertEquals("巴勃罗·毕加索", ((TextView) artists.getChildAt(0).findViewById(R.id.search_result_artist_name)).getText().toString());
        // Signed out, tapping an artist row opens login; signed in, the same row opens the artist
        // page with id "1".
        tap(artists.getChildAt(0));
        next(r, LoginPageVerAccount.class);
        logIn(SEED_PHONE, SEED_PASSWORD);
        tap(artists.getChildAt(0));
        assertEquals("1", next(r, ArtistDetailsPageActivity.class).getStringExtra(ArtistDetailsPageActivity.ID));
        // The token saved at sign-in is part of the article and ranking URLs checked below.
        String token = SPUtils.getString(app, "token", "");

        tabs.getTabAt(1).select();
        RecyclerView articles = loaded(r, R.id.search_result_work_recyclerView);
        assertEquals("毕加索晚年作品的市场表现|毕加索|2023-06-12|", texts(articles));
        // an article with no labels shows its row without one
        ((SearchResultWorkAdapter) articles.getAdapter()).getList().get(0).getArticle_label().clear();
        articles.getAdapter().notifyItemChanged(0);
        settle();
        assertEquals("毕加索晚年作品的市场表现|2023-06-12|", texts(articles));
        // Article rows open the web page with token, id and type=2; ranking rows below use type=3.
        tap(articles.getChildAt(0).findViewById(R.id.item_home_page_find_article));
        assertEquals("https://pro.gallery.example/app/helpCenter/articleDetails.html?token=" + token + "&id=2&type=2",
                next(r, WebViewPageActivity.class).getStringExtra("webViewUrl"));

        tabs.getTabAt(2).select();
        RecyclerView rankings = loaded(r, R.id.search_result_paiming_recyclerView);
        assertEquals("毕加索作品成交价 TOP 10|", texts(rankings));
        tap(rankings.getChildAt(0));
        assertEquals("https://pro.gallery.example/app/helpCenter/listDetail.html?token=" + token + "&id=2&type=3",
                next(r, WebViewPageActivity.class).getStringExtra("webViewUrl"));
    }

    @Test
    public void artistResultsLoadMoreByFourAndRefreshStartsOver() {
        // "a" is in all 12 seed artists' names.
        Intent open = new Intent(app, SearchResultPageActivity.class).putExtra(SearchResultPageActivity.SEARCH_KEY, "a");
        SearchResultPageActivity r = Robolectric.buildActivity(SearchResultPageActivity.class, open).setup().get();
        RecyclerView artists = loaded(r, R.id.search_result_artist_recyclerView);
        // Results come four per page: 4 rows first, then 8 and 12 after two loads.
        RefreshLayout refresh = r.findViewById(R.id.search_result_artist_refreshLayout);
        assertEquals(4, artists.getAdapter().getItemCount());
        for (int expected : new int[]{8, 12}) {
            // autoLoadMore returns true only when a load actually starts, so a refused pull fails
            // here rather than timing out below.
            assertTrue(refresh.autoLoadMore());
            settle();
            waitUntil("page", () -> artists.getAdapter().getItemCount() == expected);
            settle();
        }
        // Refreshing starts over from the first page, so the count drops back to 4.
        refresh.autoRefresh();
        settle();
        waitUntil("first page again", () -> artists.getAdapter().getItemCount() == 4);
    }

    @Test
    public void offlineResultTabsStopSpinningAndAFailedRefreshLeavesNoOldRows() {
        Intent open = new Intent(app, SearchResultPageActivity.class).putExtra(SearchResultPageActivity.SEARCH_KEY, "毕加索");
        SearchResultPageActivity r = Robolectric.buildActivity(SearchResultPageActivity.class, open).setup().get();
        TabLayout tabs = r.findViewById(R.id.search_result_tabs);
        int[][] lists = {{R.id.search_result_artist_recyclerView, R.id.search_result_artist_refreshLayout},
                {R.id.search_result_work_recyclerView, R.id.search_result_work_refreshLayout},
                {R.id.search_result_paiming_recyclerView, R.id.search_result_paiming_refreshLayout}};
        // Each tab is opened and loaded first, so every list has rows before the server stops.
        for (int i = 0; i < lists.length; i++) {
            tabs.getTabAt(i).select();
            loaded(r, lists[i][0]);
        }
        backend.stop();
        for (int i = 0; i < lists.length; i++) {
            tabs.getTabAt(i).select();
            settle();
            RecyclerView rows = r.findViewById(lists[i][0]);
            int shown = rows.getAdapter().getItemCount();
            // A failed load-more keeps the rows already shown and still stops the spinner, since
            // pull waits for the layout to be at rest.
            pull(r, lists[i][1], true);
            assertEquals(shown, rows.getAdapter().getItemCount());
            // A failed refresh leaves no rows from before.
            pull(r, lists[i][1], false);
            assertEquals(0, rows.getChildCount());
        }
    }

    // ---------------------------------------------------------------- discover

    @Test
    public void discoverShowsBannersAndPagedArticlesAndRankings() {
        HomePageActivity a = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.home_page_tabs)).getTabAt(1).select();
        RecyclerView articles = loaded(a, R.id.home_page_find_article);
        assertEquals(10, articles.getAdapter().getItemCount());

        // The banner shown opens its own page (the carousel turns every 3 s).
        ViewPager2 banners = (ViewPager2) ((ViewGroup) a.findViewById(R.id.home_page_find_banner)).getChildAt(0);
        waitUntil("banners", () -> banners.getAdapter() != null && banners.getAdapter().getItemCount() > 0);
        settle();
        // The pager's first child is its internal RecyclerView; the view at the current position
        // is the banner on screen, even if the carousel has turned since the wait.
        View shown = ((RecyclerView) banners.getChildAt(0)).getLayoutManager().findViewByPosition(banners.getCurrentItem());
        tap(shown.findViewById(R.id.banner_image));
        Intent page = next(a, WebViewPageActivity.class);
        // The expected id takes the pager position modulo 3, plus 1: position 4 gives id 2.
        String bannerUrl = "https://zalrolio.example/app/helpCenter/articleDetails.html?id="
                + (banners.getCurrentItem() % 3 + 1) + "&type=2";
        assertEquals(bannerUrl, page.getStringExtra("webViewUrl"));
        // The web page loads exactly the URL it was opened with.
        WebViewPageActivity web = Robolectric.buildActivity(WebViewPageActivity.class, page).setup().get();
        assertEquals(bannerUrl, shadowOf((WebView) web.findViewById(R.id.web_view_page)).getLastLoadedUrl());

        ((RefreshLayout) a.findViewById(R.id.home_page_find_article_refreshLayout)).autoLoadMore();
        settle();
        // A load-more adds a second page of 2 articles, 12 rows in all.
        waitUntil("second article page", () -> articles.getAdapter().getItemCount() == 12);
        tap(articles.getChildAt(0));
        // Signed out, the article URL carries an empty token.
        assertEquals("https://zalrolio.example/app/helpCenter/articleDetails.html?token=&id=1&type=2",
                next(a, WebViewPageActivity.class).getStringExtra("webViewUrl"));

        TabLayout findTabs = a.findViewById(R.id.home_page_find_tabs);
        assertEquals("文章|排名|", texts(findTabs));
        findTabs.getTabAt(1).select();
        RecyclerView rankings = loaded(a, R.id.home_page_find_ranking);
        // Rankings come four per page: 4, then 8.
        assertEquals(4, rankings.getAdapter().getItemCount());
        ((RefreshLayout) a.findViewById(R.id.home_page_find_ranking_refreshLayout)).autoLoadMore();
        settle();
        waitUntil("second ranking page", () -> rankings.getAdapter().getItemCount() == 8);
        // A ranking row opens login while signed out and the ranking page with the token once
        // signed in.
        tap(rankings.getChildAt(0));
        next(a, LoginPageVerAccount.class);
        logIn(SEED_PHONE, SEED_PASSWORD);
        tap(rankings.getChildAt(0));
        assertEquals("https://pro.gallery-app.example/app/helpCenter/listDetail.html?token="
                        + SPUtils.getString(app, "token", "") + "&id=1&type=3",
                next(a, WebViewPageActivity.class).getStringExtra("webViewUrl"));
    }

    @Test
    public void offlineDiscoverListsStopSpinningAndLaterLoadThePageThatFailed() {
        HomePageActivity a = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.home_page_tabs)).getTabAt(1).select();
        settle();
        TabLayout findTabs = a.findViewById(R.id.home_page_find_tabs);
        // list, its refresh layout, rows of page 1, rows with page 2 (page 3 would give 10 and 5)
        int[][] lists = {{R.id.home_page_find_article, R.id.home_page_find_article_refreshLayout, 10, 12},
                {R.id.home_page_find_ranking, R.id.home_page_find_ranking_refreshLayout, 4, 8}};
        for (int i = 0; i < lists.length; i++) {
            findTabs.getTabAt(i).select();
            // Each list must show its first page before the server stops.
            assertEquals(lists[i][2], loaded(a, lists[i][0]).getAdapter().getItemCount());
        }
        backend.stop();
        for (int i = 0; i < lists.length; i++) {
            findTabs.getTabAt(i).select();
            // Offline, load-more keeps the first page's rows.
            pull(a, lists[i][1], true);
            assertEquals(lists[i][2], ((RecyclerView) a.findViewById(lists[i][0])).getAdapter().getItemCount());
        }
        // A new server on any free port, and the property points the app at it, so the next pull
        // reaches it.
        backend = BackendServer.start(0);
        System.setProperty("api.base.url", backend.baseUrl());
        for (int i = 0; i < lists.length; i++) {
            findTabs.getTabAt(i).select();
            pull(a, lists[i][1], true);
            // The page that failed is the one loaded now, so the counts reach the second-page
            // figures instead of skipping a page.
            assertEquals(lists[i][3], ((RecyclerView) a.findViewById(lists[i][0])).getAdapter().getItemCount());
        }
        backend.stop();
        for (int i = 0; i < lists.length; i++) {
            findTabs.getTabAt(i).select();
            // Offline, a refresh leaves no old rows on either list.
            pull(a, lists[i][1], false);
            assertEquals(0, ((RecyclerView) a.findViewById(lists[i][0])).getChildCount());
        }
    }

    @Test
    public void discoverBannersShowAgainWhenThePagerRebuildsTheTab() {
        HomePageActivity a = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // No page is kept off screen: leaving the tab drops it, and coming back builds it again.
        ((RecyclerView) ((ViewPager2) a.findViewById(R.id.home_page_view)).getChildAt(0)).setItemViewCacheSize(0);
        TabLayout tabs = a.findViewById(R.id.home_page_tabs);
        // The tab is visited twice; the second visit sees a tab built anew.
        for (int visit = 0; visit < 2; visit++) {
            tabs.getTabAt(1).select();
            settle();
            waitUntil("banners", () -> {
                // The banner is looked up inside the condition, since the rebuilt tab has new
                // views and one captured on the first visit would be stale.
                ViewPager2 banners = (ViewPager2) ((ViewGroup) a.findViewById(R.id.home_page_find_banner)).getChildAt(0);
                return banners.getAdapter() != null && banners.getAdapter().getItemCount() > 0;
            });
            // Going back to the first tab lets the pager drop the discover page.
            tabs.getTabAt(0).select();
            settle();
        }
    }

    // ---------------------------------------------------------------- helpers

    /** Once its tab is in, pulls the list down (or up, for more) and waits until it is at rest again. */
    private static void pull(Activity a, int refreshLayout, boolean more) {
        // Settling first lets a tab switch or an earlier animation finish, so the layout can
        // accept the pull; assertTrue fails at once if it refuses to start one.
        settle();
        RefreshLayout layout = a.findViewById(refreshLayout);
        assertTrue(more ? layout.autoLoadMore() : layout.autoRefresh());
        waitUntil("pull finished", () -> {
            // The refresh state changes only as the main looper runs, so each poll settles before
            // reading it.
            settle();
            return layout.getState() == RefreshState.None;
        });
    }

    /** Opens the suggestions from the search bar and searches the word there, as typed. */
    private void search(HomePageActivity home, String word) {
        // The search bar opens the suggestions; that screen is built from the intent home started,
        // and the word is searched as if typed.
        tap(home.findViewById(R.id.home_page_search_input_lin));
        SearchSuggestion s = Robolectric.buildActivity(SearchSuggestion.class, next(home, SearchSuggestion.class)).setup().get();
        EditText input = s.findViewById(R.id.search_suggestion_input);
        input.setText(word);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = s.findViewById(R.id.search_suggestion_recucleview);
        // The helper returns only once suggestion rows arrive, so the search has completed before
        // the next one starts.
        waitUntil("suggestions for " + word, () -> list.getAdapter().getItemCount() > 0);
    }

    /** Lets the refresh animations run, then waits for the list's first rows and lays them out. */
    private static RecyclerView loaded(Activity a, int id) {
        // The first settle lets the tab's views and refresh animation come in; the wait covers a
        // list not yet inflated (null) as well as one still empty.
        settle();
        waitUntil("list " + id, () -> {
            RecyclerView list = a.findViewById(id);
            return list != null && list.getAdapter().getItemCount() > 0;
        });
        // A second settle lays out the first rows, and the list is looked up again to return the
        // current view.
        settle();
        return a.findViewById(id);
    }

    /** NoDoubleClick drops taps within 500 ms of wall time; a user's next tap comes later. */
    private static void tap(View v) {
        // The guard is cleared before each click, so two taps in a row in a test are not dropped
        // as one double tap; performClick returns true only when a click listener ran.
        allowNextTap();
        assertTrue(v.performClick());
    }

    private static void settle() {
        // idleFor advances the paused main looper's clock by one second and runs every task due
        // within it, including posted animation steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The texts of the TextViews under g, in order, each followed by "|". */
    private static String texts(ViewGroup g) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            // Empty TextViews are skipped and other non-group views add nothing, so icons and
            // empty labels leave no "|".
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                sb.append(((TextView) v).getText()).append('|');
            } else if (v instanceof ViewGroup) {
                sb.append(texts((ViewGroup) v));
            }
        }
        return sb.toString();
    }
}
