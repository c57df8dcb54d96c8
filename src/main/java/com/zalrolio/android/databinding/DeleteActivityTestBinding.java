/*
 * Binds the delete_activity_test layout, a ConstraintLayout root holding one RecyclerView, to a
 * holder whose fields are both non-null once bind returns. Both inflate methods end in bind, which
 * fails with a NullPointerException naming the id if the RecyclerView is absent.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class DeleteActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deleteIdActivityRecycleview;

  private DeleteActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deleteIdActivityRecycleview) {
    this.rootView = rootView;
    this.deleteIdActivityRecycleview = deleteIdActivityRecycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params. The view is added
    // by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete_id_activity_recycleview;
      RecyclerView deleteIdActivityRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (deleteIdActivityRecycleview == null) {
        break missingId;
      }

      return new DeleteActivityTestBinding((ConstraintLayout) rootView,
          deleteIdActivityRecycleview);
    }
    // Only reached through the break, so id is the RecyclerView's id, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
