/*
 * Declares the callback the search adapters call with a tapped row's position.
 */
package com.zalrolio.android.ui.adapterClick;

public class BaseItemOnClick {
    public interface setOnClickListener{
        void onClick(int position);
    }
}
