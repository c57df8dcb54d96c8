/*
 * Binds the activity_xiugaimima layout to nine required child views and its ConstraintLayout root.
 * Both inflate overloads pass the inflated root to bind. bind looks up the children one by one and
 * stops at the first missing id with a NullPointerException carrying its resource name. When all
 * nine are found, bind hands them to the private constructor, which stores them in final public
 * fields. A caller therefore holds either a complete binding or none.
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

public final class ActivityXiugaimimaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root passed to bind, held after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteIdLogin;

  @NonNull
  public final ImageView loginResetPassword2HideEye;

  @NonNull
  public final ImageView loginResetPasswordBack;

  @NonNull
  public final TextView loginResetPasswordConfirm;

  @NonNull
  public final ImageView loginResetPasswordHideEye;

  /**
   * The two EditText fields come from the distinct ids login_reset_password_input1 and
   * login_reset_password_input2; each must be present.
   */
  @NonNull
  public final EditText loginResetPasswordInput1;

  @NonNull
  public final EditText loginResetPasswordInput2;

  @NonNull
  public final LinearLayout loginResetPasswordPrivacy;

  @NonNull
  public final ImageView xiugaimimaPrivacyCircle;

  /**
   * Four parameters are ImageView, two EditText and two TextView. Exchanging arguments of the same
   * type compiles but places views in the wrong fields, so bind must pass them in exactly this
   * order.
   */
  private ActivityXiugaimimaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteIdLogin, @NonNull ImageView loginResetPassword2HideEye,
      @NonNull ImageView loginResetPasswordBack, @NonNull TextView loginResetPasswordConfirm,
      @NonNull ImageView loginResetPasswordHideEye, @NonNull EditText loginResetPasswordInput1,
      @NonNull EditText loginResetPasswordInput2,
      @NonNull LinearLayout loginResetPasswordPrivacy, @NonNull ImageView xiugaimimaPrivacyCircle) {
    this.rootView = rootView;
    this.deleteIdLogin = deleteIdLogin;
    this.loginResetPassword2HideEye = loginResetPassword2HideEye;
    this.loginResetPasswordBack = loginResetPasswordBack;
    this.loginResetPasswordConfirm = loginResetPasswordConfirm;
    this.loginResetPasswordHideEye = loginResetPasswordHideEye;
    this.loginResetPasswordInput1 = loginResetPasswordInput1;
    this.loginResetPasswordInput2 = loginResetPasswordInput2;
    this.loginResetPasswordPrivacy = loginResetPasswordPrivacy;
    this.xiugaimimaPrivacyCircle = xiugaimimaPrivacyCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiugaimimaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiugaimimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater only derives layout params from the parent; the
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_xiugaimima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiugaimimaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The nine lookups follow the field order, and id is assigned before each one. A failed lookup
    // therefore leaves id naming exactly that view, and later lookups are skipped. Example: if
    // login_reset_password_confirm is missing, the first three views are found, the fourth lookup
    // returns null, and the message reports login_reset_password_confirm. Views after it are not
    // checked, so a second absent id only shows once the first is present.
    missingId: {
      id = R.id.delete_id_login;
      TextView deleteIdLogin = ViewBindings.findChildViewById(rootView, id);
      if (deleteIdLogin == null) {
        break missingId;
      }

      id = R.id.login_reset_password2_hide_eye;
      ImageView loginResetPassword2HideEye = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPassword2HideEye == null) {
        break missingId;
      }

      id = R.id.login_reset_password_back;
      ImageView loginResetPasswordBack = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPasswordBack == null) {
        break missingId;
      }

      id = R.id.login_reset_password_confirm;
      TextView loginResetPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.login_reset_password_hide_eye;
      ImageView loginResetPasswordHideEye = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPasswordHideEye == null) {
        break missingId;
      }

      id = R.id.login_reset_password_input1;
      EditText loginResetPasswordInput1 = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPasswordInput1 == null) {
        break missingId;
      }

      id = R.id.login_reset_password_input2;
      EditText loginResetPasswordInput2 = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPasswordInput2 == null) {
        break missingId;
      }

      id = R.id.login_reset_password_privacy;
      LinearLayout loginResetPasswordPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPasswordPrivacy == null) {
        break missingId;
      }

      id = R.id.xiugaimima_privacy_circle;
      ImageView xiugaimimaPrivacyCircle = ViewBindings.findChildViewById(rootView, id);
      if (xiugaimimaPrivacyCircle == null) {
        break missingId;
      }

      // Arguments are listed in constructor order. The root is cast only after all nine children
      // were found, throwing ClassCastException if it is not a ConstraintLayout.
      return new ActivityXiugaimimaBinding((ConstraintLayout) rootView, deleteIdLogin,
          loginResetPassword2HideEye, loginResetPasswordBack, loginResetPasswordConfirm,
          loginResetPasswordHideEye, loginResetPasswordInput1, loginResetPasswordInput2,
          loginResetPasswordPrivacy, xiugaimimaPrivacyCircle);
    }
    // getResourceName yields the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
