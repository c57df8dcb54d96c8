/*
 * Declares a one-method callback that receives a single int position.
 */
package com.zalrolio.android.ui.adapterClick;

public class HomePageArtistFollowItemClick {
    public interface setOnClickListener{
        void onClick(int position);
    }
}
