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

/**
 * Holds the views of R.layout.pop_shai_xuan: seven TextViews, a FlexboxLayout, six EditTexts and
 * two more TextViews under a LinearLayout root. There is no caizhi1 field or lookup, so the layout
 * need not contain a view with that id.
 */
public final class PopShaiXuanBinding implements ViewBinding {

    public final TextView caizhi0;
    public final TextView caizhi2;
    public final TextView caizhi3;
    public final TextView caizhi4;
    public final TextView caizhi5;
    public final TextView caizhi6;
    public final TextView caizhi7;

    public final FlexboxLayout flexboxLayout;

    public final EditText popNewGroupChang;
    public final EditText popNewGroupChifubodong;
    public final EditText popNewGroupGao;
    public final EditText popNewGroupJieshuTime;
    public final EditText popNewGroupKaishiTime;
    public final EditText popNewGroupKuan;

    public final TextView shaiXuanTextChongzhi;
    public final TextView shaiXuanTextQueding;

    private final LinearLayout rootView;

    /**
     * Parameter order must match the argument order in bind; all but the root are TextView,
     * FlexboxLayout or EditText, so a swap between two views of the same type would still compile
     * and bind the wrong view.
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
        View root = layoutInflater.inflate(R.layout.pop_shai_xuan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PopShaiXuanBinding bind(View view) {
        // i holds the id of the lookup in progress. A failed lookup falls through to the throw
        // with i unchanged, so the message names the first missing id in this fixed order; later
        // ids are not checked.
        int i = R.id.caizhi0;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.caizhi2;
            TextView textView2 = ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.caizhi3;
                TextView textView3 = ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.caizhi4;
                    TextView textView4 = ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = R.id.caizhi5;
                        TextView textView5 = ViewBindings.findChildViewById(view, i);
                        if (textView5 != null) {
                            i = R.id.caizhi6;
                            TextView textView6 = ViewBindings.findChildViewById(view, i);
                            if (textView6 != null) {
                                i = R.id.caizhi7;
                                TextView textView7 = ViewBindings.findChildViewById(view, i);
                                if (textView7 != null) {
                                    // The FlexboxLayout comes from the com.google.android.flexbox
                                    // library, so the layout must declare that class for this cast
                                    // to succeed.
                                    i = R.id.flexbox_layout;
                                    FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(view, i);
                                    if (flexboxLayout != null) {
                                        // The six EditTexts are looked up in field order: chang,
                                        // chifubodong, gao, jieshuTime, kaishiTime, kuan.
                                        i = R.id.pop_new_group_chang;
                                        EditText editText = ViewBindings.findChildViewById(view, i);
                                        if (editText != null) {
                                            i = R.id.pop_new_group_chifubodong;
                                            EditText editText2 = ViewBindings.findChildViewById(view, i);
                                            if (editText2 != null) {
                                                i = R.id.pop_new_group_gao;
                                                EditText editText3 = ViewBindings.findChildViewById(view, i);
                                                if (editText3 != null) {
                                                    i = R.id.pop_new_group_jieshuTime;
                                                    EditText editText4 = ViewBindings.findChildViewById(view, i);
                                                    if (editText4 != null) {
                                                        i = R.id.pop_new_group_kaishiTime;
                                                        EditText editText5 = ViewBindings.findChildViewById(view, i);
                                                        if (editText5 != null) {
                                                            i = R.id.pop_new_group_kuan;
                                                            EditText editText6 = ViewBindings.findChildViewById(view, i);
                                                            if (editText6 != null) {
                                                                // The last two TextViews are required like the rest;
                                                                // if either is missing, the whole binding fails.
                                                                i = R.id.shai_xuan_text_chongzhi;
                                                                TextView textView8 = ViewBindings.findChildViewById(view, i);
                                                                if (textView8 != null) {
                                                                    i = R.id.shai_xuan_text_queding;
                                                                    TextView textView9 = ViewBindings.findChildViewById(view, i);
                                                                    if (textView9 != null) {
                                                                        // Reached only when all sixteen children are found;
                                                                        // the arguments follow the constructor order.
                                                                        return new PopShaiXuanBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5, textView6, textView7, flexboxLayout, editText, editText2, editText3, editText4, editText5, editText6, textView8, textView9);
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
        // This single throw serves every failed lookup, since each nested branch falls through to
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }

}
