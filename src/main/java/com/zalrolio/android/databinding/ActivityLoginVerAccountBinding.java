/*
 * Binds the activity_login_ver_account layout. inflate creates the tree and passes its root to
 * bind, which finds six required child views by id in declaration order and hands them, with the
 * root, to the private constructor. Callers then read the public final fields or getRoot. A
 * missing view stops binding with a NullPointerException that names the first absent id.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

/**
 * Holds final references only; every field is non-null once bind returns.
 */
public final class ActivityLoginVerAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText loginVerAccountEdittextAccount;

  @NonNull
  public final TextView loginVerAccountGetVer;

  @NonNull
  public final LinearLayout loginVerAccountPrivacy;

  @NonNull
  public final ImageView loginVerAccountPrivacyCircle;

  @NonNull
  public final TextView loginVerAccountToPassword;

  @NonNull
  public final ImageView loginVerAccountViewBack;

  private ActivityLoginVerAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText loginVerAccountEdittextAccount, @NonNull TextView loginVerAccountGetVer,
      @NonNull LinearLayout loginVerAccountPrivacy,
      @NonNull ImageView loginVerAccountPrivacyCircle, @NonNull TextView loginVerAccountToPassword,
      @NonNull ImageView loginVerAccountViewBack) {
    this.rootView = rootView;
    this.loginVerAccountEdittextAccount = loginVerAccountEdittextAccount;
    this.loginVerAccountGetVer = loginVerAccountGetVer;
    this.loginVerAccountPrivacy = loginVerAccountPrivacy;
    this.loginVerAccountPrivacyCircle = loginVerAccountPrivacyCircle;
    this.loginVerAccountToPassword = loginVerAccountToPassword;
    this.loginVerAccountViewBack = loginVerAccountViewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginVerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached and has no parent to
    // supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when requested, happens through addView after inflation. That way bind always
    // gets the layout's root and not the parent that LayoutInflater would return if attaching.
    View root = inflater.inflate(R.layout.activity_login_ver_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The six lookups run in order. For instance, if only login_ver_account_privacy_circle is
    // missing, the first three succeed, id is left at that id, and control jumps past the return
    // to the throw.
    missingId: {
      id = R.id.login_ver_account_edittext_account;
      EditText loginVerAccountEdittextAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginVerAccountEdittextAccount == null) {
        break missingId;
      }

      id = R.id.login_ver_account_get_ver;
      TextView loginVerAccountGetVer = ViewBindings.findChildViewById(rootView, id);
      if (loginVerAccountGetVer == null) {
        break missingId;
      }

      id = R.id.login_ver_account_privacy;
      LinearLayout loginVerAccountPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginVerAccountPrivacy == null) {
        break missingId;
      }

      id = R.id.login_ver_account_privacy_circle;
      ImageView loginVerAccountPrivacyCircle = ViewBindings.findChildViewById(rootView, id);
      if (loginVerAccountPrivacyCircle == null) {
        break missingId;
      }

      id = R.id.login_ver_account_to_password;
      TextView loginVerAccountToPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginVerAccountToPassword == null) {
        break missingId;
      }

      id = R.id.login_ver_account_view_back;
      ImageView loginVerAccountViewBack = ViewBindings.findChildViewById(rootView, id);
      if (loginVerAccountViewBack == null) {
        break missingId;
      }

      // All six references are non-null here, matching the constructor's annotations; rootView
      // must really be a ConstraintLayout or the cast fails.
      return new ActivityLoginVerAccountBinding((ConstraintLayout) rootView,
          loginVerAccountEdittextAccount, loginVerAccountGetVer, loginVerAccountPrivacy,
          loginVerAccountPrivacyCircle, loginVerAccountToPassword, loginVerAccountViewBack);
    }
    // Reached only through a break, when id still holds the failing id that goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
