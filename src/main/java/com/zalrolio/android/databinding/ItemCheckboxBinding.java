/*
 * Binds the item_checkbox layout, a RelativeLayout root with one required CheckBox, flex2. Both
 * inflate overloads end in bind, which returns the binding only when flex2 is found under the
 * root.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class ItemCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox flex2;

  private ItemCheckboxBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox flex2) {
    this.rootView = rootView;
    this.flex2 = flex2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind expects;
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.flex2;
      CheckBox flex2 = ViewBindings.findChildViewById(rootView, id);
      if (flex2 == null) {
        break missingId;
      }

      return new ItemCheckboxBinding((RelativeLayout) rootView, flex2);
    }
    // Only flex2 can be missing here, so the message names its id, e.g.
    // com.zalrolio.android:id/flex2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
