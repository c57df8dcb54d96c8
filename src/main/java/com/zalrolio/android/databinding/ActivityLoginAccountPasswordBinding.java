/*
 * Exposes the ten child views of the activity_login_account_password layout as typed final fields:
 * four TextViews, three ImageViews, two EditTexts and one LinearLayout, under a ConstraintLayout
 * root. inflate turns the layout resource into views, attaches them to a parent only when asked,
 * and passes the root to bind. bind searches for the ten ids in a fixed order. It either builds
 * the binding through the private constructor or throws NullPointerException naming the first id
 * it could not find. Nothing is looked up again after bind, so the fields keep the views found
 * then.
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

public final class ActivityLoginAccountPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteIdLogin;

  @NonNull
  public final ImageView loginAccountPasswordBack;

  /**
   * Declared as EditText, so the view with this id must be an EditText or a subclass of it. A
   * plain TextView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText loginAccountPasswordEdittextAccount;

  @NonNull
  public final EditText loginAccountPasswordEdittextPassword;

  @NonNull
  public final TextView loginAccountPasswordForgetPassword;

  @NonNull
  public final ImageView loginAccountPasswordHideEye;

  @NonNull
  public final TextView loginAccountPasswordLoginBtn;

  @NonNull
  public final LinearLayout loginAccountPasswordPrivacy;

  @NonNull
  public final ImageView loginAccountPasswordPrivacyCircle;

  @NonNull
  public final TextView loginAccountPasswordVerPhone;

  /**
   * The arguments follow the lookup order in bind, with the root first. Several parameters share a
   * type, so swapping two ImageView or TextView arguments still compiles but wires the wrong view
   * to a field.
   */
  private ActivityLoginAccountPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteIdLogin, @NonNull ImageView loginAccountPasswordBack,
      @NonNull EditText loginAccountPasswordEdittextAccount,
      @NonNull EditText loginAccountPasswordEdittextPassword,
      @NonNull TextView loginAccountPasswordForgetPassword,
      @NonNull ImageView loginAccountPasswordHideEye, @NonNull TextView loginAccountPasswordLoginBtn,
      @NonNull LinearLayout loginAccountPasswordPrivacy,
      @NonNull ImageView loginAccountPasswordPrivacyCircle,
      @NonNull TextView loginAccountPasswordVerPhone) {
    this.rootView = rootView;
    this.deleteIdLogin = deleteIdLogin;
    this.loginAccountPasswordBack = loginAccountPasswordBack;
    this.loginAccountPasswordEdittextAccount = loginAccountPasswordEdittextAccount;
    this.loginAccountPasswordEdittextPassword = loginAccountPasswordEdittextPassword;
    this.loginAccountPasswordForgetPassword = loginAccountPasswordForgetPassword;
    this.loginAccountPasswordHideEye = loginAccountPasswordHideEye;
    this.loginAccountPasswordLoginBtn = loginAccountPasswordLoginBtn;
    this.loginAccountPasswordPrivacy = loginAccountPasswordPrivacy;
    this.loginAccountPasswordPrivacyCircle = loginAccountPasswordPrivacyCircle;
    this.loginAccountPasswordVerPhone = loginAccountPasswordVerPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This equals the three-argument form with no parent and no attaching, which leaves the caller
    // to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is the layout root. If attachToParent is true,
    // the next step adds it, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_account_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAccountPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first lookup. A missing delete_id_login ends bind at once, before any of the
      // other nine ids are searched.
      id = R.id.delete_id_login;
      TextView deleteIdLogin = ViewBindings.findChildViewById(rootView, id);
      if (deleteIdLogin == null) {
        break missingId;
      }

      id = R.id.login_account_password_back;
      ImageView loginAccountPasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountPasswordBack == null) {
        break missingId;
      }

      id = R.id.login_account_password_edittext_account;
      EditText loginAccountPasswordEdittextAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountPasswordEdittextAccount == null) {
        break missingId;
      }

      id = R.id.login_account_password_edittext_password;
      EditText loginAccountPasswordEdittextPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountPasswordEdittextPassword == null) {
        break missingId;
      }

      id = R.id.login_account_password_forget_password;
      TextView loginAccountPasswordForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountPasswordForgetPassword == null) {
        break missingId;
      }

      id = R.id.login_account_password_hide_eye;
      ImageView loginAccountPasswordHideEye = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountPasswordHideEye == null) {
        break missingId;
      }

      id = R.id.login_account_password_login_btn;
      TextView loginAccountPasswordLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountPasswordLoginBtn == null) {
        break missingId;
      }

      id = R.id.login_account_password_privacy;
      LinearLayout loginAccountPasswordPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountPasswordPrivacy == null) {
        break missingId;
      }

      // This id shares the login_account_password_privacy prefix with the LinearLayout above, but
      // each is a separate lookup, so both the LinearLayout and this image must be present.
      id = R.id.login_account_password_privacy_circle;
      ImageView loginAccountPasswordPrivacyCircle = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountPasswordPrivacyCircle == null) {
        break missingId;
      }

      id = R.id.login_account_password_ver_phone;
      TextView loginAccountPasswordVerPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountPasswordVerPhone == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The ConstraintLayout cast is the last
      // check and throws ClassCastException for any other root type.
      return new ActivityLoginAccountPasswordBinding((ConstraintLayout) rootView, deleteIdLogin,
          loginAccountPasswordBack, loginAccountPasswordEdittextAccount,
          loginAccountPasswordEdittextPassword, loginAccountPasswordForgetPassword,
          loginAccountPasswordHideEye, loginAccountPasswordLoginBtn, loginAccountPasswordPrivacy,
          loginAccountPasswordPrivacyCircle, loginAccountPasswordVerPhone);
    }
    // For example, with the first nine views present and login_account_password_ver_phone absent,
    // id still holds that tenth id after the break. The message then names it in the form
    // package:id/login_account_password_ver_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
