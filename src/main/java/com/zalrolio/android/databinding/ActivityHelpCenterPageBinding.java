/*
 * Binds the help-center layout. bind looks up seven child views by id under the given root in a
 * fixed order. Only when all seven are found does it pass them, with the root cast to
 * ConstraintLayout, to the private constructor. inflate wraps this by inflating the layout first,
 * optionally adding it to a parent, then calling bind. The public fields are final and non-null,
 * because no instance exists unless every lookup succeeded.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;

public final class ActivityHelpCenterPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout helpCenterPageAccount;

  @NonNull
  public final ImageView helpCenterPageBackUp;

  @NonNull
  public final LinearLayout helpCenterPageBuy;

  @NonNull
  public final LinearLayout helpCenterPageEffect;

  @NonNull
  public final LinearLayout helpCenterPageEnterprise;

  @NonNull
  public final LinearLayout helpCenterPageShare;

  @NonNull
  public final LinearLayout helpCenterPreview;

  /**
   * The parameters come in the same order that bind looks the views up, with the root first.
   * Adding a view means adding a field, a parameter here and a lookup in bind, and keeping all
   * three in step.
   */
  private ActivityHelpCenterPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout helpCenterPageAccount, @NonNull ImageView helpCenterPageBackUp,
      @NonNull LinearLayout helpCenterPageBuy, @NonNull LinearLayout helpCenterPageEffect,
      @NonNull LinearLayout helpCenterPageEnterprise, @NonNull LinearLayout helpCenterPageShare,
      @NonNull LinearLayout helpCenterPreview) {
    this.rootView = rootView;
    this.helpCenterPageAccount = helpCenterPageAccount;
    this.helpCenterPageBackUp = helpCenterPageBackUp;
    this.helpCenterPageBuy = helpCenterPageBuy;
    this.helpCenterPageEffect = helpCenterPageEffect;
    this.helpCenterPageEnterprise = helpCenterPageEnterprise;
    this.helpCenterPageShare = helpCenterPageShare;
    this.helpCenterPreview = helpCenterPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout root's layout_ attributes have nothing to apply to and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done separately below. This way bind
    // always receives the inflated layout root; inflating with true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_help_center_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterPageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are absent
      // only the first one, starting from help_center_page_account, is reported.
      id = R.id.help_center_page_account;
      LinearLayout helpCenterPageAccount = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterPageAccount == null) {
        break missingId;
      }

      id = R.id.help_center_page_back_up;
      ImageView helpCenterPageBackUp = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterPageBackUp == null) {
        break missingId;
      }

      id = R.id.help_center_page_buy;
      LinearLayout helpCenterPageBuy = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterPageBuy == null) {
        break missingId;
      }

      id = R.id.help_center_page_effect;
      LinearLayout helpCenterPageEffect = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterPageEffect == null) {
        break missingId;
      }

      id = R.id.help_center_page_enterprise;
      LinearLayout helpCenterPageEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterPageEnterprise == null) {
        break missingId;
      }

      id = R.id.help_center_page_share;
      LinearLayout helpCenterPageShare = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterPageShare == null) {
        break missingId;
      }

      id = R.id.help_center_preview;
      LinearLayout helpCenterPreview = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterPreview == null) {
        break missingId;
      }

      return new ActivityHelpCenterPageBinding((ConstraintLayout) rootView, helpCenterPageAccount,
          helpCenterPageBackUp, helpCenterPageBuy, helpCenterPageEffect, helpCenterPageEnterprise,
          helpCenterPageShare, helpCenterPreview);
    }
    // Java keeps labels apart from variables, so this local can share the name missingId with the
    // label. Here id is the id of the failed lookup, for example help_center_preview when only the
    // last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
