package com.zalrolio.android.http;

import java.io.Serializable;

/**
 * The server's reply envelope: {"code":200,"success":true,"message":"...","result":...}.
 * Used raw (result is then whatever Gson makes of untyped JSON: String, ArrayList, LinkedTreeMap,
 * Double) or typed with the bean of result.
 */
public class LzyResponse<T> implements Serializable {

    /**
     * Public fields filled by Gson; a missing key leaves code 0, success false, and message and
     * result null.
     */
    public int code;
    public boolean success;
    public String message;
    public T result;
}
