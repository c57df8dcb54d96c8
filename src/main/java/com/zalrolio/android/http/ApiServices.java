package com.zalrolio.android.http;

/**
 * Builds server addresses from paths relative to the server base ("api/..." endpoints and
 * "app/..." pages, no leading slash).
 */
public class ApiServices {

    /** The host the H5 pages already live on (WebViewPageFunction builds pro.app-host.example/app/ URLs). */
    private static final String BASE_URL = "https://pro.app-host.example/";

    /**
     * Only static use; no instances.
     */
    private ApiServices() {
    }

    /** Base + path; the system property "api.base.url" (read on every call) replaces the base. */
    public static String getUrl(String path) {
        return System.getProperty("api.base.url", BASE_URL) + path;
    }
}
