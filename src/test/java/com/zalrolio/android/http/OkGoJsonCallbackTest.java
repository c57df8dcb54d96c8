/*
 * Sends real OkGo requests through OkGoJsonCallback subclasses to the local backend and checks
 * which callback each outcome reaches. Each test builds a Recorder, starts one or two asynchronous
 * requests, then polls with waitUntil on the finished counter before it reads the recorded
 * responses. Three outcomes are covered. A reply parsed into a typed or raw LzyResponse arrives
 * through onSuccess. A reply whose body reports a business failure still arrives through onSuccess
 * with the server's message. A refused connection arrives through onError, with a body that
 * carries a failure message.
 */
package com.zalrolio.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zalrolio.android.BackendTestBase;
import com.zalrolio.android.bean.LoginPageAccountPasswordBean;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

/** OkGo requests with OkGoJsonCallback against the backend stand-in, as the app makes them. */
public class OkGoJsonCallbackTest extends BackendTestBase {

    /** Records what reached the callback; finished counts onFinish calls. */
    abstract static class Recorder<T> extends OkGoJsonCallback<T> {
        /**
         * Set by onSuccess. It stays null when the request fails before any reply, which the
         * transport test asserts.
         */
        Response<T> success;
        Response<T> error;
        /**
         * The tests wait on this counter rather than on success or error, so every outcome ends
         * the wait. A second onFinish would keep the equality waits from ever matching.
         */
        int finished;

        @Override
        public void onSuccess(Response<T> response) {
            success = response;
        }

        @Override
        public void onError(Response<T> response) {
            error = response;
        }

        @Override
        public void onFinish() {
            finished++;
        }
    }

    /**
     * Form fields for api/pwdLogin: the seeded account and the given password, under the field
     * names the backend reads.
     */
    private static HttpParams login(String password) {
        HttpParams params = new HttpParams();
        params.put("phoneOrEmail", SEED_PHONE);
        params.put("user_password", password);
        return params;
    }

    @Test
    public void typedAndRawRepliesReachOnSuccess() {
        // Recorder is abstract, so every recorder here is an empty anonymous subclass carrying its
        // full generic type.
        Recorder<LzyResponse<LoginPageAccountPasswordBean>> typed =
                new Recorder<LzyResponse<LoginPageAccountPasswordBean>>() { };
        OkGo.<LzyResponse<LoginPageAccountPasswordBean>>post(ApiServices.getUrl("api/pwdLogin"))
                .params(login(SEED_PASSWORD)).execute(typed);
        // Raw LzyResponse leaves result untyped, so the test casts it to List<String> below.
        Recorder<LzyResponse> raw = new Recorder<LzyResponse>() { };
        OkGo.<LzyResponse>get(ApiServices.getUrl("api/searchHot")).tag(this).execute(raw);
        // Both requests are in flight together, and the wait covers both before any assertion
        // reads a recorded response.
        waitUntil("replies", () -> typed.finished == 1 && raw.finished == 1);

        LzyResponse<LoginPageAccountPasswordBean> login = typed.success.body();
        assertTrue(login.success);
        assertEquals(200, login.code);
        assertFalse(login.result.getToken().isEmpty());
        assertEquals(SEED_PHONE, login.result.getUserInfo().getUser_phone());

        List<String> hot = (List<String>) raw.success.body().result;
        assertEquals(Arrays.asList("毕加索", "莫奈", "草间弥生", "张大千", "赵无极", "安迪·沃霍尔"), hot);
        assertNull(typed.error);
        assertNull(raw.error);
    }

    @Test
    public void businessFailureReachesOnSuccessWithItsMessage() {
        Recorder<LzyResponse<LoginPageAccountPasswordBean>> wrong =
                new Recorder<LzyResponse<LoginPageAccountPasswordBean>>() { };
        OkGo.<LzyResponse<LoginPageAccountPasswordBean>>post(ApiServices.getUrl("api/pwdLogin"))
                .params(login("wrong1")).execute(wrong);
        waitUntil("reply", () -> wrong.finished == 1);

        assertNull(wrong.error);
        assertFalse(wrong.success.body().success);
        assertEquals("账号或密码错误", wrong.success.body().message);
        assertNull(wrong.success.body().result);
    }

    @Test
    public void transportFailureReachesOnErrorWithAMessage() throws Exception {
        int closedPort;
        // Port 0 makes the OS pick a free port. Closing the socket straight away leaves nothing
        // listening there, so the request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Recorder<LzyResponse> failed = new Recorder<LzyResponse>() { };
        OkGo.<LzyResponse>get("http://127.0.0.1:" + closedPort + "/api/searchHot").execute(failed);
        waitUntil("error", () -> failed.finished == 1);

        assertNull(failed.success);
        // The error response carries the exception and also a filled body, so a failure message
        // can be read from body().message like any reply.
        assertNotNull(failed.error.getException());
        assertFalse(failed.error.body().success);
        assertTrue(failed.error.body().message, failed.error.body().message.startsWith("网络请求失败："));
    }
}
