package com.zalrolio.android.http;

/**
 * Builds server addresses from paths relative to the server base (Constants.Api / Constants.HelpCenter:
 * "api/..." endpoints and "app/..." pages, no leading slash).
 */
public class ApiServices {

    /** The host the H5 pages already live on (WebViewPageFunction builds pro.app-host.example/app/ URLs). */
    public static final String DEFAULT_BASE_URL = "https://pro.app-host.example/";

    /** System property that replaces the base (e.g. "http://127.0.0.1:8080/"); read on every call. */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    private ApiServices() {
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /** Base + path, nothing added after path (a query string in path stays as is). */
    public static String getUrl(String path) {
        return getBaseUrl() + path;
    }
}
