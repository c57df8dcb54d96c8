/*
 * Binds the activity_login_ver layout to five typed child views, one of them a
 * VerificationCodeInputView from an external library. Control runs from inflate to bind to the
 * private constructor. bind checks each id in order and throws a NullPointerException naming the
 * first that is absent, so a returned binding always has every field set.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;
import com.wynsbin.vciv.VerificationCodeInputView;

public final class ActivityLoginVerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteIdLogin;

  @NonNull
  public final ImageView loginVerBack;

  @NonNull
  public final TextView loginVerCountDown;

  @NonNull
  public final TextView loginVerPhoneShow;

  /**
   * Declared with the library's own view type, so the element with this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final VerificationCodeInputView loginVerVcivCode;

  private ActivityLoginVerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteIdLogin, @NonNull ImageView loginVerBack,
      @NonNull TextView loginVerCountDown, @NonNull TextView loginVerPhoneShow,
      @NonNull VerificationCodeInputView loginVerVcivCode) {
    this.rootView = rootView;
    this.deleteIdLogin = deleteIdLogin;
    this.loginVerBack = loginVerBack;
    this.loginVerCountDown = loginVerCountDown;
    this.loginVerPhoneShow = loginVerPhoneShow;
    this.loginVerVcivCode = loginVerVcivCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginVerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back. If attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_login_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order only decides which id gets reported. With both login_ver_back and login_ver_phone_show
    // missing, the exception names login_ver_back because it is checked first.
    missingId: {
      id = R.id.delete_id_login;
      TextView deleteIdLogin = ViewBindings.findChildViewById(rootView, id);
      if (deleteIdLogin == null) {
        break missingId;
      }

      id = R.id.login_ver_back;
      ImageView loginVerBack = ViewBindings.findChildViewById(rootView, id);
      if (loginVerBack == null) {
        break missingId;
      }

      id = R.id.login_ver_count_down;
      TextView loginVerCountDown = ViewBindings.findChildViewById(rootView, id);
      if (loginVerCountDown == null) {
        break missingId;
      }

      id = R.id.login_ver_phone_show;
      TextView loginVerPhoneShow = ViewBindings.findChildViewById(rootView, id);
      if (loginVerPhoneShow == null) {
        break missingId;
      }

      id = R.id.login_ver_vciv_code;
      VerificationCodeInputView loginVerVcivCode = ViewBindings.findChildViewById(rootView, id);
      if (loginVerVcivCode == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point; rootView must be a ConstraintLayout for the
      // cast.
      return new ActivityLoginVerBinding((ConstraintLayout) rootView, deleteIdLogin, loginVerBack,
          loginVerCountDown, loginVerPhoneShow, loginVerVcivCode);
    }
    // id still holds the first missing id, turned here into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
