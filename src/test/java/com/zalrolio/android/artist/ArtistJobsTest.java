/*
 * Robolectric tests that drive the home screen's artists tab, the A-Z artist directory, the artist
 * detail page and following against the backend server held by BackendTestBase. Each test builds
 * activities, waits for network replies with waitUntil or await, then checks views, toasts and the
 * intents that taps started. The static helpers tap, await, row, text and artist are also imported
 * by WorkJobsTest, so changing their behaviour affects both classes. The offline tests stop the
 * backend, and some then start a fresh one and point the api.base.url system property at it so
 * that later requests reach it.
 */
package com.zalrolio.android.artist;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lwkandroid.widget.indexbar.IndexBar;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zalrolio.android.BackendTestBase;
import com.zalrolio.android.R;
import com.zalrolio.android.aop.UserAdapter;
import com.zalrolio.android.ui.activity.ArtistDetailsPageActivity;
import com.zalrolio.android.ui.activity.ArtistMailListActivity;
import com.zalrolio.android.ui.activity.HomePageActivity;
import com.zalrolio.android.ui.activity.PersonalPageActivity;
import com.zalrolio.android.ui.activity.login.LoginPageVerAccount;
import com.zalrolio.android.ui.adapter.HomePageArtistFollowAdapter;
import com.zalrolio.android.ui.adapter.HomePageArtistMailAdapter;
import com.zalrolio.android.ui.adapter.PersonalPageArtistAdapter;
import com.zalrolio.android.utils.SPUtils;
import com.zalrolio.backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Jobs 1-4: the artists tab, the A-Z directory, the artist page, follow and unfollow. */
public class ArtistJobsTest extends BackendTestBase {

    /** Taps v as a user would (after any earlier tap). */
    static void tap(View v) {
        // allowNextTap runs first so that this click counts even right after an earlier one.
        // performClick returns true only when a click listener ran, so tapping a view with no
        // listener fails the test here.
        allowNextTap();
        assertTrue(v.performClick());
        // Runs the work the click posted to the main thread, such as starting an activity or
        // updating views, before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** waitUntil, letting time pass for the refresh layout's animations. */
    static void await(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Each poll advances the paused main looper's clock by 100 ms, so the refresh layout's
            // timed animations can finish and its state can return to None between checks.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** The laid-out row at pos, scrolled into view. */
    static View row(RecyclerView rv, int pos) {
        // scrollToPosition only requests a scroll. The measure and layout that follow, at the
        // current size, make the RecyclerView bind and place the row, because
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder.
        rv.scrollToPosition(pos);
        ShadowLooper.idleMainLooper();
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos, h);
        return h.itemView;
    }

    /**
     * Reads the text shown by the TextView with the given id, for example the artist's name once
     * the reply has filled it in.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Builds the intent that opens the artist page for artist id, with the id as a string extra,
     * as the list taps in these tests do.
     */
    static Intent artist(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), ArtistDetailsPageActivity.class).putExtra(ArtistDetailsPageActivity.ID, id);
    }

    /** Home, tab 艺术家, once its first refresh has landed. */
    private HomePageActivity artistsTab() {
        // setup takes the activity through create, start, resume and visible before the tabs are
        // looked up.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TabLayout tabs = home.findViewById(R.id.home_page_tabs);
        // Tab index 2 must be the artists tab. The check makes a reordering of the tabs fail here
        // rather than at a later, less clear assertion.
        assertEquals("艺术家", ((TextView) tabs.getTabAt(2).getCustomView()).getText().toString());
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        RecyclerView list = home.findViewById(R.id.home_page_artlist_mail_recycler);
        // The first page of artists arrives asynchronously, so callers only get the activity once
        // the list holds at least one item.
        waitUntil("artist list", () -> list.getAdapter().getItemCount() > 0);
        return home;
    }

    /**
     * Reads the English names from the follow adapter's data instead of its views, so follows that
     * have not been laid out are still counted and the order matches the adapter.
     */
    private static List<String> follows(Activity home) {
        RecyclerView rv = home.findViewById(R.id.home_page_artlist_follow_recycler);
        List<String> names = new ArrayList<>();
        ((HomePageArtistFollowAdapter) rv.getAdapter()).getData().forEach(f -> names.add(f.getArtist_enName()));
        return names;
    }

    @Test
    public void artistsTabListsArtistsAndMyFollowsAndOpensAnArtist() {
        // Only the seed user's session has a follow, which makes the my-follows section visible.
        logIn(SEED_PHONE, SEED_PASSWORD);
        HomePageActivity home = artistsTab();
        RecyclerView list = home.findViewById(R.id.home_page_artlist_mail_recycler);
        RecyclerView followList = home.findViewById(R.id.home_page_artlist_follow_recycler);
        waitUntil("my follows", () -> followList.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_page_artlist_follow_of_mine).getVisibility());
        assertEquals(List.of("Pablo Picasso"), follows(home));
        // The first page holds ten of the twelve artists, so the load-more below must add exactly
        // two.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("安迪·沃霍尔", ((TextView) row(list, 3).findViewById(R.id.home_page_artlist_mail_name)).getText().toString());

        // pull up for page 2: the last two of the twelve artists
        assertTrue(home.<SmartRefreshLayout>findViewById(R.id.home_page_artlist_refreshLayout).autoLoadMore());
        await("page 2", () -> list.getAdapter().getItemCount() == 12);
        assertEquals("常玉", ((HomePageArtistMailAdapter) list.getAdapter()).getData().get(11).getName());

        tap(row(list, 3).findViewById(R.id.home_page_artlist_mail));
        // Row 3 shows the artist whose id is "4", and the id is passed to the detail page as a
        // string.
        assertEquals("4", next(home, ArtistDetailsPageActivity.class).getStringExtra(ArtistDetailsPageActivity.ID));
        tap(row(followList, 0).findViewById(R.id.home_page_artlist_follow_image));
        // The only follow opens artist "1", the artist listed by follows above.
        assertEquals("1", next(home, ArtistDetailsPageActivity.class).getStringExtra(ArtistDetailsPageActivity.ID));
    }

    @Test
    public void offlineTheArtistsTabStopsSpinningAndLaterLoadsThePageThatFailed() {
        // No login here: the artist list loads without a session.
        HomePageActivity home = artistsTab();
        RecyclerView list = home.findViewById(R.id.home_page_artlist_mail_recycler);
        SmartRefreshLayout layout = home.findViewById(R.id.home_page_artlist_refreshLayout);
        // Stopping the server makes the next page request fail. The layout must still leave its
        // loading state (None), and the first ten rows stay.
        backend.stop();
        assertTrue(layout.autoLoadMore());
        await("failed page 2", () -> layout.getState() == RefreshState.None);
        assertEquals(10, list.getAdapter().getItemCount());

        // start(0) lets the new server take any free port, so its base URL can differ and the
        // property must be set again before the retry.
        backend = BackendServer.start(0);
        System.setProperty("api.base.url", backend.baseUrl());
        assertTrue(layout.autoLoadMore());
        await("page 2", () -> layout.getState() == RefreshState.None);
        // 10 + 2 = 12 shows that the retry fetched page 2, the page that failed, and not page 3.
        assertEquals(12, list.getAdapter().getItemCount());

        // a failed pull to refresh leaves no old row to tap
        backend.stop();
        assertTrue(layout.autoRefresh());
        await("failed refresh", () -> layout.getState() == RefreshState.None);
        // With the server down the refresh clears the old rows, so the list has no child views
        // left to tap.
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void signedOutTheArtistsTabHidesMyFollowsAndEveryTapAsksForLogin() {
        HomePageActivity home = artistsTab();
        RecyclerView list = home.findViewById(R.id.home_page_artlist_mail_recycler);
        // Signed out, the my-follows section is GONE and its adapter holds no data.
        assertEquals(View.GONE, home.findViewById(R.id.home_page_artlist_follow_of_mine).getVisibility());
        assertTrue(follows(home).isEmpty());
        tap(row(list, 0).findViewById(R.id.home_page_artlist_mail));
        next(home, LoginPageVerAccount.class);
        // Exactly one activity started: the login page replaces the artist page instead of opening
        // after it.
        assertNull(shadowOf(home).getNextStartedActivity());
        // The A-Z jump button is gated the same way as the rows.
        tap(home.findViewById(R.id.home_page_artlist_mail_jump));
        next(home, LoginPageVerAccount.class);

        // the artist page opened another way: following also asks for login first
        ArtistDetailsPageActivity a = Robolectric.buildActivity(ArtistDetailsPageActivity.class, artist("1")).setup().get();
        // The artist info loads without a session; only the follow action needs one.
        waitUntil("artist info", () -> text(a, R.id.artist_cnName).length() > 0);
        assertEquals("+关注", text(a, R.id.artist_details_guanzhu));
        tap(a.findViewById(R.id.artist_details_guanzhu));
        next(a, LoginPageVerAccount.class);
        // The label stays unfollowed because no follow request was made.
        assertEquals("+关注", text(a, R.id.artist_details_guanzhu));
    }

    @Test
    public void directoryShowsSectionsJumpsByLetterAndOpensAnArtist() {
        logIn(SEED_PHONE, SEED_PASSWORD);
        HomePageActivity home = artistsTab();
        // The jump button starts the directory, which is then built from the very intent the tap
        // produced.
        tap(home.findViewById(R.id.home_page_artlist_mail_jump));
        ArtistMailListActivity mail = Robolectric.buildActivity(ArtistMailListActivity.class,
                next(home, ArtistMailListActivity.class)).setup().get();
        RecyclerView rv = mail.findViewById(R.id.artlist_mail_list_recycler);
        waitUntil("directory", () -> rv.getAdapter().getItemCount() > 0);
        // One more idle lets the adapter's sections bind after the first items arrive.
        ShadowLooper.idleMainLooper();
        UserAdapter adapter = (UserAdapter) rv.getAdapter();
        // 12 artists under 11 letters (two under Z), each letter heading its own section
        assertEquals(23, adapter.getItemCount());
        assertEquals("A", ((TextView) row(rv, 0).findViewById(R.id.tv_section)).getText().toString());
        View warhol = row(rv, 1);
        assertEquals("Andy Warhol", ((TextView) warhol.findViewById(R.id.tv_item)).getText().toString());
        assertEquals("安迪·沃霍尔", ((TextView) warhol.findViewById(R.id.tv_item_cn)).getText().toString());
        // The heading at position 0 takes 4 spans of the grid, unlike the artist cells.
        assertEquals(4, ((GridLayoutManager) rv.getLayoutManager()).getSpanSizeLookup().getSpanSize(0));

        // the index bar holds the server's letters; touching J scrolls its section to the top
        IndexBar bar = mail.findViewById(R.id.indexBar);
        // The eleven letters share the bar's height evenly, so slot * 3.5 is the middle of the
        // fourth slot, J. The same applies to slot * 0.5, the middle of A.
        float slot = bar.getHeight() / 11f; // A C D J P Q S V W Y Z
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, slot * 3.5f, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, mail.findViewById(R.id.tv_indicate).getVisibility());
        assertEquals("J", text(mail, R.id.tv_indicate));
        // Position 6 is J's heading: A, C and D each take a heading plus one artist (positions 0
        // to 5) before it.
        assertEquals(6, ((GridLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());
        // sliding up to A scrolls back to the first section
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, slot * 0.5f, 0));
        ShadowLooper.idleMainLooper();
        assertEquals("A", text(mail, R.id.tv_indicate));
        assertEquals(0, ((GridLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());
        // Lifting the finger hides the large letter indicator again.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, slot * 0.5f, 0));
        assertEquals(View.GONE, mail.findViewById(R.id.tv_indicate).getVisibility());

        // getSectionP gives the Z heading's position. The row after it is the first artist under
        // Z, whose id is "8".
        tap(row(rv, adapter.getSectionP("Z") + 1));
        assertEquals("8", next(mail, ArtistDetailsPageActivity.class).getStringExtra(ArtistDetailsPageActivity.ID));
        // The back button finishes the directory activity.
        tap(mail.findViewById(R.id.artlist_mail_list_back));
        assertTrue(mail.isFinishing());
    }

    @Test
    public void aDirectoryTheServerRefusesStaysEmpty() {
        // a server that does not serve this call answers success=false and no result
        System.setProperty("api.base.url", backend.baseUrl() + "api/gone/");
        ArtistMailListActivity mail = Robolectric.buildActivity(ArtistMailListActivity.class).setup().get();
        // There is no view change to wait for, so this waits until OkGo has no call running. The
        // idle that follows then delivers the reply's callback on the main thread.
        waitUntil("reply", () -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        // A reply with success=false leaves the directory with no items.
        assertEquals(0, ((RecyclerView) mail.findViewById(R.id.artlist_mail_list_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void artistPageShowsTheArtistTheGuideOnceAndBothTabs() {
        logIn(SEED_PHONE, SEED_PASSWORD);
        ArtistDetailsPageActivity a = Robolectric.buildActivity(ArtistDetailsPageActivity.class, artist("2")).setup().get();
        waitUntil("artist info", () -> text(a, R.id.artist_cnName).length() > 0);
        assertEquals("克劳德·莫奈", text(a, R.id.artist_cnName));
        assertEquals("Claude Monet", text(a, R.id.artist_enName));
        assertEquals("1840-1926", text(a, R.id.artist_time));
        String describe = "法国画家，印象派的创始人之一，以《睡莲》和《日出·印象》等作品闻名。";
        assertEquals(describe, text(a, R.id.artist_describe));
        assertEquals("+关注", text(a, R.id.artist_details_guanzhu));

        // The check-all button opens a pop-up that holds the full description text.
        tap(a.findViewById(R.id.artist_details_check_all));
        TextView all = a.findViewById(R.id.check_all_pop_webView);
        assertNotNull("查看全部 pop-up", all);
        assertEquals(describe, all.getText().toString());
        // Back closes the pop-up, so its view is no longer in the activity.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertNull(a.findViewById(R.id.check_all_pop_webView));

        // the three-step guide of the first visit
        View mask = a.findViewById(R.id.artist_details_mask);
        assertEquals(View.VISIBLE, mask.getVisibility());
        // The first click swaps in the guide's second image. The second click leaves the mask
        // visible, and the third hides it.
        mask.performClick();
        assertEquals(R.drawable.artist_work_mask_02, shadowOf(((android.widget.ImageView) mask).getDrawable()).getCreatedFromResId());
        mask.performClick();
        assertEquals(View.VISIBLE, mask.getVisibility());
        mask.performClick();
        assertEquals(View.GONE, mask.getVisibility());

        TabLayout tabs = a.findViewById(R.id.artist_details_tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("数据", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("全部作品", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        // Idling lets the data tab load its chart page before its URL is read.
        ShadowLooper.idleMainLooper();
        android.webkit.WebView chart = a.findViewById(R.id.artist_details_webview);
        String url = shadowOf(chart).getLastLoadedUrl();
        // The chart URL carries the login token and this artist's id, along with num=3 and a money
        // parameter.
        assertTrue(url, url.contains("/app/echarts/echartsLittle.html?token=") && url.contains("&artist_id=2&num=3&money="));
        // links stay on the chart's site: a page from elsewhere is not opened next to the bridge
        assertFalse(shadowOf(chart).getWebViewClient().shouldOverrideUrlLoading(chart, Uri.parse(url).buildUpon().path("app/x.html").toString()));
        assertTrue(shadowOf(chart).getWebViewClient().shouldOverrideUrlLoading(chart, "https://elsewhere.example/app/x.html"));
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        RecyclerView works = a.findViewById(R.id.artist_work_list_recyclerView);
        // Artist 2 has three works.
        waitUntil("works", () -> works.getAdapter().getItemCount() == 3);

        // a later visit: no guide
        ArtistDetailsPageActivity again = Robolectric.buildActivity(ArtistDetailsPageActivity.class, artist("3")).setup().get();
        // A second artist page in the same test starts with the mask GONE, so the guide is shown
        // only on the first visit.
        assertEquals(View.GONE, again.findViewById(R.id.artist_details_mask).getVisibility());
    }

    @Test
    public void anUnknownArtistShowsTheServerMessageAndNoTabs() {
        ArtistDetailsPageActivity a = Robolectric.buildActivity(ArtistDetailsPageActivity.class, artist("999")).setup().get();
        // The server's error text reaches the user as a toast.
        waitUntil("reply", () -> "艺术家不存在".equals(ShadowToast.getTextOfLatestToast()));
        // No adapter on the pager means that the data and works tabs were never set up.
        assertNull(((ViewPager2) a.findViewById(R.id.artist_details_viewPager2)).getAdapter());
        assertEquals("", text(a, R.id.artist_cnName));
    }

    @Test
    public void followAndUnfollowFlipTheButtonAndBothFollowLists() {
        logIn(SEED_PHONE, SEED_PASSWORD);
        HomePageActivity home = artistsTab();
        assertEquals(List.of("Pablo Picasso"), follows(home));
        // Row 1 opens the detail page for the artist whose Chinese name is checked below.
        tap(row(home.findViewById(R.id.home_page_artlist_mail_recycler), 1).findViewById(R.id.home_page_artlist_mail));
        ArtistDetailsPageActivity a = Robolectric.buildActivity(ArtistDetailsPageActivity.class,
                next(home, ArtistDetailsPageActivity.class)).setup().get();
        waitUntil("artist info", () -> "克劳德·莫奈".equals(text(a, R.id.artist_cnName)));
        TextView button = a.findViewById(R.id.artist_details_guanzhu);
        assertEquals("+关注", button.getText().toString());
        tap(button);
        // The label flips only after the follow reply arrives, so the test waits for it.
        waitUntil("follow", () -> "已关注".contentEquals(button.getText()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Both the home follow list and the personal page must reflect the follow, each after its
        // own reload.
        assertEquals(List.of("Claude Monet", "Pablo Picasso"), refreshedFollows(home));
        assertEquals(List.of("克劳德·莫奈", "巴勃罗·毕加索"), personalArtists());

        // A second tap on the same button unfollows the artist.
        tap(button);
        waitUntil("unfollow", () -> "+关注".contentEquals(button.getText()));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Pablo Picasso"), refreshedFollows(home));
        assertEquals(List.of("巴勃罗·毕加索"), personalArtists());

        // a token the server no longer knows: its message is shown and the button stays
        SPUtils.saveString(app, "token", "stale");
        tap(button);
        waitUntil("refused", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("+关注", button.getText().toString());
    }

    /** Back on Home: a pull to refresh reloads my follows. */
    private static List<String> refreshedFollows(HomePageActivity home) {
        SmartRefreshLayout layout = home.findViewById(R.id.home_page_artlist_refreshLayout);
        assertTrue(layout.autoRefresh());
        List<String> before = follows(home);
        await("refresh", () -> layout.getState() == RefreshState.None && !follows(home).equals(before));
        return follows(home);
    }

    /** Names on the personal page's artists tab, after its refresh. */
    private List<String> personalArtists() {
        // A new personal page loads its own data from the server each time it is built.
        PersonalPageActivity p = Robolectric.buildActivity(PersonalPageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rv = p.findViewById(R.id.personal_page_artist);
        TextView num = p.findViewById(R.id.personal_page_artist_num);
        // Waits until the count label equals the item count, so that both the list and its counter
        // have been filled. An empty follow list would never satisfy this.
        waitUntil("my artists", () -> rv.getAdapter().getItemCount() > 0
                && String.valueOf(rv.getAdapter().getItemCount()).contentEquals(num.getText()));
        List<String> names = new ArrayList<>();
        ((PersonalPageArtistAdapter) rv.getAdapter()).getData().forEach(d -> names.add(d.getName()));
        return names;
    }
}
