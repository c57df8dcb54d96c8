/*
 * Centered XPopup dialog that shows a count string given by the caller: the constructor stores it,
 * and onCreate, which runs once the pop_check_all layout is inflated, writes it into the text
 * view.
 */
package com.zalrolio.android.popwindows;

import android.content.Context;
import android.widget.TextView;

import com.zalrolio.android.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CheckAllPop extends CenterPopupView {
    private String count;

    public CheckAllPop(Context context, String count) {
        super(context);
        this.count = count;
    }

    /**
     * Receives the count string as plain text.
     */
    private TextView countText;

    @Override
    protected void onCreate() {
        super.onCreate();
        countText = findViewById(R.id.check_all_pop_webView);


        countText.setText(count);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_check_all;
    }
}
