/*
 * Drives the start from the launcher through Robolectric against the backend the base class
 * starts. A first start shows the consent dialog, then the guide, then home. A later start goes
 * through the splash to home. A splash that is left and returned to still opens home after the
 * return. Time on the main looper is simulated with idleFor, and each next screen is built by open
 * from the intent the previous screen started.
 */
package com.zalrolio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalrolio.android.ui.activity.GuideActivity;
import com.zalrolio.android.ui.activity.HomePageActivity;
import com.zalrolio.android.ui.activity.MainActivity;
import com.zalrolio.android.ui.activity.SplashActivity;
import com.zalrolio.android.ui.adapterHolder.GuideViewPagerHolder;
import com.zalrolio.android.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;

/** The app's start from the launcher: the first start (consent, guide) and later starts (splash). */
public class StartTest extends BackendTestBase {

    /**
     * Home is recognised by its three tab titles, read from each tab's custom TextView, and the
     * tab count must match as well.
     */
    private static void assertHomeTabs(HomePageActivity home) {
        TabLayout tabs = home.findViewById(R.id.home_page_tabs);
        String[] titles = {"搜索", "发现", "艺术家"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
    }

    @Test
    public void firstStartAsksConsentThenGuideThenHome() {
        // Set explicitly rather than relying on MainActivity's default of true.
        SPUtils.saveBoolean(app, "isFirstStartUp", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView agree = dialog.findViewById(R.id.dialog_setup_first_agree);

        // Before the policy page has finished loading, agree does nothing.
        agree.performClick();
        // A second of simulated time lets any delayed action run. The dialog still showing then
        // proves the tap was ignored, not merely pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        WebView page = dialog.findViewById(R.id.dialog_setup_first_webview);
        // The policy page's URL is built from the base URL, which the base class points at this
        // test's backend.
        assertEquals(backend.baseUrl() + "app/helpCenter/PrivacyPolicyChart.html", shadowOf(page).getLastLoadedUrl());
        // A picture of the page that fails to load does not hold agree back.
        WebResourceRequest picture = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false); // isForMainFrame
        // The proxy answers false to every method, so isForMainFrame is false and the error is
        // reported for a sub-resource, not the page.
        shadowOf(page).getWebViewClient().onReceivedError(page, picture, null);
        // Reporting the finished page load is what lets agree take effect.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // NoDoubleClick drops taps within 500 ms (wall time) of the last one: tap until one counts.
        waitUntil("agree taken", () -> {
            agree.performClick();
            return !dialog.isShowing();
        });
        // Agreeing stores false for the first-start flag and finishes MainActivity.
        assertFalse(SPUtils.getBoolean(app, "isFirstStartUp", true));
        assertTrue(main.isFinishing());
        GuideActivity guide = open(main, GuideActivity.class);

        ViewPager2 pager = guide.findViewById(R.id.guide_activity_pager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        ((GuideViewPagerHolder) pages.findViewHolderForAdapterPosition(0)).imageView.performClick();
        // A tap on the page at index 0 starts nothing.
        assertNull(shadowOf(guide).getNextStartedActivity());
        // Jumping without a smooth scroll and then idling lets ViewPager2 lay out page 2, so its
        // view holder can be found.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        ((GuideViewPagerHolder) pages.findViewHolderForAdapterPosition(2)).imageView.performClick();
        // A tap on the page at index 2 finishes the guide and opens home.
        assertTrue(guide.isFinishing());
        assertHomeTabs(open(guide, HomePageActivity.class));
    }

    @Test
    public void laterStartShowsSplashThenHome() {
        SPUtils.saveBoolean(app, "isFirstStartUp", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());
        SplashActivity splash = open(main, SplashActivity.class);

        // At 2 s the splash is still waiting. By 4 s it has finished and started home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        assertHomeTabs(open(splash, HomePageActivity.class));
    }

    @Test
    public void splashLeftAndReturnedToCountsAgainThenOpensHome() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Five seconds pass while the splash is stopped, longer than the 4 s a normal splash
        // needs, and still nothing starts.
        c.pause().stop(); // the user leaves the app
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        // After the return, another 4 s is enough for the splash to finish and open home.
        c.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(c.get().isFinishing());
        assertHomeTabs(open(c.get(), HomePageActivity.class));
    }
}
