package com.zalrolio.android.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity stack: screens add themselves in onCreate, so others can close them by class; a
 * screen removes itself in onDestroy.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    // Also called from the JS bridge thread, and again for an activity already added.
    public synchronized void addActivity(Activity activity) {
        // The guard keeps each activity in the list once, so a single remove clears it.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    // Removes the activity and finishes it unless it is already finishing (called from onDestroy).
    public synchronized void finishActivity(Activity activity) {
        // Removed before finishing. When called from onDestroy the activity is already finishing,
        // so finish is not called twice.
        activities.remove(activity);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    // Finishes every added instance of the class.
    public synchronized void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity(Activity) removes from the list while
        // looping.
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match; subclasses are left open.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }
}
