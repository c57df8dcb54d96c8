package com.zalrolio.android;

import android.app.Application;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Gives every SmartRefreshLayout without a footer of its own a classic one: the discover articles
 * and rankings lists load more without setting a footer, and without one finishLoadMore never
 * ends the loading state, so only the first load-more would ever run.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered in onCreate, before any activity runs, so every SmartRefreshLayout created
        // later gets this footer unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
}
