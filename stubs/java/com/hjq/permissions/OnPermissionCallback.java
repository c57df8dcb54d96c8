/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions): the result callback, written
 * from the app's calls.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Called when at least one requested permission is granted.
     *
     * @param permissions the granted ones
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Called when at least one requested permission is denied.
     *
     * @param permissions the denied ones
     * @param never       true when one of them may no longer be asked for ("don't ask again")
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
