/*
 * Binds the activity_kefu_page layout: two EditTexts, a back image, two TextViews and a
 * RecyclerView, found by id under a ConstraintLayout root. Instances come only from bind, which
 * either finds all six views and builds the binding or throws NullPointerException naming the
 * first missing id. The inflate overloads inflate the layout first and then defer to bind. getRoot
 * returns the same root that was passed to bind.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class ActivityKefuPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText kefuEdittextCount;

  @NonNull
  public final EditText kefuEdittextUserphone;

  @NonNull
  public final ImageView kefuPageBack;

  @NonNull
  public final TextView kefuPageSubmit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView texEditStatus;

  /**
   * Stores the views without checking them. bind's null checks, made before it calls this
   * constructor, are what make every public field non-null.
   */
  private ActivityKefuPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText kefuEdittextCount, @NonNull EditText kefuEdittextUserphone,
      @NonNull ImageView kefuPageBack, @NonNull TextView kefuPageSubmit,
      @NonNull RecyclerView recycler, @NonNull TextView texEditStatus) {
    this.rootView = rootView;
    this.kefuEdittextCount = kefuEdittextCount;
    this.kefuEdittextUserphone = kefuEdittextUserphone;
    this.kefuPageBack = kefuPageBack;
    this.kefuPageSubmit = kefuPageSubmit;
    this.recycler = recycler;
    this.texEditStatus = texEditStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKefuPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKefuPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the caller asked, so inflate returns the layout root
    // itself, not the parent. bind needs that root to find the six views beneath it.
    View root = inflater.inflate(R.layout.activity_kefu_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKefuPageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.kefu_edittext_count;
      EditText kefuEdittextCount = ViewBindings.findChildViewById(rootView, id);
      if (kefuEdittextCount == null) {
        break missingId;
      }

      id = R.id.kefu_edittext_userphone;
      EditText kefuEdittextUserphone = ViewBindings.findChildViewById(rootView, id);
      if (kefuEdittextUserphone == null) {
        break missingId;
      }

      id = R.id.kefu_page_back;
      ImageView kefuPageBack = ViewBindings.findChildViewById(rootView, id);
      if (kefuPageBack == null) {
        break missingId;
      }

      id = R.id.kefu_page_submit;
      TextView kefuPageSubmit = ViewBindings.findChildViewById(rootView, id);
      if (kefuPageSubmit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The id tex_editStatus feeds the field texEditStatus. This is the last of six lookups, so
      // it is reported missing only if the five before it all succeeded.
      id = R.id.tex_editStatus;
      TextView texEditStatus = ViewBindings.findChildViewById(rootView, id);
      if (texEditStatus == null) {
        break missingId;
      }

      return new ActivityKefuPageBinding((ConstraintLayout) rootView, kefuEdittextCount,
          kefuEdittextUserphone, kefuPageBack, kefuPageSubmit, recycler, texEditStatus);
    }
    // For example, a layout without kefu_edittext_userphone fails at the second lookup, and the
    // message names it in the form package:id/kefu_edittext_userphone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
