/*
 * Turns the activity_setting_page layout into one object holding thirteen required child views and
 * the ConstraintLayout root. Both inflate overloads end in bind. bind searches the root's
 * descendants for each id in turn and stops at the first one not found, throwing a
 * NullPointerException with that id's resource name. When all thirteen are found, it passes them
 * to the private constructor in the same order as the fields. The resulting fields are final and
 * non-null for the binding's whole life.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class ActivitySettingPageBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingCancleAccount;

  @NonNull
  public final TextView settingLogout;

  @NonNull
  public final LinearLayout settingPageAboutArtChat;

  @NonNull
  public final ImageView settingPageBackUp;

  @NonNull
  public final LinearLayout settingPageChangePassword;

  @NonNull
  public final LinearLayout settingPageConntUs;

  @NonNull
  public final LinearLayout settingPageHelpCenter;

  @NonNull
  public final LinearLayout settingPageInterestingSth;

  @NonNull
  public final ImageView settingPageInterestingSthImage;

  @NonNull
  public final LinearLayout settingPagePreferences;

  @NonNull
  public final LinearLayout settingPageUserAgreement;

  /**
   * A LinearLayout looked up by its own id, separate from the TextView in
   * settingVersionNumberText; bind requires both.
   */
  @NonNull
  public final LinearLayout settingVersionNumber;

  @NonNull
  public final TextView settingVersionNumberText;

  /**
   * Eight of these parameters are LinearLayout, three TextView and two ImageView. Swapping two
   * arguments of the same type still compiles but stores views in the wrong fields, so the call in
   * bind must keep this order.
   */
  private ActivitySettingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingCancleAccount, @NonNull TextView settingLogout,
      @NonNull LinearLayout settingPageAboutArtChat, @NonNull ImageView settingPageBackUp,
      @NonNull LinearLayout settingPageChangePassword, @NonNull LinearLayout settingPageConntUs,
      @NonNull LinearLayout settingPageHelpCenter, @NonNull LinearLayout settingPageInterestingSth,
      @NonNull ImageView settingPageInterestingSthImage,
      @NonNull LinearLayout settingPagePreferences, @NonNull LinearLayout settingPageUserAgreement,
      @NonNull LinearLayout settingVersionNumber, @NonNull TextView settingVersionNumberText) {
    this.rootView = rootView;
    this.settingCancleAccount = settingCancleAccount;
    this.settingLogout = settingLogout;
    this.settingPageAboutArtChat = settingPageAboutArtChat;
    this.settingPageBackUp = settingPageBackUp;
    this.settingPageChangePassword = settingPageChangePassword;
    this.settingPageConntUs = settingPageConntUs;
    this.settingPageHelpCenter = settingPageHelpCenter;
    this.settingPageInterestingSth = settingPageInterestingSth;
    this.settingPageInterestingSthImage = settingPageInterestingSthImage;
    this.settingPagePreferences = settingPagePreferences;
    this.settingPageUserAgreement = settingPageUserAgreement;
    this.settingVersionNumber = settingVersionNumber;
    this.settingVersionNumberText = settingVersionNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root's layout_ attributes are not applied
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater uses the parent only for layout params; the
    // addView below attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The thirteen lookups follow the order of the fields, and id is set just before each lookup.
    // A break therefore leaves id at the failing view, and no later lookup runs. Example: if
    // setting_page_help_center is missing, the first six children are found, the seventh lookup
    // returns null, and the message names setting_page_help_center. Any further missing ids stay
    // unreported until it is restored.
    missingId: {
      id = R.id.setting_cancle_account;
      TextView settingCancleAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingCancleAccount == null) {
        break missingId;
      }

      id = R.id.setting_logout;
      TextView settingLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingLogout == null) {
        break missingId;
      }

      id = R.id.setting_page_about_art_chat;
      LinearLayout settingPageAboutArtChat = ViewBindings.findChildViewById(rootView, id);
      if (settingPageAboutArtChat == null) {
        break missingId;
      }

      id = R.id.setting_page_back_up;
      ImageView settingPageBackUp = ViewBindings.findChildViewById(rootView, id);
      if (settingPageBackUp == null) {
        break missingId;
      }

      id = R.id.setting_page_change_password;
      LinearLayout settingPageChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (settingPageChangePassword == null) {
        break missingId;
      }

      id = R.id.setting_page_connt_us;
      LinearLayout settingPageConntUs = ViewBindings.findChildViewById(rootView, id);
      if (settingPageConntUs == null) {
        break missingId;
      }

      id = R.id.setting_page_help_center;
      LinearLayout settingPageHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (settingPageHelpCenter == null) {
        break missingId;
      }

      id = R.id.setting_page_interesting_sth;
      LinearLayout settingPageInterestingSth = ViewBindings.findChildViewById(rootView, id);
      if (settingPageInterestingSth == null) {
        break missingId;
      }

      id = R.id.setting_page_interesting_sth_image;
      ImageView settingPageInterestingSthImage = ViewBindings.findChildViewById(rootView, id);
      if (settingPageInterestingSthImage == null) {
        break missingId;
      }

      id = R.id.setting_page_preferences;
      LinearLayout settingPagePreferences = ViewBindings.findChildViewById(rootView, id);
      if (settingPagePreferences == null) {
        break missingId;
      }

      id = R.id.setting_page_user_agreement;
      LinearLayout settingPageUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (settingPageUserAgreement == null) {
        break missingId;
      }

      id = R.id.setting_version_number;
      LinearLayout settingVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionNumber == null) {
        break missingId;
      }

      id = R.id.setting_version_number_text;
      TextView settingVersionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionNumberText == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order one for one. The cast
      // to ConstraintLayout happens only after every child was found, and it throws
      // ClassCastException for any other root type.
      return new ActivitySettingPageBinding((ConstraintLayout) rootView, settingCancleAccount,
          settingLogout, settingPageAboutArtChat, settingPageBackUp, settingPageChangePassword,
          settingPageConntUs, settingPageHelpCenter, settingPageInterestingSth,
          settingPageInterestingSthImage, settingPagePreferences, settingPageUserAgreement,
          settingVersionNumber, settingVersionNumberText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
