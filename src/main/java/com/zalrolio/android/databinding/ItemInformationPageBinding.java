/*
 * Binds the item_information_page layout's three text views, inormation_conn, inormation_time and
 * inormation_title, under a LinearLayout root. The inflate overloads build the tree and delegate
 * to bind. bind requires all three and throws a NullPointerException naming the first one it fails
 * to find.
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

public final class ItemInformationPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inormationConn;

  @NonNull
  public final TextView inormationTime;

  @NonNull
  public final TextView inormationTitle;

  private ItemInformationPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inormationConn, @NonNull TextView inormationTime,
      @NonNull TextView inormationTitle) {
    this.rootView = rootView;
    this.inormationConn = inormationConn;
    this.inormationTime = inormationTime;
    this.inormationTitle = inormationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only on request, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_information_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go conn, time, title, with id updated before each. If only inormation_title is
    // missing, both earlier checks pass and the message names inormation_title.
    missingId: {
      id = R.id.inormation_conn;
      TextView inormationConn = ViewBindings.findChildViewById(rootView, id);
      if (inormationConn == null) {
        break missingId;
      }

      id = R.id.inormation_time;
      TextView inormationTime = ViewBindings.findChildViewById(rootView, id);
      if (inormationTime == null) {
        break missingId;
      }

      id = R.id.inormation_title;
      TextView inormationTitle = ViewBindings.findChildViewById(rootView, id);
      if (inormationTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // raises ClassCastException rather than the missing-view error.
      return new ItemInformationPageBinding((LinearLayout) rootView, inormationConn, inormationTime,
          inormationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
