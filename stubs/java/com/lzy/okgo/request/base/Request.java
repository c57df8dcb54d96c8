// Stand-in for OkGo's Request (com.lzy.okgo.request.base): only the members the app calls, written from the app's calls.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected HttpParams params = new HttpParams();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected Object tag;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Keeps the caller's object: the request is built from it when it runs, after onStart. */
    public R params(HttpParams params) {
        if (params != null) {
            this.params = params;
        }
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** The OkHttp request for url and params (headers are added by execute). */
    protected abstract okhttp3.Request.Builder generateRequest();

    /**
     * Returns at once. On the main thread: onStart (so headers set there are sent), then the call
     * goes out; its outcome comes back on the main thread as onSuccess or onError, then onFinish.
     * HTTP 404 and 5xx count as errors, as in OkGo.
     */
    public void execute(final Callback<T> callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            callback.onStart(this);
            Call call;
            try {
                okhttp3.Request.Builder builder = generateRequest().tag(tag);
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getValue() != null) {
                        builder.header(header.getKey(), header.getValue());
                    }
                }
                call = OkGo.getOkHttpClient().newCall(builder.build());
            } catch (Throwable e) {
                deliverError(mainHandler, callback, null, e);
                return;
            }
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (!call.isCanceled()) {
                        deliverError(mainHandler, callback, null, e);
                    }
                }

                @Override
                public void onResponse(Call call, okhttp3.Response rawResponse) {
                    try {
                        int code = rawResponse.code();
                        if (code == 404 || code >= 500) {
                            throw new IOException("HTTP " + code + " " + rawResponse.message());
                        }
                        T body = callback.convertResponse(rawResponse);
                        Response<T> success = Response.success(body, rawResponse);
                        mainHandler.post(() -> {
                            try {
                                callback.onSuccess(success);
                            } finally {
                                callback.onFinish();
                            }
                        });
                    } catch (Throwable e) {
                        deliverError(mainHandler, callback, rawResponse, e);
                    } finally {
                        rawResponse.close();
                    }
                }
            });
        });
    }

    private void deliverError(Handler mainHandler, Callback<T> callback, okhttp3.Response rawResponse, Throwable e) {
        Response<T> error = Response.error(rawResponse, e);
        error.setBody(callback.convertError(error));
        mainHandler.post(() -> {
            try {
                callback.onError(error);
            } finally {
                callback.onFinish();
            }
        });
    }
}
