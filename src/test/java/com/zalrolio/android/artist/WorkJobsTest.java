/*
 * Robolectric tests for an artist's works list (sorting, paging, the filter sheet and the
 * members-only gate), the JavaScript bridge exposed to the chart WebView, the artwork detail
 * screen with its collect-into-group sheet, and ChartDetailsPage. They reuse ArtistJobsTest's
 * static helpers and the backend server of BackendTestBase. The ids helper reads work ids from the
 * adapter's data, so expected orders and pages are compared as lists of integers. Before an action
 * whose result is a toast, the toast record is reset so that the awaited text comes from that
 * action and not from an earlier one.
 */
package com.zalrolio.android.artist;

import static com.zalrolio.android.artist.ArtistJobsTest.artist;
import static com.zalrolio.android.artist.ArtistJobsTest.await;
import static com.zalrolio.android.artist.ArtistJobsTest.row;
import static com.zalrolio.android.artist.ArtistJobsTest.tap;
import static com.zalrolio.android.artist.ArtistJobsTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zalrolio.android.BackendTestBase;
import com.zalrolio.android.R;
import com.zalrolio.android.model.WebViewPageFunction;
import com.zalrolio.android.ui.activity.ArtistDetailsPageActivity;
import com.zalrolio.android.ui.activity.ArtistWorkDetailsActivity;
import com.zalrolio.android.ui.activity.ArtistWorkListActivity;
import com.zalrolio.android.ui.activity.BigImageView;
import com.zalrolio.android.ui.activity.ChartDetailsPage;
import com.zalrolio.android.ui.activity.OpenBigWebViewActivity;
import com.zalrolio.android.ui.adapter.ArtistWorkListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Jobs 5-9: an artist's works, the chart bridge, artwork detail, groups, ChartDetailsPage. */
public class WorkJobsTest extends BackendTestBase {

    /** The artist page of artist id with its 全部作品 tab showing its first page. */
    private ArtistDetailsPageActivity worksTab(String id) {
        // Tab 1 is selected only after the artist info has arrived, and the method returns once
        // the works list holds its first page.
        ArtistDetailsPageActivity a = Robolectric.buildActivity(ArtistDetailsPageActivity.class, artist(id)).setup().get();
        waitUntil("artist info", () -> text(a, R.id.artist_cnName).length() > 0);
        ((TabLayout) a.findViewById(R.id.artist_details_tab_layout)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        waitUntil("works", () -> ids(a).size() > 0);
        return a;
    }

    /**
     * Ids come from the adapter's data, not from the views, so rows that were never laid out still
     * count.
     */
    private static List<Integer> ids(Activity a) {
        List<Integer> ids = new ArrayList<>();
        RecyclerView rv = a.findViewById(R.id.artist_work_list_recyclerView);
        ((ArtistWorkListAdapter) rv.getAdapter()).getData().forEach(w -> ids.add(w.getId()));
        return ids;
    }

    /** Taps v and waits for the list to show the given ids. */
    private static void tapAndSee(Activity a, View v, Integer... expected) {
        // The toast reset keeps earlier toasts from satisfying a caller's next check. With no
        // expected ids, the wait is for an empty list.
        ShadowToast.reset();
        tap(v);
        waitUntil("list " + List.of(expected), () -> ids(a).equals(List.of(expected)));
    }

    /** Pulls the list up for its next page and waits for the toast and the layout to settle. */
    private static void loadMore(Activity a, String toast) {
        // The wait needs both the toast for this load, such as 加载完成 for a page or 暂无数据 when none
        // is left, and the layout back in state None.
        ShadowToast.reset();
        SmartRefreshLayout layout = a.findViewById(R.id.artist_work_list_refreshLayout);
        assertTrue(layout.autoLoadMore());
        await(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()) && layout.getState() == RefreshState.None);
    }

    /**
     * Sets the field's text directly, as if the user had typed it.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void worksSortPageFilterAndTheMembersOnlyGate() {
        logIn(SEED_PHONE, SEED_PASSWORD);
        ArtistDetailsPageActivity a = worksTab("1");
        // strike price, highest first, ten a page
        assertEquals(List.of(2, 10, 4, 1, 9, 14, 3, 11, 8, 13), ids(a));
        loadMore(a, "加载完成");
        assertEquals(List.of(2, 10, 4, 1, 9, 14, 3, 11, 8, 13, 6, 7, 12, 5), ids(a));

        View price = a.findViewById(R.id.artist_work_list_chengjiaojia);
        View date = a.findViewById(R.id.artist_work_list_paimaishijian);
        // The first tap on strike price switches to lowest first, and the second restores highest
        // first. The two date taps likewise show the two date orders.
        tapAndSee(a, price, 5, 12, 7, 6, 13, 8, 11, 3, 14, 9);
        tapAndSee(a, price, 2, 10, 4, 1, 9, 14, 3, 11, 8, 13);
        tapAndSee(a, date, 9, 1, 14, 3, 2, 11, 4, 12, 13, 5);
        tapAndSee(a, date, 10, 8, 7, 6, 5, 13, 12, 4, 11, 2);
        // After a sort change paging restarts, so one load-more again brings the list to all
        // fourteen.
        loadMore(a, "加载完成");
        assertEquals(14, ids(a).size());

        // the filter sheet: houses from the server, medium, dates and size
        tap(a.findViewById(R.id.artist_work_list_shaixuan));
        ViewGroup houses = a.findViewById(R.id.flexbox_layout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < houses.getChildCount(); i++) {
            names.add(((CheckBox) houses.getChildAt(i).findViewById(R.id.flex2)).getText().toString());
        }
        // The house names come from the server, after a leading 全部 choice.
        assertEquals(List.of("全部", "佳士得", "苏富比", "保利拍卖", "中国嘉德", "富艺斯"), names);
        // Child 1 is the first real house after 全部.
        tap(houses.getChildAt(1).findViewById(R.id.flex2));
        tap(a.findViewById(R.id.caizhi3));
        type(a, R.id.pop_new_group_kaishiTime, "2015");
        type(a, R.id.pop_new_group_jieshuTime, "2022");
        type(a, R.id.pop_new_group_chang, "100");
        type(a, R.id.pop_new_group_chifubodong, "5");
        // The house, medium, year range, size and its tolerance together leave only work 10.
        // Confirming also closes the sheet.
        tapAndSee(a, a.findViewById(R.id.shai_xuan_text_queding), 10);
        assertNull("sheet closed", a.findViewById(R.id.flexbox_layout));
        // a medium the artist has no work in: an empty list, and it says so
        tap(a.findViewById(R.id.artist_work_list_shaixuan));
        tap(a.findViewById(R.id.caizhi6));
        tapAndSee(a, a.findViewById(R.id.shai_xuan_text_queding));
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // a size past int's range still filters (no work is that long)
        tap(a.findViewById(R.id.artist_work_list_shaixuan));
        // Eleven digits exceed int's maximum of 2147483647, yet the request still goes out and
        // returns an empty list.
        type(a, R.id.pop_new_group_chang, "99999999999");
        tapAndSee(a, a.findViewById(R.id.shai_xuan_text_queding));

        // reset, then only a start year: all fourteen, paged from page 1 again
        tap(a.findViewById(R.id.artist_work_list_shaixuan));
        // Reset clears every earlier choice, so only the start year applies and all fourteen works
        // match.
        tap(a.findViewById(R.id.shai_xuan_text_chongzhi));
        type(a, R.id.pop_new_group_kaishiTime, "2015");
        tapAndSee(a, a.findViewById(R.id.shai_xuan_text_queding), 2, 10, 4, 1, 9, 14, 3, 11, 8, 13);
        loadMore(a, "加载完成");
        assertEquals(List.of(2, 10, 4, 1, 9, 14, 3, 11, 8, 13, 6, 7, 12, 5), ids(a));
        // A third page has nothing left: the toast says so and the count stays at fourteen.
        loadMore(a, "暂无数据");
        assertEquals(14, ids(a).size());

        // not a member: the work stays closed
        RecyclerView rv = a.findViewById(R.id.artist_work_list_recyclerView);
        tap(row(rv, 0).findViewById(R.id.artist_work_list));
        assertEquals("付费会员专享", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // The VIP icon on the row is GONE for a non-member.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.item_artist_work_list_vip_icon).getVisibility());

        // The member status is granted on the server, and logging in again gives the client a
        // session that carries it.
        backend.makeMember(SEED_PHONE);
        logIn(SEED_PHONE, SEED_PASSWORD);
        ArtistDetailsPageActivity b = worksTab("1");
        RecyclerView rvb = b.findViewById(R.id.artist_work_list_recyclerView);
        assertEquals(View.VISIBLE, row(rvb, 0).findViewById(R.id.item_artist_work_list_vip_icon).getVisibility());
        tap(row(rvb, 0).findViewById(R.id.artist_work_list));
        // Row 0 under strike price highest first is work 2, which a member can now open.
        assertEquals("2", next(b, ArtistWorkDetailsActivity.class).getStringExtra(ArtistWorkDetailsActivity.ID));
    }

    /** Until the list is empty and its refresh layout has settled. */
    private static void awaitEmptied(Activity a) {
        SmartRefreshLayout layout = a.findViewById(R.id.artist_work_list_refreshLayout);
        await("list emptied, layout settled", () -> ids(a).isEmpty() && layout.getState() == RefreshState.None);
    }

    /** Scrolls the list down by a screen, as a user would. */
    private static void scroll(Activity a) {
        RecyclerView rv = a.findViewById(R.id.artist_work_list_recyclerView);
        rv.scrollBy(0, rv.getHeight());
    }

    @Test
    public void worksListQuickSortTapsAndARefreshWithoutNetwork() {
        ArtistDetailsPageActivity a = worksTab("1");
        // two taps on strike price before any reply: only the second order (highest first) is listed
        View price = a.findViewById(R.id.artist_work_list_chengjiaojia);
        // Both clicks happen before any reply arrives; the wait and the idle that follow deliver
        // all replies before the ids are read.
        assertTrue(price.performClick());
        assertTrue(price.performClick());
        waitUntil("replies", () -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(2, 10, 4, 1, 9, 14, 3, 11, 8, 13), ids(a));

        // no network: a pull to refresh empties the list, which still scrolls
        backend.stop();
        // autoRefresh starts a pull to refresh while the server is down.
        assertTrue(a.<SmartRefreshLayout>findViewById(R.id.artist_work_list_refreshLayout).autoRefresh());
        awaitEmptied(a);
        scroll(a);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // MediaStore decodes the saved image
    public void theChartPageBridgeOpensWorksFullScreenChartImageAndArtist() throws Exception {
        ArtistDetailsPageActivity a = worksTab("1");
        ((TabLayout) a.findViewById(R.id.artist_details_tab_layout)).getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        // The bridge object is the one registered on the chart WebView under the name
        // ArtChatAndroidWebView. Calling its methods directly stands in for the page's script
        // calling them.
        WebViewPageFunction page = (WebViewPageFunction) shadowOf((WebView) a.findViewById(R.id.artist_details_webview))
                .getJavascriptInterface("ArtChatAndroidWebView");

        // a point of the chart: medium 3, auctions of 2021-2022
        allowNextTap();
        // The JSON names artist 1, medium 3 and auctions from 2021 to 2022, which match works 2,
        // 14 and 3 in that order.
        page.getEchartsSorting("{\"art_idStr\":\"1\",\"work_medium\":\"3\",\"begintime\":\"2021\",\"endtime\":\"2022\"}");
        ArtistWorkListActivity works = Robolectric.buildActivity(ArtistWorkListActivity.class,
                next(a, ArtistWorkListActivity.class)).setup().get();
        await("works of the point", () -> ids(works).equals(List.of(2, 14, 3)));
        tap(row(works.findViewById(R.id.artist_work_list_recyclerView), 0).findViewById(R.id.artist_work_list));
        assertEquals("付费会员专享", ShadowToast.getTextOfLatestToast());
        // The works list's back button finishes the activity.
        tap(works.findViewById(R.id.artist_wartist_work_list_backork_list_back));
        assertTrue(works.isFinishing());

        // The page passes a relative path, and the bridge prefixes the chart site's base to build
        // the absolute URL in the extra.
        page.openBigChartDetails("echarts/echartsBig.html?artist_id=1");
        Intent big = next(a, OpenBigWebViewActivity.class);
        assertEquals("https://pro.app-host.example/app/echarts/echartsBig.html?artist_id=1", big.getStringExtra(OpenBigWebViewActivity.url));
        OpenBigWebViewActivity full = Robolectric.buildActivity(OpenBigWebViewActivity.class, big).setup().get();
        WebView fullView = full.findViewById(R.id.open_big_web_view);
        // The full-screen activity loads exactly the URL it was given.
        assertEquals(big.getStringExtra(OpenBigWebViewActivity.url), shadowOf(fullView).getLastLoadedUrl());
        // links stay on the chart's site: a page from elsewhere is not opened next to the bridge
        WebViewClient client = shadowOf(fullView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(fullView, "https://pro.app-host.example/app/echarts/echartsDetail.html"));
        assertTrue(client.shouldOverrideUrlLoading(fullView, "https://elsewhere.example/app/echarts/echartsBig.html"));
        ((WebViewPageFunction) shadowOf(fullView).getJavascriptInterface("ArtChatAndroidWebView")).closeBigChartDetails();
        assertTrue(full.isFinishing());

        // the image (all-files access counts as granted here)
        String dataUrl = "data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
        page.getEchartsImg(dataUrl);
        // The toast comes only once the image has been written.
        await("image saved", () -> "图片保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        // The saved file lands in DCIM with a t_ prefix, and exactly one such file must exist.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM").listFiles((d, n) -> n.startsWith("t_"));
        assertEquals(1, saved.length);
        // substring(22) strips the 22-character data:image/png;base64, prefix. The file must hold
        // exactly the decoded bytes.
        assertArrayEquals(Base64.decode(dataUrl.substring(22), Base64.DEFAULT), Files.readAllBytes(saved[0].toPath()));

        // goArtisterCenter opens the artist page for the id passed from the page.
        page.goArtisterCenter("3");
        assertEquals("3", next(a, ArtistDetailsPageActivity.class).getStringExtra(ArtistDetailsPageActivity.ID));
    }

    @Test
    public void worksOfAChartPointRefreshOnResumeWithoutNetwork() {
        // The intent names artist 1 and medium 0. Its first page fills ten rows.
        Intent i = new Intent(app, ArtistWorkListActivity.class).putExtra(ArtistWorkListActivity.ID, "1").putExtra("setWork_medium", "0");
        ActivityController<ArtistWorkListActivity> c = Robolectric.buildActivity(ArtistWorkListActivity.class, i).setup();
        await("works", () -> ids(c.get()).size() == 10);
        backend.stop();
        // Pausing and resuming triggers a reload, which with the server down empties the list.
        c.pause().resume();
        awaitEmptied(c.get());
        scroll(c.get());
    }

    @Test
    public void artworkDetailShowsItsFieldsAndOpensAPictureFullScreen() {
        Intent i = new Intent(app, ArtistWorkDetailsActivity.class).putExtra(ArtistWorkDetailsActivity.ID, "3");
        ArtistWorkDetailsActivity a = Robolectric.buildActivity(ArtistWorkDetailsActivity.class, i).setup().get();
        waitUntil("artwork", () -> text(a, R.id.work_name).length() > 0);
        assertEquals("抱鸽子的孩子", text(a, R.id.work_name));
        assertEquals("巴勃罗·毕加索 | Pablo Picasso", text(a, R.id.work_artist_name));
        // Year, medium and size are joined with vertical bars.
        assertEquals("1901 | 布面 | 73cm*54cm", text(a, R.id.work_details));
        assertEquals("2022-06-28", text(a, R.id.work_auctionDate));
        assertEquals("佳士得", text(a, R.id.work_auctionHouse));
        // Strike prices show plain digits, while estimates show a low-high range with thousands
        // separators.
        assertEquals("RMB 52000000", text(a, R.id.work_strike_price));
        assertEquals("USD 7429000", text(a, R.id.work_strike_price_us));
        assertEquals("RMB 41,600,000-62,400,000", text(a, R.id.work_estimate_price));
        assertEquals("USD 5,943,000-8,914,000", text(a, R.id.work_estimate_price_us));
        assertEquals("抱鸽子的孩子，1901年作。2022-06-28 佳士得拍卖。", text(a, R.id.work_describe));

        ViewGroup banner = a.findViewById(R.id.artist_work_details_banner);
        ViewPager2 pager = (ViewPager2) banner.getChildAt(0);
        assertEquals(2000, pager.getAdapter().getItemCount());
        View page = row((RecyclerView) pager.getChildAt(0), pager.getCurrentItem() + 1);
        tap(page);
        Intent big = next(a, BigImageView.class);
        // The picture's full-size URL is resolved against the server's base URL.
        assertEquals(backend.baseUrl() + "img/work-3-b.png", big.getStringExtra(BigImageView.IMAGEURL));
        BigImageView image = Robolectric.buildActivity(BigImageView.class, big).setup().get();
        // Tapping the full-screen image closes it.
        tap(image.findViewById(R.id.big_image));
        assertTrue(image.isFinishing());
    }

    @Test
    public void anUnknownArtworkShowsTheServerMessage() {
        Intent i = new Intent(app, ArtistWorkDetailsActivity.class).putExtra(ArtistWorkDetailsActivity.ID, "999");
        ArtistWorkDetailsActivity a = Robolectric.buildActivity(ArtistWorkDetailsActivity.class, i).setup().get();
        waitUntil("reply", () -> "作品不存在".equals(ShadowToast.getTextOfLatestToast()));
        // On an error reply the name field stays empty.
        assertEquals("", text(a, R.id.work_name));
    }

    /**
     * Opens the detail page for artwork id and returns once its name has loaded.
     */
    private ArtistWorkDetailsActivity artwork(String id) {
        Intent i = new Intent(app, ArtistWorkDetailsActivity.class).putExtra(ArtistWorkDetailsActivity.ID, id);
        ArtistWorkDetailsActivity a = Robolectric.buildActivity(ArtistWorkDetailsActivity.class, i).setup().get();
        waitUntil("artwork", () -> text(a, R.id.work_name).length() > 0);
        return a;
    }

    /**
     * Returns the resource id the heart's drawable was created from, which tells the liked image
     * from the unliked one.
     */
    private static int heart(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.artist_work_details_like)).getDrawable()).getCreatedFromResId();
    }

    /** Opens the heart's sheet and waits for the user's groups. */
    private static RecyclerView groups(Activity a, int count) {
        // Tapping the heart opens the group sheet, and the wait ends only when the expected number
        // of groups is listed.
        tap(a.findViewById(R.id.artist_work_details_like));
        RecyclerView rv = a.findViewById(R.id.follow_artwork_details_recyclerView);
        waitUntil("groups", () -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    @Test
    public void theHeartCollectsAnArtworkIntoAGroupOrANewOne() {
        logIn(SEED_PHONE, SEED_PASSWORD);
        ArtistWorkDetailsActivity a = artwork("3");
        assertEquals(R.drawable.artist_work_details_unlike, heart(a));
        RecyclerView rv = groups(a, 1);
        View mine = row(rv, 0);
        assertEquals("我的收藏", ((TextView) mine.findViewById(R.id.item_pop_follow_name)).getText().toString());
        // 我的收藏 starts with two works. After artwork 3 is added it holds three, as checked at the
        // end.
        assertEquals("2个", ((TextView) mine.findViewById(R.id.item_pop_follow_num)).getText().toString());
        tap(mine);
        waitUntil("added", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.artist_work_details_like, heart(a));
        // A successful add turns the heart on and closes the sheet.
        assertNull("sheet closed", a.findViewById(R.id.follow_artwork_details_recyclerView));

        // the same group again: refused, the sheet stays
        tap(row(groups(a, 1), 0));
        // Adding to a group that already holds the work is refused by the server, and the sheet
        // stays open.
        waitUntil("refused", () -> "该作品已在此分组中".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(a.findViewById(R.id.follow_artwork_details_recyclerView));

        // 新建分组: a blank name is refused, a named group is made and gets the work
        ArtistWorkDetailsActivity b = artwork("4");
        groups(b, 1);
        tap(b.findViewById(R.id.follow_artwork_details_new_fenzu));
        // 新建分组 swaps the group list for the name input sheet.
        assertNull(b.findViewById(R.id.follow_artwork_details_recyclerView));
        tap(b.findViewById(R.id.pop_new_group_finish));
        // An empty name is refused before any request, with a toast.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        type(b, R.id.pop_new_group_input, "油画");
        tap(b.findViewById(R.id.pop_new_group_finish));
        waitUntil("made and added", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.artist_work_details_like, heart(b));
        assertNull("sheet closed", b.findViewById(R.id.pop_new_group_input));
        // The new group is listed first with one work, and 我的收藏 second with three.
        RecyclerView now = groups(b, 2);
        assertEquals("油画", ((TextView) row(now, 0).findViewById(R.id.item_pop_follow_name)).getText().toString());
        assertEquals("1个", ((TextView) row(now, 0).findViewById(R.id.item_pop_follow_num)).getText().toString());
        assertEquals("3个", ((TextView) row(now, 1).findViewById(R.id.item_pop_follow_num)).getText().toString());
    }

    @Test
    public void chartDetailsPageIsDeclaredAndWorksFromAnExplicitIntent() throws Exception {
        logIn(SEED_PHONE, SEED_PASSWORD);
        // getActivityInfo throws when the activity is not declared in the manifest, so this line
        // alone checks the declaration.
        app.getPackageManager().getActivityInfo(new ComponentName(app, ChartDetailsPage.class), 0);
        ChartDetailsPage c = Robolectric.buildActivity(ChartDetailsPage.class, new Intent(app, ChartDetailsPage.class)).setup().get();
        WebView web = c.findViewById(R.id.chart_details_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The intent has no extras, so the page falls back to artist 1 in its chart URL, next to
        // the current login token.
        assertTrue(url, url.endsWith("/app/echarts/echartsLittle.html?token=" + new com.zalrolio.android.ui.activity.login.LoginFunction(app).GetToken() + "&artist_id=1"));
        // As on the artist page, a path on the chart's own host is loaded by the WebView and
        // another host is not.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Uri.parse(url).buildUpon().path("app/x.html").toString()));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/app/x.html"));
        ((WebViewPageFunction) shadowOf(web).getJavascriptInterface("ArtChatAndroidWebView")).goArtisterCenter("1");
        assertEquals("1", next(c, ArtistDetailsPageActivity.class).getStringExtra(ArtistDetailsPageActivity.ID));
        // The back button finishes the page.
        tap(c.findViewById(R.id.chart_details_back_up));
        assertTrue(c.isFinishing());
    }
}
