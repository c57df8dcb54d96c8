/*
 * Walks the personal area of the app under Robolectric: the profile, the message list and its
 * unread dot, my artists, my chart groups, feedback with image upload, settings, the member
 * purchase bridge and the help centre, each against the backend from BackendTestBase. One screen
 * leads to the next through the application's started-activity queue: click taps and idles the
 * main looper, then open takes the next Intent, checks its target and builds that activity.
 * Replies come back on OkHttp threads and are handled on the main looper, so tests call idle,
 * settle or waitUntil before reading views. Some tests change the server directly, through
 * orderElsewhere or backend calls, then check what a screen shows when it comes back.
 */
package com.zalrolio.android.personal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zalrolio.android.BackendTestBase;
import com.zalrolio.android.R;
import com.zalrolio.android.model.WebViewPageFunction;
import com.zalrolio.android.ui.activity.ArtistDetailsPageActivity;
import com.zalrolio.android.ui.activity.ArtistWorkDetailsActivity;
import com.zalrolio.android.ui.activity.ArtworkDetailsPageActivity;
import com.zalrolio.android.ui.activity.HelpCenterPageActivity;
import com.zalrolio.android.ui.activity.InformationPageActivity;
import com.zalrolio.android.ui.activity.KeFuPageActivity;
import com.zalrolio.android.ui.activity.PersonalPageActivity;
import com.zalrolio.android.ui.activity.SettingPageActivity;
import com.zalrolio.android.ui.activity.WebViewPageActivity;
import com.zalrolio.android.ui.adapter.PersonalPageArtWorkAdapter;
import com.zalrolio.android.ui.adapterHolder.PersonalPageArtWorkHolder;
import com.zalrolio.android.utils.SPUtils;
import com.zalrolio.backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;

/** Personal page, messages, my artists/charts/groups, feedback, settings, VIP purchase, help centre. */
public class PersonalJobsTest extends BackendTestBase {

    /** Lets SmartRefreshLayout's auto-refresh, popups and layout passes run (they wait on the clock). */
    private static void idle() {
        // Advances the paused main looper by one second of clock time, which runs posted work and
        // any delayed work due within that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Until every request sent so far has had its reply handled on the main thread. */
    private static void settle() {
        // The first idle lets delayed work such as an auto-refresh send its request. The second
        // idle runs the reply handling that the wait saw finish on the network side.
        idle();
        waitUntil("replies", () -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
    }

    private static void click(View v) {
        allowNextTap();
        assertTrue(v.performClick());
        // Idles after each tap so a popup, refresh or screen change it starts has been applied
        // before the test looks.
        idle();
    }

    private Intent nextStarted() {
        // Reads from the application's shadow, not one activity's, so intents started from any
        // screen are seen in start order.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(View root, int id, int rows) {
        RecyclerView list = root.findViewById(id);
        // Waits for an exact row count, so a list still showing an earlier page keeps the wait
        // going.
        waitUntil(rows + " rows", () -> list.getAdapter().getItemCount() == rows);
        idle();
        return list;
    }

    /** Logs in and opens the personal page as the home page's avatar does, its profile loaded. */
    private ActivityController<PersonalPageActivity> openPersonal() {
        logIn(SEED_PHONE, SEED_PASSWORD);
        ActivityController<PersonalPageActivity> c = Robolectric.buildActivity(PersonalPageActivity.class).setup();
        // The username stays empty until the profile reply has been shown.
        waitUntil("profile", () -> text(c.get().getWindow().getDecorView(), R.id.personal_page_username).length() > 0);
        idle();
        return c;
    }

    private <T extends android.app.Activity> T open(Class<T> type) {
        Intent intent = nextStarted();
        // The intent must target the expected class before it is used to build the activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** An order made straight on the backend (as another device would); the backend posts a message for it. */
    private void orderElsewhere() throws IOException {
        // Bypasses the app: a plain HttpURLConnection posts a form body to the backend.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "api/createOrder").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Sends the token saved by logIn, read straight from the app's preferences file, in the
        // token header.
        c.setRequestProperty("token", app.getSharedPreferences("sharedPreferencesfile", 0).getString("token", ""));
        try (OutputStream out = c.getOutputStream()) {
            out.write("pay_type=1&member_type=1".getBytes(StandardCharsets.UTF_8));
        }
        // A non-200 fails here, not later as a missing message.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    @Test
    public void profileShowsPhoneMemberStateAndBuyButton() {
        ActivityController<PersonalPageActivity> c = openPersonal();
        PersonalPageActivity p = c.get();
        assertEquals(SEED_PHONE, text(p.getWindow().getDecorView(), R.id.personal_page_username));
        assertEquals("普通用户", text(p.getWindow().getDecorView(), R.id.persional_page_isVip));
        // The shown id is the name-based UUID of the phone's UTF-8 bytes, computed here the same
        // way.
        assertEquals(UUID.nameUUIDFromBytes(SEED_PHONE.getBytes(StandardCharsets.UTF_8)).toString(),
                text(p.getWindow().getDecorView(), R.id.persional_page_uuid));
        assertEquals("未开通会员", text(p.getWindow().getDecorView(), R.id.personal_page_create_time));
        assertEquals(View.VISIBLE, p.findViewById(R.id.personal_page_buyVip).getVisibility());
        // LoadImages (Glide, from user_header) has replaced the layout's default picture.
        ImageView avatar = p.findViewById(R.id.persional_page_user_img);
        // Only the drawable's source resource is compared: once Glide has set the loaded picture,
        // it no longer comes from ic_avatar.
        assertNotEquals(R.drawable.ic_avatar, shadowOf(avatar.getDrawable()).getCreatedFromResId());

        // Membership granted on the server shows when the page comes back to the front.
        backend.makeMember(SEED_PHONE);
        // Pausing and resuming replays a return to the page, which is what makes it load the
        // profile again.
        c.pause().resume();
        waitUntil("member label", () -> text(p.getWindow().getDecorView(), R.id.persional_page_isVip).equals("年度会员"));
        assertTrue(text(p.getWindow().getDecorView(), R.id.personal_page_create_time).startsWith("有效期至"));
    }

    @Test
    public void messagesArePagedAndReadingThemClearsTheRedDot() throws IOException {
        logIn(SEED_PHONE, SEED_PASSWORD);
        for (int i = 0; i < 8; i++) {
            orderElsewhere(); // 3 seed messages + 8 = 11: two pages of 10
        }
        PersonalPageActivity p = Robolectric.buildActivity(PersonalPageActivity.class).setup().get();
        // Settles so the message reply and the dot's visibility are both applied.
        settle();
        assertEquals(View.VISIBLE, p.findViewById(R.id.personal_page_information_point).getVisibility());

        click(p.findViewById(R.id.persional_page_information));
        // Peeking leaves the intent in the queue for open, while keeping it to hand back with
        // receiveResult below.
        Intent messages = shadowOf(app).peekNextStartedActivity();
        InformationPageActivity info = open(InformationPageActivity.class);
        // The first page holds 10 of the 11 messages.
        RecyclerView rows = list(info.getWindow().getDecorView(), R.id.information_page_recycleview, 10);
        assertEquals("订单已创建", text(rows.getChildAt(0), R.id.inormation_title));
        ((RefreshLayout) info.findViewById(R.id.information_page_refresh)).autoLoadMore();
        idle();
        list(info.getWindow().getDecorView(), R.id.information_page_recycleview, 11);

        allowNextTap();
        // The back press also passes the double-tap guard, so it is preceded by allowNextTap.
        info.onBackPressed();
        assertTrue(info.isFinishing());
        ShadowActivity back = shadowOf(info);
        // Robolectric does not return the result by itself, so the finished screen's result code
        // and intent are handed to the personal page here.
        shadowOf(p).receiveResult(messages, back.getResultCode(), back.getResultIntent());
        assertEquals(View.GONE, p.findViewById(R.id.personal_page_information_point).getVisibility());

        // Seen stays seen on the next visit; a newer message shows the dot again.
        PersonalPageActivity again = Robolectric.buildActivity(PersonalPageActivity.class).setup().get();
        // A new personal page keeps the dot hidden once every message has been seen.
        waitUntil("no dot", () -> again.findViewById(R.id.personal_page_information_point).getVisibility() == View.GONE);
        // One more order adds a message newer than the last one seen.
        orderElsewhere();
        PersonalPageActivity later = Robolectric.buildActivity(PersonalPageActivity.class).setup().get();
        settle();
        assertEquals(View.VISIBLE, later.findViewById(R.id.personal_page_information_point).getVisibility());
    }

    @Test
    public void aFailedLoadMoreIsAskedAgainAndARefreshEmptiesTheShownList() throws IOException {
        logIn(SEED_PHONE, SEED_PASSWORD);
        for (int i = 0; i < 8; i++) {
            orderElsewhere(); // 11 messages: two pages
        }
        InformationPageActivity info = Robolectric.buildActivity(InformationPageActivity.class).setup().get();
        idle();
        RecyclerView rows = list(info.getWindow().getDecorView(), R.id.information_page_recycleview, 10);
        RefreshLayout refresh = info.findViewById(R.id.information_page_refresh);
        // The base URL comes from this system property. Pointing it at port 1 on loopback, where
        // nothing is expected to listen, makes the next request fail; it is restored before the
        // retry.
        String base = System.getProperty("api.base.url");
        System.setProperty("api.base.url", "http://127.0.0.1:1/"); // no network
        refresh.autoLoadMore();
        settle();
        System.setProperty("api.base.url", base);
        // Retried with the URL restored. Reaching 11 rows shows page two was asked again; had the
        // failed try moved past page two, this would ask for an empty page three.
        refresh.autoLoadMore();
        settle();
        list(info.getWindow().getDecorView(), R.id.information_page_recycleview, 11);

        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        // Even a failed refresh empties the list: both the adapter count and the laid-out children
        // drop to zero.
        refresh.autoRefresh();
        settle();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void anExpiredLoginLeavesTheMessageDotHidden() {
        logIn(SEED_PHONE, SEED_PASSWORD);
        SPUtils.saveString(app, "number", "3"); // the latest message was seen
        // A token the backend rejects: its reply brings the login-required toast, and the dot must
        // stay hidden though the request failed.
        SPUtils.saveString(app, "token", "expired");
        PersonalPageActivity p = Robolectric.buildActivity(PersonalPageActivity.class).setup().get();
        settle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, p.findViewById(R.id.personal_page_information_point).getVisibility());
    }

    @Test
    public void myArtistsOpenTheArtistAndItsChartLandsInMyCharts() {
        PersonalPageActivity p = openPersonal().get();
        View root = p.getWindow().getDecorView();
        // The seeded account follows one artist, and the count label matches.
        RecyclerView artists = list(root, R.id.personal_page_artist, 1);
        assertEquals("1", text(root, R.id.personal_page_artist_num));
        View row = artists.getChildAt(0);
        String name = text(row, R.id.personal_page_artist_title);
        // The tap goes to the row's inner view, not the row itself.
        click(row.findViewById(R.id.personal_page_artlist));
        ArtistDetailsPageActivity artist = open(ArtistDetailsPageActivity.class);
        // The artist id travels as a string extra.
        assertEquals("1", artist.getIntent().getStringExtra(ArtistDetailsPageActivity.ID));
        waitUntil("artist page", () -> text(artist.getWindow().getDecorView(), R.id.artist_cnName).equals(name));

        ((TabLayout) p.findViewById(R.id.persional_page_tabs)).getTabAt(2).select();
        idle();
        RecyclerView charts = list(root, R.id.personal_page_chart_item, 1);
        assertEquals(name, text(charts.getChildAt(0), R.id.personal_page_chart_title));
        click(charts.getChildAt(0));
        Intent chart = nextStarted();
        assertEquals(WebViewPageActivity.class.getName(), chart.getComponent().getClassName());
        // The url carries the token and a numeric id, and the message argument shows the actual
        // url if the match fails.
        assertTrue(chart.getStringExtra(WebViewPageActivity.url), chart.getStringExtra(WebViewPageActivity.url)
                .matches(".*/app/echarts/echartsDetail\\.html\\?token=\\w+&id=\\d+"));
    }

    @Test
    public void offlineMyArtistsAndGroupsKeepNoOldRowsToTap() {
        PersonalPageActivity p = openPersonal().get();
        View root = p.getWindow().getDecorView();
        TabLayout tabs = p.findViewById(R.id.persional_page_tabs);
        RecyclerView artists = list(root, R.id.personal_page_artist, 1);
        tabs.getTabAt(1).select();
        idle();
        RecyclerView groups = list(root, R.id.personal_page_chart_recycle, 1);
        // each tab refreshes when it is shown again; offline, its refresh fails
        backend.stop();
        tabs.getTabAt(0).select();
        settle();
        // Offline, the failed refresh clears the rows instead of leaving stale ones that could be
        // tapped.
        assertEquals(0, artists.getChildCount());
        tabs.getTabAt(1).select();
        settle();
        assertEquals(0, groups.getChildCount());
    }

    @Test
    public void myGroupsCreateOpenAndDelete() {
        ActivityController<PersonalPageActivity> c = openPersonal();
        PersonalPageActivity p = c.get();
        View root = p.getWindow().getDecorView();
        ((TabLayout) p.findViewById(R.id.persional_page_tabs)).getTabAt(1).select();
        idle();
        RecyclerView groups = list(root, R.id.personal_page_chart_recycle, 1);
        View row = groups.getChildAt(0);
        // The count label shows the number of groups. The seeded group has two works, shown as two
        // thumbnails.
        assertEquals("1", text(root, R.id.personal_page_artwork_num));
        assertEquals("我的收藏", text(row, R.id.personal_page_artwork_username));
        assertEquals("2个", text(row, R.id.personal_page_artwork_art_num));
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.item_personal_page_artwork_work)).getChildCount());

        // 新建分组: a blank name is refused in the sheet; a name creates the group.
        click(p.findViewById(R.id.personal_page_artwork_new_grouping));
        EditText name = p.findViewById(R.id.pop_new_group_input);
        // A whitespace-only name is refused with the incomplete-info toast.
        name.setText("  ");
        click(p.findViewById(R.id.pop_new_group_finish));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        name.setText("水墨");
        click(p.findViewById(R.id.pop_new_group_finish));
        waitUntil("group created", () -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        // The sheet closes after a group is created, so its input is no longer found in the
        // activity.
        assertNull(p.findViewById(R.id.pop_new_group_input));
        ((RefreshLayout) p.findViewById(R.id.personal_page_achart_refreshLayout)).autoRefresh();
        idle();
        list(root, R.id.personal_page_chart_recycle, 2);
        assertEquals("2", text(root, R.id.personal_page_artwork_num));

        // Rows made before either is bound each show their own works; a row the list takes up
        // again for another group opens that group from its works.
        PersonalPageArtWorkAdapter adapter = (PersonalPageArtWorkAdapter) groups.getAdapter();
        // Two holders are made before either is bound. The second is bound to position 1, then the
        // first to position 0, so each binding happens after both holders exist.
        PersonalPageArtWorkHolder first = adapter.createViewHolder(groups, 0);
        adapter.bindViewHolder(adapter.createViewHolder(groups, 0), 1);
        adapter.bindViewHolder(first, 0);
        RecyclerView firstWorks = first.itemView.findViewById(R.id.item_personal_page_artwork_work);
        // The nested list uses the holder's own works adapter, not one shared across holders.
        assertSame(first.personalPageArtWorkWorkAdapter, firstWorks.getAdapter());
        // Putting the first holder in the pool and changing position 1 makes the list rebind that
        // same holder for position 1.
        groups.getRecycledViewPool().putRecycledView(first);
        adapter.notifyItemChanged(1);
        idle();
        assertSame(first.itemView, groups.getChildAt(1));
        // Its thumbnail must open the group now at position 1, "我的收藏", not the group it was bound
        // to first.
        click(firstWorks.getChildAt(0));
        assertEquals("我的收藏", nextStarted().getStringExtra(ArtworkDetailsPageActivity.title));

        // Open 我的收藏 (now second) from a thumbnail, then a work from it.
        View seed = groups.getChildAt(1);
        click(((RecyclerView) seed.findViewById(R.id.item_personal_page_artwork_work)).getChildAt(0));
        ArtworkDetailsPageActivity group = open(ArtworkDetailsPageActivity.class);
        assertEquals("我的收藏", text(group.getWindow().getDecorView(), R.id.art_work_details_title));
        // The seeded group opens with its two works listed.
        RecyclerView works = list(group.getWindow().getDecorView(), R.id.artwork_details_item, 2);
        String work = text(works.getChildAt(0), R.id.artwork_details_item_name);
        click(works.getChildAt(0));
        ArtistWorkDetailsActivity detail = open(ArtistWorkDetailsActivity.class);
        // The work id is a numeric string extra.
        assertTrue(detail.getIntent().getStringExtra(ArtistWorkDetailsActivity.ID).matches("\\d+"));
        assertFalse(work.isEmpty());

        // Deleting the group finishes its page. After the personal page resumes, only the new
        // group is left.
        click(group.findViewById(R.id.artwork_details_delete_grouping));
        waitUntil("group deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(group.isFinishing());
        c.pause().resume();
        idle();
        list(root, R.id.personal_page_chart_recycle, 1);
        assertEquals("水墨", text(groups.getChildAt(0), R.id.personal_page_artwork_username));
    }

    @Test
    public void withoutNetworkAGroupStopsRefreshingAndIsNotDeleted() {
        logIn(SEED_PHONE, SEED_PASSWORD);
        Intent i = new Intent(app, ArtworkDetailsPageActivity.class).putExtra(ArtworkDetailsPageActivity.ID, "1");
        ArtworkDetailsPageActivity group = Robolectric.buildActivity(ArtworkDetailsPageActivity.class, i).setup().get();
        idle();
        list(group.getWindow().getDecorView(), R.id.artwork_details_item, 2);
        backend.stop();
        RefreshLayout layout = group.findViewById(R.id.artwork_details_refreshLayout);
        // autoRefresh returns true when it starts a refresh.
        assertTrue(layout.autoRefresh());
        settle();
        // Offline, the refresh still ends, and the layout returns to None instead of staying in a
        // refreshing state.
        assertEquals(RefreshState.None, layout.getState());
        click(group.findViewById(R.id.artwork_details_delete_grouping));
        settle();
        // A failed delete leaves the group page open.
        assertFalse(group.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the thumbnail's pixels are read
    public void groupThumbnailsHaveRoundedCorners() {
        PersonalPageActivity p = openPersonal().get();
        ((TabLayout) p.findViewById(R.id.persional_page_tabs)).getTabAt(1).select();
        idle();
        View row = list(p.getWindow().getDecorView(), R.id.personal_page_chart_recycle, 1).getChildAt(0);
        ImageView thumb = ((RecyclerView) row.findViewById(R.id.item_personal_page_artwork_work)).getChildAt(0)
                .findViewById(R.id.item_personal_page_artwork_work_img);
        // Reads the Glide request stored in the view's tag and waits until it has completed.
        waitUntil("picture", () -> ((Request) thumb.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete());
        // A pixel value of 0 is fully transparent, so the top-left corner was cut away by the
        // rounding.
        assertEquals(0, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(0, 0));
    }

    /**
     * Builds a LocalMedia the way the selector hands one back, backed by a real file in dir so the
     * upload has bytes to send. Width, height and mime type are set here, not read from the file.
     */
    private static LocalMedia picked(File dir, String name, String bytes) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes.getBytes(StandardCharsets.UTF_8));
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        media.setWidth(96);
        media.setHeight(96);
        media.setSize(file.length());
        return media;
    }

    /** Opens feedback from the personal page and picks two images there, which are uploaded. */
    private KeFuPageActivity feedbackWithTwoImages() throws IOException {
        PersonalPageActivity p = openPersonal().get();
        click(p.findViewById(R.id.personal_page_kefu));
        KeFuPageActivity kefu = open(KeFuPageActivity.class);
        RecyclerView grid = kefu.findViewById(R.id.recycler);
        // PictureSelector drops a start within 600 ms of its last one on the clock, which each test starts anew.
        setStatic(DoubleUtils.class, "lastClickTime", -600L);
        click(grid.getChildAt(0)); // the add tile opens PictureSelector
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                nextStarted().getComponent().getClassName());
        // The selector hands the picked images to the listener given to forResult.
        ArrayList<LocalMedia> images = new ArrayList<>();
        images.add(picked(app.getCacheDir(), "a.png", "first image"));
        images.add(picked(app.getCacheDir(), "b.png", "second image"));
        // Calls the listener the app passed to forResult directly, with the two picked files.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(images);
        waitUntil("uploads", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        // One upload per picked image.
        assertEquals(2, backend.uploads().size());
        return kefu;
    }

    @Test
    public void feedbackUploadsEachImageAndNeedsPhoneAndMessage() throws IOException {
        KeFuPageActivity kefu = feedbackWithTwoImages();
        RecyclerView grid = kefu.findViewById(R.id.recycler);
        // The grid holds the picked images plus the add tile.
        assertEquals(3, grid.getAdapter().getItemCount()); // two images and the add tile

        EditText phone = kefu.findViewById(R.id.kefu_edittext_userphone);
        EditText message = kefu.findViewById(R.id.kefu_edittext_count);
        // The phone is checked before the message.
        click(kefu.findViewById(R.id.kefu_page_submit));
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000000");
        // A whitespace-only message counts as empty.
        message.setText("   ");
        click(kefu.findViewById(R.id.kefu_page_submit));
        assertEquals("请填写留言", ShadowToast.getTextOfLatestToast());
        assertFalse(kefu.isFinishing());
        // The refused submits sent nothing to the backend.
        assertTrue(backend.feedback().isEmpty());

        message.setText("图表加载有点慢");
        // The counter shows the message length: the text typed has seven characters.
        assertEquals("7", text(kefu.getWindow().getDecorView(), R.id.tex_editStatus));
        click(kefu.findViewById(R.id.kefu_page_submit));
        waitUntil("submitted", kefu::isFinishing);
        BackendServer.Feedback kept = backend.feedback().get(0);
        assertEquals("13800000000", kept.phone);
        assertEquals("图表加载有点慢", kept.content);
        // Compared as sets, so the stored feedback must hold exactly the uploaded images, in any
        // order.
        assertEquals(new java.util.HashSet<>(backend.uploads()), new java.util.HashSet<>(kept.images));
        assertEquals(2, kept.images.size());
    }

    @Test
    public void anImageDeletedInThePreviewIsNotSent() throws Exception {
        KeFuPageActivity kefu = feedbackWithTwoImages();
        click(((RecyclerView) kefu.findViewById(R.id.recycler)).getChildAt(0)); // the first image's preview
        // Tells the app that the preview deleted the image at index 0, the first one.
        SelectorProviders.getInstance().getSelectorConfig().onExternalPreviewEventListener.onPreviewDelete(0);
        ((EditText) kefu.findViewById(R.id.kefu_edittext_userphone)).setText("13800000000");
        ((EditText) kefu.findViewById(R.id.kefu_edittext_count)).setText("第二张图");
        click(kefu.findViewById(R.id.kefu_page_submit));
        waitUntil("submitted", kefu::isFinishing);
        List<String> sent = backend.feedback().get(0).images;
        assertEquals(1, sent.size());
        // The one image sent must end with the SHA-1 hex of the second file's bytes plus .png,
        // which shows the second image was kept.
        String second = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest("second image".getBytes(StandardCharsets.UTF_8)));
        assertTrue(sent.get(0), sent.get(0).endsWith(second + ".png"));
    }

    @Test
    public void settingsContactPagesVersionAndGuessYouLike() {
        PersonalPageActivity p = openPersonal().get();
        click(p.findViewById(R.id.personal_page_setting));
        SettingPageActivity s = open(SettingPageActivity.class);
        // The version label shows the version text the test expects.
        assertEquals("版本号V1.0", text(s.getWindow().getDecorView(), R.id.setting_version_number_text));

        // 联系我们: the call permission is asked for, the user grants it, the dialer opens on the number.
        click(s.findViewById(R.id.setting_page_connt_us));
        // The permission request is only recorded, and the test gives the answer itself.
        ShadowActivity.PermissionsRequest asked = shadowOf(s).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        // Earlier starts are cleared, so the next started intent is the one caused by the grant.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        s.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialer opens on the number, with ACTION_DIAL rather than a direct call.
        assertEquals(Uri.parse("tel:00000000000"), dial.getData());

        String[][] pages = {
                {"https://www.site.example/app/guide/index.html", null},
                {"https://www.site.example/app/helpCenter/PrivacyPolicy.html", "隐私政策"},
                {"https://www.site.example/app/helpCenter/About.html ", "关于Gallery Board"}};
        // Each row is paired by index with the expected url and title above; a null title means
        // the title view stays empty.
        int[] rows = {R.id.setting_page_help_center, R.id.setting_page_user_agreement, R.id.setting_page_about_art_chat};
        for (int i = 0; i < rows.length; i++) {
            click(s.findViewById(rows[i]));
            WebViewPageActivity page = open(WebViewPageActivity.class);
            assertEquals(pages[i][0], shadowOf((WebView) page.findViewById(R.id.web_view_page)).getLastLoadedUrl());
            // null maps to an empty title.
            assertEquals(pages[i][1] == null ? "" : pages[i][1], text(page.getWindow().getDecorView(), R.id.web_view_page_title));
        }

        // 猜你喜欢: each tap flips the saved switch, and a new settings screen shows it.
        ImageView icon = s.findViewById(R.id.setting_page_interesting_sth_image);
        // The switch starts on, shown by the select icon.
        assertEquals(R.drawable.preference_select_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        click(s.findViewById(R.id.setting_page_interesting_sth));
        idle();
        // The read default is true, so false here proves the tap wrote the off state.
        assertFalse(app.getSharedPreferences("sharedPreferencesfile", 0).getBoolean("cainixihuan", true));
        SettingPageActivity reopened = Robolectric.buildActivity(SettingPageActivity.class).setup().get();
        ImageView reopenedIcon = reopened.findViewById(R.id.setting_page_interesting_sth_image);
        // A new settings screen reads the saved off state and shows the other icon.
        assertEquals(R.drawable.preference_select, shadowOf(reopenedIcon.getDrawable()).getCreatedFromResId());
        click(reopened.findViewById(R.id.setting_page_interesting_sth));
        idle();
        // The read default is false, so true here proves the second tap wrote the on state back.
        assertTrue(app.getSharedPreferences("sharedPreferencesfile", 0).getBoolean("cainixihuan", false));
    }

    @Test
    public void contactUsWithoutTheCallPermissionOpensNoDialer() {
        PersonalPageActivity p = openPersonal().get();
        click(p.findViewById(R.id.personal_page_setting));
        SettingPageActivity s = open(SettingPageActivity.class);
        click(s.findViewById(R.id.setting_page_connt_us));
        ShadowActivity.PermissionsRequest asked = shadowOf(s).getLastRequestedPermission();
        shadowOf(app).clearNextStartedActivities();
        s.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        // Refused without "ask again": the app's settings page, so the user can grant it there.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
        // That was the only start, so no dialer was opened.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void vipPurchaseCreatesUnpaidOrdersAndLeavesMembershipAsItWas() throws InterruptedException {
        ActivityController<PersonalPageActivity> c = openPersonal();
        PersonalPageActivity p = c.get();
        click(p.findViewById(R.id.personal_page_buyVip));
        WebViewPageActivity pay = open(WebViewPageActivity.class);
        WebView web = pay.findViewById(R.id.web_view_page);
        // The pay page is loaded from the backend with the token in its query.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(backend.baseUrl() + "app/pay/pay.html?token="));
        assertEquals("开通会员", text(pay.getWindow().getDecorView(), R.id.web_view_page_title));
        // The JavaScript interface registered under this name is the app's bridge object.
        WebViewPageFunction<?> bridge = (WebViewPageFunction<?>) shadowOf(web).getJavascriptInterface("ArtChatAndroidWebView");

        // The page calls the bridge on WebView's JavaBridge thread: WeChat Pay for the year plan ...
        Thread weChat = new Thread(() -> bridge.hello("{\"payType\":\"1\",\"vipMoney\":\"3\"}"), "JavaBridge");
        weChat.start();
        // join makes sure the bridge call has returned before the test waits for the order.
        weChat.join();
        // Each bridge call creates an order on the backend before any payment is tried.
        waitUntil("WeChat order", () -> backend.orders().size() == 1);
        idle();
        // ... then Alipay for the month plan; the SDK finds no Alipay to pay with.
        Thread aliPay = new Thread(() -> bridge.hello("{\"payType\":\"2\",\"vipMoney\":\"1\"}"), "JavaBridge");
        aliPay.start();
        aliPay.join();
        waitUntil("Alipay order", () -> backend.orders().size() == 2);
        // The SDK answers on its own thread: wait for the answer here, so it can't land in a later test.
        waitUntil("Alipay's answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));

        // The backend's plan names for vipMoney 3 and 1 are the year and month plans.
        List<BackendServer.Order> orders = backend.orders();
        assertEquals("1", orders.get(0).payType);
        assertEquals("年度会员", orders.get(0).planName);
        assertEquals("2", orders.get(1).payType);
        assertEquals("月度会员", orders.get(1).planName);
        for (BackendServer.Order order : orders) {
            // Neither order was paid.
            assertEquals("unpaid", order.status);
        }
        assertFalse(pay.isFinishing());
        // Closing the pay page and resuming the profile reloads it, and the membership is
        // unchanged.
        pay.finish();
        c.pause().resume();
        idle();
        waitUntil("profile again", () -> text(p.getWindow().getDecorView(), R.id.persional_page_isVip).equals("普通用户"));
        assertEquals("未开通会员", text(p.getWindow().getDecorView(), R.id.personal_page_create_time));
    }

    @Test
    public void helpCenterIsDeclaredAndEachTopicOpensItsPage() throws PackageManager.NameNotFoundException {
        // getActivityInfo throws NameNotFoundException when the activity is not declared in the
        // manifest, which fails the test.
        app.getPackageManager().getActivityInfo(new ComponentName(app, HelpCenterPageActivity.class), 0);
        HelpCenterPageActivity help = Robolectric.buildActivity(HelpCenterPageActivity.class,
                new Intent(app, HelpCenterPageActivity.class)).setup().get();
        int[] rows = {R.id.help_center_page_account, R.id.help_center_page_buy, R.id.help_center_page_effect,
                R.id.help_center_page_enterprise, R.id.help_center_page_share, R.id.help_center_preview};
        String[] titles = {"账号问题", "购买问题", "效果实现", "企业协作", "项目分享", "项目预览"};
        String[] pages = {"app/helpCenter/accountProblem.html", "app/helpCenter/buyProblem.html",
                "app/helpCenter/effectImplementation.html", "app/helpCenter/enterpriseCollaboration.html",
                "app/helpCenter/projectShare.html", "app/helpCenter/projectPreview.html"};
        // Each row is paired by index with its title and its page path.
        for (int i = 0; i < rows.length; i++) {
            click(help.findViewById(rows[i]));
            WebViewPageActivity page = open(WebViewPageActivity.class);
            assertEquals(titles[i], text(page.getWindow().getDecorView(), R.id.web_view_page_title));
            // The help pages load from a fixed host, not from the backend's base URL.
            assertEquals("https://pro.gallerystats.example/" + pages[i],
                    shadowOf((WebView) page.findViewById(R.id.web_view_page)).getLastLoadedUrl());
        }
    }
}
