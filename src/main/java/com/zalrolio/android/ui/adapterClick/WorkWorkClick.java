package com.zalrolio.android.ui.adapterClick;

/**
 * Holds the callback that passes a position together with an int Follow value.
 */
public class WorkWorkClick {
    public interface setWorkOnClickListener{
        void onClick(int position,int Follow);
    }
}
