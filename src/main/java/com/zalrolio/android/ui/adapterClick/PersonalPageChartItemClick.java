/*
 * Declares a position callback whose method is spelled Onclick; implementers must match that case.
 */
package com.zalrolio.android.ui.adapterClick;

public class PersonalPageChartItemClick {
    public interface setOnClickListener{
        void Onclick(int position);
    }
}
