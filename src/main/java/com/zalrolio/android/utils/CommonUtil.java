/*
 * Keeps a group of CheckBoxes in step with strings built from their tags. checkOne and checkMany
 * clear the group with unCheck, then check the boxes whose tag matches a single key or an entry of
 * a comma-separated list. getOne and getMany read the checked tags back as a single tag or a
 * joined list. Boxes without a tag are never checked by the check methods and never reported by
 * the getters.
 */
package com.zalrolio.android.utils;

import android.widget.CheckBox;

import java.util.List;

public class CommonUtil {

    public static void unCheck(List<CheckBox> checkBoxes) {
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setChecked(false);
        }
    }

    /**
     * The match uses equals on the tag string, so a null key leaves every box cleared. Several
     * boxes sharing the matching tag are all checked.
     */
    public static void checkOne(List<CheckBox> checkBoxes, String keyStr) {
        unCheck(checkBoxes);

        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.getTag() != null) {
                String tag = checkBox.getTag().toString();
                if (tag.equals(keyStr)) {
                    checkBox.setChecked(true);
                }
            }
        }
    }

    public static void checkMany(List<CheckBox> checkBoxes, String keyStr) {
        // A null or empty key string returns without touching the boxes, while checkOne clears
        // them in the same case.
        if (keyStr != null && keyStr.length() != 0) {
            unCheck(checkBoxes);

            // For example, "a, b" splits into "a" and " b". isContains trims each key, so tags a
            // and b both match.
            String[] keys = keyStr.split(",");
            for (CheckBox checkBox : checkBoxes) {
                if (checkBox.getTag() != null) {
                    String tag = checkBox.getTag().toString();
                    if (isContains(keys, tag)) {
                        checkBox.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * Returns the first checked tag in list order, or "" when none is checked.
     */
    public static String getOne(List<CheckBox> checkBoxes) {
        String keyStr = "";
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.getTag() != null) {
                if (checkBox.isChecked()) {
                    keyStr = checkBox.getTag().toString();
                    break;
                }
            }
        }

        return keyStr;
    }

    public static String getMany(List<CheckBox> checkBoxes) {
        StringBuffer sb = new StringBuffer();

        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.getTag() != null) {
                if (checkBox.isChecked()) {
                    // Tags are joined with a comma and a space, for example "a, b". checkMany
                    // accepts this form because it trims each key.
                    if (sb.length() > 0) sb.append(", ");
                    sb.append(checkBox.getTag().toString());
                }
            }
        }

        return sb.toString();
    }

    private static boolean isContains(String[] keys, String tag) {
        // An empty tag never matches, even when the keys contain an empty entry.
        if (keys == null || keys.length == 0 || tag == null || tag.length() == 0) {
            return false;
        } else {
            for (String key : keys) {
                if (key != null && key.trim().equals(tag)) {
                    return true;
                }
            }
            return false;
        }
    }
}
