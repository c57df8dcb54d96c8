/*
 * Binds the pop_shai_xuan layout, exposing seven caizhi TextViews, a FlexboxLayout, six EditTexts
 * and two further TextViews alongside the LinearLayout root. The inflate overloads inflate
 * detached and hand the root to bind. bind searches for the sixteen children one at a time in a
 * fixed order, nesting one check per view. Only when every lookup succeeds is the private
 * constructor called, so each public field on an instance is non-null. The first missing view ends
 * the search, and the exception names that view's ID.
 */
package com.zalrolio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrolio.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class PopShaiXuanBinding implements ViewBinding {

    /**
     * The caizhi fields skip 1 in their numbering: bind looks up caizhi0 and then caizhi2 through
     * caizhi7, seven views in all.
     */
    public final TextView caizhi0;
    public final TextView caizhi2;
    public final TextView caizhi3;
    public final TextView caizhi4;
    public final TextView caizhi5;
    public final TextView caizhi6;
    public final TextView caizhi7;

    /**
     * Typed as FlexboxLayout from the Google flexbox library; the generic lookup in bind returns
     * it with that type, so a view with this ID of another class fails with ClassCastException at
     * the assignment.
     */
    public final FlexboxLayout flexboxLayout;

    /**
     * The six EditTexts are looked up after the FlexboxLayout in this order: chang, chifubodong,
     * gao, jieshuTime, kaishiTime, kuan.
     */
    public final EditText popNewGroupChang;
    public final EditText popNewGroupChifubodong;
    public final EditText popNewGroupGao;
    public final EditText popNewGroupJieshuTime;
    public final EditText popNewGroupKaishiTime;
    public final EditText popNewGroupKuan;

    /**
     * These two TextViews are looked up last in bind, so a missing one is reported only after
     * every EditText was found.
     */
    public final TextView shaiXuanTextChongzhi;
    public final TextView shaiXuanTextQueding;

    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind. The argument order must match the call in bind,
     * because many parameters share a type and a swap would still compile.
     */
    private PopShaiXuanBinding(LinearLayout rootView, TextView caizhi0, TextView caizhi2,
                               TextView caizhi3, TextView caizhi4, TextView caizhi5, TextView caizhi6,
                               TextView caizhi7, FlexboxLayout flexboxLayout,
                               EditText popNewGroupChang, EditText popNewGroupChifubodong, EditText popNewGroupGao,
                               EditText popNewGroupJieshuTime, EditText popNewGroupKaishiTime, EditText popNewGroupKuan,
                               TextView shaiXuanTextChongzhi, TextView shaiXuanTextQueding) {
        this.rootView = rootView;
        this.caizhi0 = caizhi0;
        this.caizhi2 = caizhi2;
        this.caizhi3 = caizhi3;
        this.caizhi4 = caizhi4;
        this.caizhi5 = caizhi5;
        this.caizhi6 = caizhi6;
        this.caizhi7 = caizhi7;
        this.flexboxLayout = flexboxLayout;
        this.popNewGroupChang = popNewGroupChang;
        this.popNewGroupChifubodong = popNewGroupChifubodong;
        this.popNewGroupGao = popNewGroupGao;
        this.popNewGroupJieshuTime = popNewGroupJieshuTime;
        this.popNewGroupKaishiTime = popNewGroupKaishiTime;
        this.popNewGroupKuan = popNewGroupKuan;
        this.shaiXuanTextChongzhi = shaiXuanTextChongzhi;
        this.shaiXuanTextQueding = shaiXuanTextQueding;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopShaiXuanBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates detached; when attachToParent is true the root is then added to viewGroup,
     * which must be non-null.
     */
    public static PopShaiXuanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With a non-null viewGroup the inflater can build the root's layout parameters from it
        // even though attachToRoot is false.
        View root = layoutInflater.inflate(R.layout.pop_shai_xuan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PopShaiXuanBinding bind(View view) {
        // i is set to each ID just before its lookup, so when a check fails it names the missing
        // view when control falls through to the throw.
        int i = R.id.caizhi0;
        TextView caizhi0 = ViewBindings.findChildViewById(view, i);
        if (caizhi0 != null) {
            i = R.id.caizhi2;
            TextView caizhi2 = ViewBindings.findChildViewById(view, i);
            if (caizhi2 != null) {
                i = R.id.caizhi3;
                TextView caizhi3 = ViewBindings.findChildViewById(view, i);
                if (caizhi3 != null) {
                    i = R.id.caizhi4;
                    TextView caizhi4 = ViewBindings.findChildViewById(view, i);
                    if (caizhi4 != null) {
                        i = R.id.caizhi5;
                        TextView caizhi5 = ViewBindings.findChildViewById(view, i);
                        if (caizhi5 != null) {
                            i = R.id.caizhi6;
                            TextView caizhi6 = ViewBindings.findChildViewById(view, i);
                            if (caizhi6 != null) {
                                i = R.id.caizhi7;
                                TextView caizhi7 = ViewBindings.findChildViewById(view, i);
                                if (caizhi7 != null) {
                                    // The FlexboxLayout lookup sits between the caizhi TextViews
                                    // and the EditTexts; a missing flexbox_layout stops the search
                                    // before any EditText is looked up.
                                    i = R.id.flexbox_layout;
                                    FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(view, i);
                                    if (flexboxLayout != null) {
                                        i = R.id.pop_new_group_chang;
                                        EditText popNewGroupChang = ViewBindings.findChildViewById(view, i);
                                        if (popNewGroupChang != null) {
                                            i = R.id.pop_new_group_chifubodong;
                                            EditText popNewGroupChifubodong = ViewBindings.findChildViewById(view, i);
                                            if (popNewGroupChifubodong != null) {
                                                i = R.id.pop_new_group_gao;
                                                EditText popNewGroupGao = ViewBindings.findChildViewById(view, i);
                                                if (popNewGroupGao != null) {
                                                    i = R.id.pop_new_group_jieshuTime;
                                                    EditText popNewGroupJieshuTime = ViewBindings.findChildViewById(view, i);
                                                    if (popNewGroupJieshuTime != null) {
                                                        i = R.id.pop_new_group_kaishiTime;
                                                        EditText popNewGroupKaishiTime = ViewBindings.findChildViewById(view, i);
                                                        if (popNewGroupKaishiTime != null) {
                                                            i = R.id.pop_new_group_kuan;
                                                            EditText popNewGroupKuan = ViewBindings.findChildViewById(view, i);
                                                            if (popNewGroupKuan != null) {
                                                                i = R.id.shai_xuan_text_chongzhi;
                                                                TextView shaiXuanTextChongzhi = ViewBindings.findChildViewById(view, i);
                                                                if (shaiXuanTextChongzhi != null) {
                                                                    i = R.id.shai_xuan_text_queding;
                                                                    TextView shaiXuanTextQueding = ViewBindings.findChildViewById(view, i);
                                                                    if (shaiXuanTextQueding != null) {
                                                                        // Reached only with all sixteen views found; the
                                                                        // arguments follow the constructor's parameter
                                                                        // order.
                                                                        return new PopShaiXuanBinding((LinearLayout) view, caizhi0, caizhi2, caizhi3, caizhi4, caizhi5, caizhi6, caizhi7, flexboxLayout, popNewGroupChang, popNewGroupChifubodong, popNewGroupGao, popNewGroupJieshuTime, popNewGroupKaishiTime, popNewGroupKuan, shaiXuanTextChongzhi, shaiXuanTextQueding);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if all seven caizhi views, the FlexboxLayout, chang and chifubodong are found
        // but pop_new_group_gao is absent, control leaves the nested ifs with i equal to
        // R.id.pop_new_group_gao. The message then shows its resource name, and the five lookups
        // after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }

}
