/*
 * Drives the login, registration, password reset, interest-label, logout and account-cancel flows
 * through the real activities under Robolectric, with the app's HTTP calls answered by the backend
 * from BackendTestBase. Each flow moves screen to screen: a click records a started Intent, open
 * builds the next activity from it, and waitUntil polls until an async reply has changed a view, a
 * toast or the saved state. Verification codes are read from backend.lastCode. Login state is
 * checked through SPUtils keys isLogin, token, user_phone and user_id. The helpers at the end keep
 * taps past the double-tap guard, and they read RecyclerView tiles by laying the list out first.
 */
package com.zalrolio.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.xtoast.XToast;
import com.lzy.okgo.OkGo;
import com.zalrolio.android.BackendTestBase;
import com.zalrolio.android.R;
import com.zalrolio.android.bean.PreferencesPageBean;
import com.zalrolio.android.ui.activity.HomePageActivity;
import com.zalrolio.android.ui.activity.PreferencesPageActivity;
import com.zalrolio.android.ui.activity.SettingPageActivity;
import com.zalrolio.android.ui.activity.WebViewPageActivity;
import com.zalrolio.android.ui.activity.login.LoginPageAccountPassword;
import com.zalrolio.android.ui.activity.login.LoginPageVer;
import com.zalrolio.android.ui.activity.login.LoginPageVerAccount;
import com.zalrolio.android.ui.activity.login.LoginSetPassword;
import com.zalrolio.android.ui.activity.login.XiuGaiMiMa;
import com.zalrolio.android.ui.activity.login.ZhaoHuiMiMa;
import com.zalrolio.android.ui.adapter.PreferencesPageAdapter;
import com.zalrolio.android.ui.adapterHolder.PreferencesPageHolder;
import com.zalrolio.android.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The login jobs run from their screens against the backend stand-in. */
public class LoginJobsTest extends BackendTestBase {

    @Test
    public void logInByCodeFromHome() {
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        ImageView sign = home.get().findViewById(R.id.sign_in_img);
        // Home starts signed out. The icon's source resource is compared, not the bitmap.
        assertEquals(R.drawable.not_sign_in, shadowOf(sign.getDrawable()).getCreatedFromResId());
        click(sign);
        // Stopping home here lets the later restart().resume() replay a return to it, and that
        // return is where the icon is expected to change.
        home.pause().stop();
        LoginPageVerAccount account = open(home.get(), LoginPageVerAccount.class);
        EditText field = account.findViewById(R.id.login_ver_account_edittext_account);
        View getCode = account.findViewById(R.id.login_ver_account_get_ver);

        field.setText(SEED_PHONE);
        click(getCode);
        // Consent is checked before the account field: with the phone typed but consent unticked,
        // the consent toast comes first.
        assertEquals("请勾选并同意隐私协议", ShadowToast.getTextOfLatestToast());
        click(account.findViewById(R.id.login_ver_account_privacy_circle));
        // A whitespace-only account counts as empty once consent is ticked.
        field.setText("  ");
        click(getCode);
        assertEquals("请填写手机号/邮箱号", ShadowToast.getTextOfLatestToast());
        field.setText(SEED_PHONE);
        click(getCode);
        // The code request is async, and the next screen starts only when its reply arrives.
        waitUntil("code screen", () -> shadowOf(account).peekNextStartedActivity() != null);
        LoginPageVer ver = open(account, LoginPageVer.class);
        // The code screen shows the phone grouped 3-4-4 with spaces.
        assertEquals("138 0000 0000", ((TextView) ver.findViewById(R.id.login_ver_phone_show)).getText().toString());

        String code = backend.lastCode(SEED_PHONE);
        // Builds a code that must differ from the real one: add one, wrap at 10000 and pad to four
        // digits. For example 9999 becomes 0000 and 0042 becomes 0043.
        enterCode(ver, String.format(Locale.ROOT, "%04d", (Integer.parseInt(code) + 1) % 10000));
        waitUntil("wrong code toast", () -> "验证码输入错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the user signed out.
        assertFalse(SPUtils.getBoolean(app, "isLogin", false));

        enterCode(ver, code);
        // A correct code finishes both the code screen and the account screen behind it.
        waitUntil("login", ver::isFinishing);
        assertTrue(account.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SPUtils.getBoolean(app, "isLogin", false));
        assertFalse(SPUtils.getString(app, "token", "").isEmpty());
        assertEquals(SEED_PHONE, SPUtils.getString(app, "user_phone", ""));
        assertEquals("10001", SPUtils.getString(app, "user_id", ""));
        // Back on home, the icon shows the signed-in drawable.
        home.restart().resume();
        assertEquals(R.drawable.is_sign, shadowOf(sign.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void registerWithCodeThenPickLabels() {
        // This number is not in the seed data, so a correct code leads to registration, not login.
        String phone = "13700000001";
        LoginPageVerAccount account = Robolectric.buildActivity(LoginPageVerAccount.class).setup().get();
        LoginPageVer ver = sendCodeFrom(account, phone);
        enterCode(ver, backend.lastCode(phone));
        // For an unknown number the code screen opens the set-password screen instead of signing
        // in.
        waitUntil("set password screen", () -> shadowOf(ver).peekNextStartedActivity() != null);
        LoginSetPassword set = open(ver, LoginSetPassword.class);
        View confirm = set.findViewById(R.id.login_set_password_confirm);
        ((EditText) set.findViewById(R.id.login_set_password_input1)).setText("pw1234");
        ((EditText) set.findViewById(R.id.login_set_password_input2)).setText("pw12");
        // The two entries differ on this tap. Only the retry with matching entries is checked, and
        // it still stops at the consent check.
        click(confirm);
        ((EditText) set.findViewById(R.id.login_set_password_input2)).setText("pw1234");
        click(confirm);
        assertEquals("请勾选并同意隐私协议", ShadowToast.getTextOfLatestToast());
        // No screen is started while consent is missing.
        assertNull(shadowOf(set).peekNextStartedActivity());
        click(set.findViewById(R.id.xiugaimima_privacy_circle));
        click(confirm);
        waitUntil("labels screen", () -> shadowOf(set).peekNextStartedActivity() != null);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Registering signs the user in at once and saves the phone.
        assertTrue(SPUtils.getBoolean(app, "isLogin", false));
        assertEquals(phone, SPUtils.getString(app, "user_phone", ""));
        logIn(phone, "pw1234");

        PreferencesPageActivity prefs = open(set, PreferencesPageActivity.class);
        // A fresh account has no label selected.
        assertEquals(Arrays.asList(), selectedLabels(prefs));
        RecyclerView list = prefs.findViewById(R.id.preferences_page_recyclerview);
        // Eight labels are listed. The label ids run from 1 upward by position, so position i is
        // id i+1.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("油画", tile(list, 0).textView.getText().toString());
        // One label alone is refused by the sure button, which needs at least two.
        tapLabel(prefs, 2);
        click(prefs.findViewById(R.id.preferences_page_sure));
        assertEquals("至少选择两个感兴趣的内容", ShadowToast.getTextOfLatestToast());
        tapLabel(prefs, 5);
        click(prefs.findViewById(R.id.preferences_page_sure));
        waitUntil("home", prefs::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // After a save during registration, home is started, and the whole chain of login screens
        // has finished.
        next(prefs, HomePageActivity.class);
        assertTrue(account.isFinishing() && ver.isFinishing() && set.isFinishing());
    }

    @Test
    public void logInByPassword() {
        LoginPageVerAccount account = Robolectric.buildActivity(LoginPageVerAccount.class).setup().get();
        // The link on the code-login screen leads to the password screen.
        click(account.findViewById(R.id.login_ver_account_to_password));
        LoginPageAccountPassword pwd = open(account, LoginPageAccountPassword.class);
        View login = pwd.findViewById(R.id.login_account_password_login_btn);
        click(pwd.findViewById(R.id.login_account_password_privacy_circle));
        ((EditText) pwd.findViewById(R.id.login_account_password_edittext_account)).setText(SEED_PHONE);
        // With the account typed but the password empty, the incomplete-info toast shows.
        click(login);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        typePasswordAndLogIn(pwd, "wrong1");
        waitUntil("wrong password toast", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SPUtils.getBoolean(app, "isLogin", false));
        typePasswordAndLogIn(pwd, SEED_PASSWORD);
        waitUntil("login", pwd::isFinishing);
        assertTrue(account.isFinishing());
        assertTrue(SPUtils.getBoolean(app, "isLogin", false));
        assertEquals(SEED_PHONE, SPUtils.getString(app, "user_phone", ""));
    }

    @Test
    public void failedPasswordLoginClosesTheWaitAndRegisteringATakenAccountIsRefused() {
        LoginPageAccountPassword pwd = Robolectric.buildActivity(LoginPageAccountPassword.class).setup().get();
        click(pwd.findViewById(R.id.login_account_password_privacy_circle));
        ((EditText) pwd.findViewById(R.id.login_account_password_edittext_account)).setText(SEED_PHONE);
        // The set-password screen is opened directly with the seeded account in its extra, as if a
        // code had been confirmed for it.
        LoginSetPassword set = Robolectric.buildActivity(LoginSetPassword.class,
                new Intent().putExtra(LoginSetPassword.phoneOrEmail, SEED_PHONE)).setup().get();
        ((EditText) set.findViewById(R.id.login_set_password_input1)).setText("pw1234");
        ((EditText) set.findViewById(R.id.login_set_password_input2)).setText("pw1234");
        click(set.findViewById(R.id.xiugaimima_privacy_circle));
        click(set.findViewById(R.id.login_set_password_confirm));
        // The backend refuses an account that already exists. No next screen starts and the user
        // stays signed out.
        waitUntil("refusal", () -> "账号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(set).getNextStartedActivity());
        assertFalse(SPUtils.getBoolean(app, "isLogin", false));

        // With the backend stopped, the login fails at transport level. The wait overlay must be
        // closed again, and the screen stays open for a retry.
        backend.stop();
        typePasswordAndLogIn(pwd, SEED_PASSWORD);
        waitUntil("failure toast", () -> ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
        assertFalse(waitShown(pwd));
        assertFalse(pwd.isFinishing());
    }

    @Test
    public void resetForgottenPasswordThenLogIn() {
        LoginPageAccountPassword pwd = Robolectric.buildActivity(LoginPageAccountPassword.class).setup().get();
        // The reset starts from the forgot link while signed out, and it does not sign the user
        // in.
        resetPassword(pwd, R.id.login_account_password_forget_password, "new456");
        assertFalse(SPUtils.getBoolean(app, "isLogin", false));
        click(pwd.findViewById(R.id.login_account_password_privacy_circle));
        ((EditText) pwd.findViewById(R.id.login_account_password_edittext_account)).setText(SEED_PHONE);
        typePasswordAndLogIn(pwd, SEED_PASSWORD);
        // After the reset the old password is refused.
        waitUntil("old password refused", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        typePasswordAndLogIn(pwd, "new456");
        waitUntil("login", pwd::isFinishing);
        assertTrue(SPUtils.getBoolean(app, "isLogin", false));
    }

    @Test
    public void changePasswordFromSettingsKeepsTheLogin() {
        logIn(SEED_PHONE, SEED_PASSWORD);
        SettingPageActivity settings = Robolectric.buildActivity(SettingPageActivity.class).setup().get();
        // The same reset flow, but reached from settings while signed in.
        resetPassword(settings, R.id.setting_page_change_password, "new456");
        assertTrue(SPUtils.getBoolean(app, "isLogin", false));
        // The screens stay signed in, so the saved token still has to be accepted.
        assertEquals(Arrays.asList(1, 7), selectedLabels(openLabels(settings)));
        // The new password works for a later login.
        logIn(SEED_PHONE, "new456");
    }

    @Test
    public void interestLabelsFromSettings() {
        logIn(SEED_PHONE, SEED_PASSWORD);
        SettingPageActivity settings = Robolectric.buildActivity(SettingPageActivity.class).setup().get();
        PreferencesPageActivity prefs = openLabels(settings);
        // The seeded account has labels 1 and 7 saved.
        assertEquals(Arrays.asList(1, 7), selectedLabels(prefs));
        // Position 0 is id 1, so this tap turns it off and leaves only id 7, one short of the
        // minimum two.
        tapLabel(prefs, 0);
        click(prefs.findViewById(R.id.preferences_page_sure));
        assertEquals("至少选择两个感兴趣的内容", ShadowToast.getTextOfLatestToast());
        tapLabel(prefs, 1);
        tapLabel(prefs, 2);
        click(prefs.findViewById(R.id.preferences_page_sure));
        // A save from settings finishes the screen without starting another, unlike the save after
        // registration.
        waitUntil("saved", prefs::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(prefs).getNextStartedActivity());

        PreferencesPageActivity again = openLabels(settings);
        // Taps at positions 0, 1 and 2 turned id 1 off and ids 2 and 3 on, so {1, 7} became {2, 3,
        // 7}.
        assertEquals(Arrays.asList(2, 3, 7), selectedLabels(again));
        tapLabel(again, 3);
        // The skip button leaves without saving, so the tap on position 3 (id 4) is not kept.
        click(again.findViewById(R.id.preferences_page_jump));
        assertTrue(again.isFinishing());
        assertEquals(Arrays.asList(2, 3, 7), selectedLabels(openLabels(settings)));
    }

    @Test
    public void labelsStayListedOnceWhenThePageComesBack() {
        logIn(SEED_PHONE, SEED_PASSWORD);
        SettingPageActivity settings = Robolectric.buildActivity(SettingPageActivity.class).setup().get();
        click(settings.findViewById(R.id.setting_page_preferences));
        // The controller is kept so the page can be paused and resumed later.
        ActivityController<PreferencesPageActivity> c = Robolectric.buildActivity(PreferencesPageActivity.class,
                next(settings, PreferencesPageActivity.class)).setup();
        PreferencesPageActivity prefs = c.get();
        assertEquals(Arrays.asList(1, 7), selectedLabels(prefs));
        c.pause().resume(); // back from another screen
        // Waits until no OkGo call is running and the main looper has nothing queued, so any
        // reload started by the resume has been applied.
        waitUntil("replies", () -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
        // The list still has eight rows, so a reload on resume must not append the labels a second
        // time.
        assertEquals(8, ((RecyclerView) prefs.findViewById(R.id.preferences_page_recyclerview)).getAdapter().getItemCount());
        tapLabel(prefs, 0); // one of the two saved labels off
        click(prefs.findViewById(R.id.preferences_page_sure));
        // The tap turned off one of the two saved labels, so the save is refused with one left.
        assertEquals("至少选择两个感兴趣的内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutAndCancelAccount() {
        // Each settings row is run in turn, each from a fresh login, and both must reach the same
        // signed-out end state.
        for (int viewId : new int[]{R.id.setting_logout, R.id.setting_cancle_account}) {
            logIn(SEED_PHONE, SEED_PASSWORD);
            SettingPageActivity settings = Robolectric.buildActivity(SettingPageActivity.class).setup().get();
            click(settings.findViewById(viewId));
            waitUntil("home", () -> shadowOf(settings).peekNextStartedActivity() != null);
            Intent intent = shadowOf(settings).getNextStartedActivity();
            assertEquals(HomePageActivity.class.getName(), intent.getComponent().getClassName());
            // Home starts as a new task with the old one cleared, so no signed-in screen is left
            // below it.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
            // The defaults are the opposite of the expected values (true, then "x"), so these
            // checks pass only if the keys were really written as false and empty.
            assertFalse(SPUtils.getBoolean(app, "isLogin", true));
            assertEquals("", SPUtils.getString(app, "token", "x"));
            assertEquals("", SPUtils.getString(app, "user_phone", "x"));
            // Only the logout case builds home from the intent, to check the icon shows signed
            // out.
            if (viewId == R.id.setting_logout) {
                HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
                ImageView sign = home.findViewById(R.id.sign_in_img);
                assertEquals(R.drawable.not_sign_in, shadowOf(sign.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void privacyLinkOnEachLoginScreen() {
        // Every login screen's privacy link must open this page under the backend's base URL.
        String url = backend.baseUrl() + "app/helpCenter/PrivacyPolicyChart.html";
        Object[][] screens = {
                {LoginPageVerAccount.class, R.id.login_ver_account_privacy},
                {LoginPageAccountPassword.class, R.id.login_account_password_privacy},
                {LoginSetPassword.class, R.id.login_set_password_privacy},
                {ZhaoHuiMiMa.class, R.id.login_ver_account_privacya},
                {XiuGaiMiMa.class, R.id.login_reset_password_privacy}};
        // Kept after the loop so the last screen's intent can also be opened as a
        // WebViewPageActivity.
        Intent intent = null;
        for (Object[] screen : screens) {
            Activity login = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            click(login.findViewById((Integer) screen[1]));
            intent = shadowOf(login).getNextStartedActivity();
            assertEquals(WebViewPageActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(url, intent.getStringExtra(WebViewPageActivity.url));
            assertEquals("用户协议与隐私政策", intent.getStringExtra(WebViewPageActivity.title));
        }
        WebViewPageActivity page = Robolectric.buildActivity(WebViewPageActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.web_view_page);
        // The web page loads the url extra into its WebView and shows the title extra.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals("用户协议与隐私政策", ((TextView) page.findViewById(R.id.web_view_page_title)).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    /** Taps a view as a user would, past NoDoubleClick's 500 ms window since the last tap. */
    static void click(View view) {
        // performClick returns false when the view has no click listener, and the assertion turns
        // that into a failure.
        allowNextTap();
        assertTrue(view.performClick());
    }

    /** Ticks consent, types the account and asks for a code; returns the code screen. */
    static LoginPageVer sendCodeFrom(LoginPageVerAccount account, String phone) {
        // Same order a user follows: consent first, then the account, then the code request.
        click(account.findViewById(R.id.login_ver_account_privacy_circle));
        ((EditText) account.findViewById(R.id.login_ver_account_edittext_account)).setText(phone);
        click(account.findViewById(R.id.login_ver_account_get_ver));
        // The code screen starts only after the async reply, so the wait comes before open.
        waitUntil("code screen", () -> shadowOf(account).peekNextStartedActivity() != null);
        return open(account, LoginPageVer.class);
    }

    /** From the given link: account and consent, code, then the new password twice. */
    void resetPassword(Activity from, int linkId, String password) {
        click(from.findViewById(linkId));
        ZhaoHuiMiMa find = open(from, ZhaoHuiMiMa.class);
        ((EditText) find.findViewById(R.id.login_ver_account_edittext_accounta)).setText(SEED_PHONE);
        click(find.findViewById(R.id.login_ver_account_privacy_circle));
        click(find.findViewById(R.id.login_ver_account_get_vera));
        waitUntil("code screen", () -> shadowOf(find).peekNextStartedActivity() != null);
        LoginPageVer ver = open(find, LoginPageVer.class);
        enterCode(ver, backend.lastCode(SEED_PHONE));
        waitUntil("new password screen", () -> shadowOf(ver).peekNextStartedActivity() != null);
        // The wait overlay is closed by the time the next screen has started.
        assertFalse(waitShown(ver));
        XiuGaiMiMa change = open(ver, XiuGaiMiMa.class);
        ((EditText) change.findViewById(R.id.login_reset_password_input1)).setText(password);
        ((EditText) change.findViewById(R.id.login_reset_password_input2)).setText(password);
        click(change.findViewById(R.id.xiugaimima_privacy_circle));
        click(change.findViewById(R.id.login_reset_password_confirm));
        // Confirming finishes the new-password screen, and the find and code screens behind it
        // finish too.
        waitUntil("reset", change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(find.isFinishing() && ver.isFinishing());
    }

    static void typePasswordAndLogIn(LoginPageAccountPassword pwd, String password) {
        ((EditText) pwd.findViewById(R.id.login_account_password_edittext_password)).setText(password);
        click(pwd.findViewById(R.id.login_account_password_login_btn));
    }

    /** Settings' 偏好设置 row; waits until the labels are listed. */
    static PreferencesPageActivity openLabels(SettingPageActivity settings) {
        click(settings.findViewById(R.id.setting_page_preferences));
        PreferencesPageActivity prefs = open(settings, PreferencesPageActivity.class);
        RecyclerView list = prefs.findViewById(R.id.preferences_page_recyclerview);
        // The labels load asynchronously, and the adapter stays empty until the reply.
        waitUntil("labels", () -> list.getAdapter().getItemCount() > 0);
        return prefs;
    }

    /** Label ids whose tiles show selected. */
    static List<Integer> selectedLabels(PreferencesPageActivity prefs) {
        RecyclerView list = prefs.findViewById(R.id.preferences_page_recyclerview);
        // The same wait is repeated so this can be called right after a page is opened.
        waitUntil("labels", () -> list.getAdapter().getItemCount() > 0);
        List<PreferencesPageBean.PreferencesPageBeanData> labels = ((PreferencesPageAdapter) list.getAdapter()).getList();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            // Selection is read from whether the tile's check image is visible, which is what the
            // user sees, not from the bean.
            if (tile(list, i).imageViewSelect.getVisibility() == View.VISIBLE) {
                ids.add(labels.get(i).getId());
            }
        }
        return ids;
    }

    static void tapLabel(PreferencesPageActivity prefs, int position) {
        click(tile(prefs.findViewById(R.id.preferences_page_recyclerview), position).itemView);
    }

    static PreferencesPageHolder tile(RecyclerView list, int position) {
        // Measures and lays the list out at 1080 by 20000 px, tall enough that every tile here is
        // bound. That way findViewHolderForAdapterPosition finds a holder for any position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return (PreferencesPageHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Whether the screen's waiting overlay (its xToastWait) is on screen. */
    static boolean waitShown(Activity screen) {
        try {
            // getDeclaredField does not search superclasses, so xToastWait must be declared on the
            // screen's own class.
            Field wait = screen.getClass().getDeclaredField("xToastWait");
            wait.setAccessible(true);
            Field showing = XToast.class.getDeclaredField("mShowing");
            showing.setAccessible(true);
            return showing.getBoolean(wait.get(screen));
        } catch (ReflectiveOperationException e) {
            // A missing field becomes a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Types the digits into the code boxes (the stand-in's EditText laid over them). */
    static void enterCode(LoginPageVer ver, String code) {
        ViewGroup boxes = ver.findViewById(R.id.login_ver_vciv_code);
        ((EditText) boxes.getChildAt(1)).setText(code);
    }
}
