/*
 * Binds a search item whose LinearLayout root is exposed both as rootView and as
 * itemHomePageFindArticle, together with one text view. inflate builds the tree and passes it to
 * bind. bind takes the root directly and looks up the text by id, throwing a NullPointerException
 * with its name if the text is absent.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class ItemSearchScuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemHomePageFindArticle;

  @NonNull
  public final TextView searchScuggestionText;

  private ItemSearchScuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHomePageFindArticle, @NonNull TextView searchScuggestionText) {
    this.rootView = rootView;
    this.itemHomePageFindArticle = itemHomePageFindArticle;
    this.searchScuggestionText = searchScuggestionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchScuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchScuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is left to the check below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_search_scuggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchScuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root fills this field without a lookup, so only one check below can fail, and the
      // error path always reports search_scuggestion_text; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout itemHomePageFindArticle = (LinearLayout) rootView;

      id = R.id.search_scuggestion_text;
      TextView searchScuggestionText = ViewBindings.findChildViewById(rootView, id);
      if (searchScuggestionText == null) {
        break missingId;
      }

      // Both LinearLayout arguments refer to the same root view.
      return new ItemSearchScuggestionBinding((LinearLayout) rootView, itemHomePageFindArticle,
          searchScuggestionText);
    }
    // getResourceName renders the failed id as its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
