/*
 * Overrides nothing, so it adds no item offsets and draws nothing.
 */
package com.zalrolio.android.ui.itemDecoration;

import androidx.recyclerview.widget.RecyclerView;

public class ArtistMailListItemDecoration extends RecyclerView.ItemDecoration{
}
