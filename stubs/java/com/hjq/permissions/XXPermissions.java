/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions): asks the system for runtime
 * permissions (and the all-files access page for MANAGE_EXTERNAL_STORAGE) and reports the result,
 * written from the app's calls (with, permission, request, startPermissionActivity).
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    /**
     * Asks for the permissions not granted yet, then calls back on the main thread:
     * onGranted(granted, all) when any is granted, onDenied(denied, never) when any is denied.
     * With everything granted already it calls back at once. May be called on any thread.
     */
    public void request(OnPermissionCallback callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            requestOnMain(callback);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> requestOnMain(callback));
        }
    }

    /** Opens the system page where the user grants the given permissions by hand. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent;
        if (permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = manageStorageIntent(context);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
        }
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void requestOnMain(OnPermissionCallback callback) {
        Activity activity = findActivity(mContext);
        List<String> runtime = new ArrayList<>();
        boolean managePage = false;
        for (String permission : mPermissions) {
            if (isGranted(permission)) {
                continue;
            }
            if (needsManagePage(permission)) {
                managePage = true;
            }
            for (String asked : runtimePermissions(permission)) {
                if (!runtime.contains(asked) && !isRuntimeGranted(asked)) {
                    runtime.add(asked);
                }
            }
        }
        // With no permissions added, neither callback runs in this stub. A context that is not a
        // ComponentActivity gets its answer at once, without any prompt. XXPermissions instead
        // needs an Activity and a non-empty list, and throws in debug mode when either is missing.
        if ((runtime.isEmpty() && !managePage) || !(activity instanceof ComponentActivity)) {
            dispatch(activity, callback, false);
            return;
        }
        ComponentActivity host = (ComponentActivity) activity;
        boolean openManagePage = managePage;
        Runnable afterRuntime = () -> {
            if (openManagePage) {
                launch(host, new ActivityResultContracts.StartActivityForResult(), manageStorageIntent(host),
                        () -> dispatch(host, callback, true));
            } else {
                dispatch(host, callback, true);
            }
        };
        if (runtime.isEmpty()) {
            afterRuntime.run();
        } else {
            launch(host, new ActivityResultContracts.RequestMultiplePermissions(),
                    runtime.toArray(new String[0]), afterRuntime);
        }
    }

    /** Starts one request through the Activity's result registry; onResult runs once it comes back. */
    private static <I, O> void launch(ComponentActivity host,
                                      ActivityResultContract<I, O> contract,
                                      I input, Runnable onResult) {
        List<ActivityResultLauncher<I>> holder = new ArrayList<>(1);
        ActivityResultLauncher<I> launcher = host.getActivityResultRegistry().register(
                "XXPermissions#" + sNextKey.getAndIncrement(), contract, result -> {
                    holder.get(0).unregister();
                    onResult.run();
                });
        holder.add(launcher);
        try {
            launcher.launch(input);
        } catch (ActivityNotFoundException e) {
            launcher.unregister();
            onResult.run();
        }
    }

    private void dispatch(Activity activity, OnPermissionCallback callback, boolean asked) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : mPermissions) {
            if (isGranted(permission)) {
                granted.add(permission);
                continue;
            }
            denied.add(permission);
            if (asked && activity != null) {
                for (String runtime : runtimePermissions(permission)) {
                    if (!isRuntimeGranted(runtime)
                            && !ActivityCompat.shouldShowRequestPermissionRationale(activity, runtime)) {
                        never = true;
                    }
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    private boolean isGranted(String permission) {
        if (needsManagePage(permission)) {
            return isExternalStorageManager();
        }
        if (isStorage(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isExternalStorageManager()) {
            return true;
        }
        for (String runtime : runtimePermissions(permission)) {
            if (!isRuntimeGranted(runtime)) {
                return false;
            }
        }
        return true;
    }

    /** API 30+: MANAGE is granted on its settings page, and read/write follow it when it is asked too. */
    private boolean needsManagePage(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                || (isStorage(permission) && mPermissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)));
    }

    /** The runtime permissions the system dialog asks for in place of this one. */
    private List<String> runtimePermissions(String permission) {
        if (needsManagePage(permission)) {
            return Collections.emptyList();
        }
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            List<String> storage = new ArrayList<>();
            storage.add(Permission.READ_EXTERNAL_STORAGE);
            storage.add(Permission.WRITE_EXTERNAL_STORAGE);
            return storage;
        }
        return Collections.singletonList(permission);
    }

    /** All-files access granted (API 30+); asked for the primary shared storage. */
    private static boolean isExternalStorageManager() {
        return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
    }

    private boolean isRuntimeGranted(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isStorage(String permission) {
        return Permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Permission.WRITE_EXTERNAL_STORAGE.equals(permission);
    }

    private static Intent manageStorageIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        }
        return intent;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
