package com.zalrolio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zalrolio.android.bean.LoginPageAccountPasswordBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.utils.NoDoubleClick;
import com.zalrolio.android.utils.SPUtils;
import com.zalrolio.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in on a free 127.0.0.1 port for each test and points the app's
 * ApiServices at it; the seed account is 13800000000 / abc123.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    protected static final String SEED_PHONE = "13800000000";
    protected static final String SEED_PASSWORD = "abc123";

    protected BackendServer backend;
    protected Application app;

    @Before
    public void startBackend() {
        // Port 0 picks a free port.
        backend = BackendServer.start(0);
        // Set before any request, since getUrl reads the property on every call.
        System.setProperty("api.base.url", backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        // SPUtils keeps the preferences it opened first in a static field, which would carry the
        // last test's login into this one: drop it so this test's (empty) preferences are used.
        setStatic(SPUtils.class, "sharedPreferences", null);
    }

    /** Lets the next tap count: NoDoubleClick drops taps within 500 ms of wall time, a user's next tap comes later. */
    public static void allowNextTap() {
        // lastClickTime is private, so it is reset through reflection.
        setStatic(NoDoubleClick.class, "lastClickTime", 0L);
    }

    /** The intent of the activity that from started last, which must be of the expected class. */
    public static Intent next(Activity from, Class<?> expected) {
        // Taking the intent removes it from the shadow's queue; a second call returns the next
        // one, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Builds the activity that from started last, after checking its class. */
    public static <T extends Activity> T open(Activity from, Class<T> expected) {
        // setup() runs create, start and resume with the started intent.
        return Robolectric.buildActivity(expected, next(from, expected)).setup().get();
    }

    public static void setStatic(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            // Needed for private fields; null as the target only works for static fields.
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            // Turned into an AssertionError so the test fails with the cause.
            throw new AssertionError(e);
        }
    }

    @After
    public void stopBackend() {
        // Cleared first, so a later test never uses a stopped server's address.
        System.clearProperty("api.base.url");
        backend.stop();
    }

    /** Runs the main looper until the condition holds (OkGo's replies arrive there). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // 10 s of wall time, because the backend answers on real threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs posted callbacks on the test thread, so an assert failing inside a callback
            // fails the test.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                // Gives OkHttp's threads time to deliver the reply.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in by password as the login screen does, and saves the login through LoginFunction. */
    protected void logIn(String account, String password) {
        HttpParams params = new HttpParams();
        params.put("phoneOrEmail", account);
        params.put("user_password", password);
        // An array so the callback can set it from inside the lambda.
        boolean[] done = new boolean[1];
        OkGo.<LzyResponse<LoginPageAccountPasswordBean>>post(ApiServices.getUrl("api/pwdLogin"))
                .params(params)
                .execute(new OkGoJsonCallback<LzyResponse<LoginPageAccountPasswordBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginPageAccountPasswordBean>> response) {
                        // A rejected login fails here with the server's message.
                        assertTrue(response.body().message, response.body().success);
                        new LoginFunction(app).LoginScuess(response.body().result);
                        done[0] = true;
                    }
                });
        waitUntil("login", () -> done[0]);
    }
}
