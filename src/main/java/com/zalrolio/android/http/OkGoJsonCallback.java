package com.zalrolio.android.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * OkGo callback that parses the reply body with Gson into the type argument of the anonymous
 * subclass (new OkGoJsonCallback<LzyResponse<Bean>>() {...}, raw LzyResponse included).
 * Every parsed reply goes to onSuccess whatever its success flag, so callers check success
 * themselves. A network failure, HTTP 404/5xx or an unparsable body goes to onError; when the type
 * is an LzyResponse the error Response still has a body (success=false, code = HTTP code or -1,
 * message = what went wrong), since some onError handlers read body().message. onFinish follows
 * either way; all of them run on the main thread.
 */
public abstract class OkGoJsonCallback<T> extends AbsCallback<T> {

    private static final Gson GSON = new Gson();

    private final Type type;

    /**
     * Reads the type argument of the direct superclass, which an anonymous subclass supplies.
     * Without one, the raw LzyResponse is used and result stays untyped.
     */
    public OkGoJsonCallback() {
        Type superclass = getClass().getGenericSuperclass();
        type = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments()[0]
                : LzyResponse.class;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // A missing body is parsed as "", which Gson turns into null; the check below then sends
        // it to onError.
        String json = response.body() == null ? "" : response.body().string();
        T body = GSON.fromJson(json, type);
        if (body == null) {
            throw new IllegalStateException("empty response body (HTTP " + response.code() + ")");
        }
        return body;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convertError(Response<T> error) {
        if (TypeToken.get(type).getRawType() != LzyResponse.class) {
            return null;
        }
        LzyResponse<Object> body = new LzyResponse<>();
        // The HTTP status, or -1 when no reply arrived at all.
        body.code = error.code();
        body.success = false;
        Throwable e = error.getException();
        body.message = "网络请求失败：" + (e.getMessage() != null ? e.getMessage() : e.toString());
        return (T) body;
    }

    @Override
    public void onError(Response<T> response) {
        // Default handling only logs; a subclass that needs to react overrides this.
        Logger.e(response.getException(), "request failed: %s", response.message());
    }
}
