// Stand-in for OkGo's Callback (com.lzy.okgo.callback): only the members the app calls, written from the app's calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Every method but the two convert methods runs on the main thread: onStart, then onSuccess or
 * onError, then onFinish.
 */
public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** Turns the HTTP reply into the body; runs on a worker thread; a throw makes it an error. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    /** Stand-in hook (not in OkGo): the body an error Response carries, or null for none. */
    T convertError(Response<T> error);
}
