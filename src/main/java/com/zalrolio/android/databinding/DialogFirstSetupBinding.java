/*
 * Binds the dialog_first_setup layout, a LinearLayout root with three text views and a WebView, to
 * public fields. inflate creates the view tree and forwards to bind, while bind on its own serves
 * views inflated elsewhere. bind checks the four children in the order agree, cancle, privacy,
 * webview and stops at the first absent one, so an object exists only when all four are present.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class DialogFirstSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSetupFirstAgree;

  @NonNull
  public final TextView dialogSetupFirstCancle;

  @NonNull
  public final TextView dialogSetupFirstPrivacy;

  @NonNull
  public final WebView dialogSetupFirstWebview;

  private DialogFirstSetupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSetupFirstAgree, @NonNull TextView dialogSetupFirstCancle,
      @NonNull TextView dialogSetupFirstPrivacy, @NonNull WebView dialogSetupFirstWebview) {
    this.rootView = rootView;
    this.dialogSetupFirstAgree = dialogSetupFirstAgree;
    this.dialogSetupFirstCancle = dialogSetupFirstCancle;
    this.dialogSetupFirstPrivacy = dialogSetupFirstPrivacy;
    this.dialogSetupFirstWebview = dialogSetupFirstWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; parent, when given, only shapes the layout params. Attaching
    // happens below and fails with NullPointerException if it is requested with a null parent.
    View root = inflater.inflate(R.layout.dialog_first_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_setup_first_agree;
      TextView dialogSetupFirstAgree = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetupFirstAgree == null) {
        break missingId;
      }

      id = R.id.dialog_setup_first_cancle;
      TextView dialogSetupFirstCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetupFirstCancle == null) {
        break missingId;
      }

      id = R.id.dialog_setup_first_privacy;
      TextView dialogSetupFirstPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetupFirstPrivacy == null) {
        break missingId;
      }

      id = R.id.dialog_setup_first_webview;
      // The declared type drives the generic lookup's cast, so a view with this id that is not a
      // WebView throws ClassCastException here.
      WebView dialogSetupFirstWebview = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetupFirstWebview == null) {
        break missingId;
      }

      return new DialogFirstSetupBinding((LinearLayout) rootView, dialogSetupFirstAgree,
          dialogSetupFirstCancle, dialogSetupFirstPrivacy, dialogSetupFirstWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
