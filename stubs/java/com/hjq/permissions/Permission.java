/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions): the permission names the app
 * passes, written from the app's calls.
 */
package com.hjq.permissions;

public final class Permission {

    /** All-files access (API 30+); below API 30 it stands for read + write external storage. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
