/*
 * Binds the views of the activity_zhaihuimima layout, a ConstraintLayout root with an edit text, a
 * text view, two image views and a linear layout, to public fields. Both inflate methods end in
 * bind, which also accepts a view inflated elsewhere. bind resolves the five ids in a fixed order
 * and constructs the object only when all of them are found, so no field is null afterwards.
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

public final class ActivityZhaihuimimaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText loginVerAccountEdittextAccounta;

  @NonNull
  public final TextView loginVerAccountGetVera;

  @NonNull
  public final ImageView loginVerAccountPrivacyCircle;

  @NonNull
  public final LinearLayout loginVerAccountPrivacya;

  @NonNull
  public final ImageView loginVerAccountViewBacka;

  private ActivityZhaihuimimaBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText loginVerAccountEdittextAccounta, @NonNull TextView loginVerAccountGetVera,
      @NonNull ImageView loginVerAccountPrivacyCircle, @NonNull LinearLayout loginVerAccountPrivacya,
      @NonNull ImageView loginVerAccountViewBacka) {
    this.rootView = rootView;
    this.loginVerAccountEdittextAccounta = loginVerAccountEdittextAccounta;
    this.loginVerAccountGetVera = loginVerAccountGetVera;
    this.loginVerAccountPrivacyCircle = loginVerAccountPrivacyCircle;
    this.loginVerAccountPrivacya = loginVerAccountPrivacya;
    this.loginVerAccountViewBacka = loginVerAccountViewBacka;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhaihuimimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhaihuimimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below; passing parent here
    // still lets the inflater build layout params for it. With attachToParent true and parent
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_zhaihuimima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhaihuimimaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.login_ver_account_edittext_accounta;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails the implicit cast here with ClassCastException instead of breaking out.
      EditText loginVerAccountEdittextAccounta = ViewBindings.findChildViewById(rootView, id);
      if (loginVerAccountEdittextAccounta == null) {
        break missingId;
      }

      id = R.id.login_ver_account_get_vera;
      TextView loginVerAccountGetVera = ViewBindings.findChildViewById(rootView, id);
      if (loginVerAccountGetVera == null) {
        break missingId;
      }

      id = R.id.login_ver_account_privacy_circle;
      ImageView loginVerAccountPrivacyCircle = ViewBindings.findChildViewById(rootView, id);
      if (loginVerAccountPrivacyCircle == null) {
        break missingId;
      }

      id = R.id.login_ver_account_privacya;
      LinearLayout loginVerAccountPrivacya = ViewBindings.findChildViewById(rootView, id);
      if (loginVerAccountPrivacya == null) {
        break missingId;
      }

      id = R.id.login_ver_account_view_backa;
      ImageView loginVerAccountViewBacka = ViewBindings.findChildViewById(rootView, id);
      if (loginVerAccountViewBacka == null) {
        break missingId;
      }

      return new ActivityZhaihuimimaBinding((ConstraintLayout) rootView,
          loginVerAccountEdittextAccounta, loginVerAccountGetVera, loginVerAccountPrivacyCircle,
          loginVerAccountPrivacya, loginVerAccountViewBacka);
    }
    // Reached only after a break, so id still holds the lookup that failed. For example, with the
    // first two views present and the privacy circle missing, the message ends in
    // id/login_ver_account_privacy_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
