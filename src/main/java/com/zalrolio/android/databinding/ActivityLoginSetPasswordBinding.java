/*
 * Binds the activity_login_set_password layout to typed references. inflate builds the view tree
 * and hands its root to bind. bind looks up nine child views by id and passes them, with the root,
 * to the private constructor. Lookups run in a fixed order, and the first one that fails stops
 * binding with a NullPointerException naming that id, so a partly filled binding is never
 * returned. After construction the object only holds references: callers read the public final
 * fields or getRoot, and nothing is looked up again.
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
 * Instances come only from bind, since the constructor is private, and each call to bind creates a
 * new instance.
 */
public final class ActivityLoginSetPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteIdLogin;

  @NonNull
  public final ImageView loginSetPassword2HideEye;

  @NonNull
  public final ImageView loginSetPasswordBack;

  @NonNull
  public final TextView loginSetPasswordConfirm;

  @NonNull
  public final ImageView loginSetPasswordHideEye;

  @NonNull
  public final EditText loginSetPasswordInput1;

  @NonNull
  public final EditText loginSetPasswordInput2;

  @NonNull
  public final LinearLayout loginSetPasswordPrivacy;

  @NonNull
  public final ImageView xiugaimimaPrivacyCircle;

  /**
   * Stores references that bind has already checked for null; it does no lookups of its own, so
   * the parameter order must match the call in bind.
   */
  private ActivityLoginSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteIdLogin, @NonNull ImageView loginSetPassword2HideEye,
      @NonNull ImageView loginSetPasswordBack, @NonNull TextView loginSetPasswordConfirm,
      @NonNull ImageView loginSetPasswordHideEye, @NonNull EditText loginSetPasswordInput1,
      @NonNull EditText loginSetPasswordInput2, @NonNull LinearLayout loginSetPasswordPrivacy,
      @NonNull ImageView xiugaimimaPrivacyCircle) {
    this.rootView = rootView;
    this.deleteIdLogin = deleteIdLogin;
    this.loginSetPassword2HideEye = loginSetPassword2HideEye;
    this.loginSetPasswordBack = loginSetPasswordBack;
    this.loginSetPasswordConfirm = loginSetPasswordConfirm;
    this.loginSetPasswordHideEye = loginSetPasswordHideEye;
    this.loginSetPasswordInput1 = loginSetPasswordInput1;
    this.loginSetPasswordInput2 = loginSetPasswordInput2;
    this.loginSetPasswordPrivacy = loginSetPasswordPrivacy;
    this.xiugaimimaPrivacyCircle = xiugaimimaPrivacyCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so LayoutInflater has no parent from which to build
    // LayoutParams for the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so LayoutInflater returns the layout's own root rather
    // than the parent, and bind receives the right view. Parent is passed only so matching
    // LayoutParams are built. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_login_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup means that on a break it holds the id that failed. For
    // example, if login_set_password_back is absent, the two earlier views are found and the
    // exception names login_set_password_back.
    missingId: {
      id = R.id.delete_id_login;
      TextView deleteIdLogin = ViewBindings.findChildViewById(rootView, id);
      if (deleteIdLogin == null) {
        break missingId;
      }

      id = R.id.login_set_password2_hide_eye;
      ImageView loginSetPassword2HideEye = ViewBindings.findChildViewById(rootView, id);
      if (loginSetPassword2HideEye == null) {
        break missingId;
      }

      id = R.id.login_set_password_back;
      ImageView loginSetPasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (loginSetPasswordBack == null) {
        break missingId;
      }

      id = R.id.login_set_password_confirm;
      TextView loginSetPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (loginSetPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.login_set_password_hide_eye;
      ImageView loginSetPasswordHideEye = ViewBindings.findChildViewById(rootView, id);
      if (loginSetPasswordHideEye == null) {
        break missingId;
      }

      id = R.id.login_set_password_input1;
      EditText loginSetPasswordInput1 = ViewBindings.findChildViewById(rootView, id);
      if (loginSetPasswordInput1 == null) {
        break missingId;
      }

      id = R.id.login_set_password_input2;
      EditText loginSetPasswordInput2 = ViewBindings.findChildViewById(rootView, id);
      if (loginSetPasswordInput2 == null) {
        break missingId;
      }

      id = R.id.login_set_password_privacy;
      LinearLayout loginSetPasswordPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginSetPasswordPrivacy == null) {
        break missingId;
      }

      id = R.id.xiugaimima_privacy_circle;
      ImageView xiugaimimaPrivacyCircle = ViewBindings.findChildViewById(rootView, id);
      if (xiugaimimaPrivacyCircle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityLoginSetPasswordBinding((ConstraintLayout) rootView, deleteIdLogin,
          loginSetPassword2HideEye, loginSetPasswordBack, loginSetPasswordConfirm,
          loginSetPasswordHideEye, loginSetPasswordInput1, loginSetPasswordInput2,
          loginSetPasswordPrivacy, xiugaimimaPrivacyCircle);
    }
    // Converts the numeric id into its full resource name, in the form package:id/name, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
