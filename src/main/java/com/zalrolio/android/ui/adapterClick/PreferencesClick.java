/*
 * Declares the callback PreferencesPageAdapter calls with a row position and its new selected
 * state.
 */
package com.zalrolio.android.ui.adapterClick;

public class PreferencesClick {
    public interface setOnClickListener{
        void onClick(int position,boolean isSelect);
    }
}
