package com.zalrolio.android.ui.adapterClick;

/**
 * Holds the callback that passes a row position and the position of the work tapped in it.
 */
public class WorkWorkClick {
    public interface setWorkOnClickListener{
        void onClick(int position,int workPosition);
    }
}
