/*
 * Builds a bottom-sheet filter panel for an artist's work list and, on confirm, reloads that list
 * from the server with the chosen filters. The constructor takes the list adapter, the artist id,
 * the auction-house names and a shared ShaiXuanDataBean. onCreate builds one checkbox per auction
 * house plus a leading "all" box, and wires up the medium buttons, reset and confirm. Choices stay
 * in work_auctionHouse and work_medium until confirm, when getData copies them and the text inputs
 * into the bean and into request parameters. Because the bean is the caller's own object, its
 * updated values stay visible to whoever builds the panel next.
 */
package com.zalrolio.android.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.ArtistWorkListBean;
import com.zalrolio.android.bean.ShaiXuanDataBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.adapter.ArtistWorkListAdapter;
import com.zalrolio.android.utils.CommonUtil;
import com.zalrolio.android.utils.MyToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.hjq.xtoast.XToast;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * As a BottomPopupView subclass, the library inflates the layout from getImplLayoutId before
 * onCreate runs, so every findViewById in onCreate resolves against that layout.
 */
public class ShaiXuanPopUtils extends BottomPopupView {

    /**
     * Reassigned for each row in the checkbox loop; after onCreate it holds only the last inflated
     * row.
     */
    private RelativeLayout relativeLayout;
    /**
     * Supplies the token header that getData attaches in onStart.
     */
    private LoginFunction loginFunction;
    private ArtistWorkListAdapter artistWorkListAdapter;
    /**
     * Waiting dialog shown when the request starts and cancelled in onFinish.
     */
    private XToast xToastWait;
    /**
     * Sent as artist_id on every request.
     */
    private int id;
    private String work_strike_price_us;
    private String work_auctionDate;
    /**
     * Caller-owned filter state: read for the starting medium, and written back in getData, in
     * reset and in some click handlers.
     */
    private ShaiXuanDataBean shaiXuanDataBean;
    /**
     * Index n here belongs to the checkbox tagged n+1, because tag 0 is the "all" box.
     */
    private String[] data;//拍卖行数据
    /**
     * Passed unchanged as auction_begintime and auction_endtime on each request.
     */
    private String auction_begintime;
    private String auction_endtime;

    public ShaiXuanPopUtils(Context context, ArtistWorkListAdapter artistWorkListAdapter, int id, String work_strike_price_us, String work_auctionDate,
                            ShaiXuanDataBean shaiXuanDataBean, String auction_begintime, String auction_endtime, String[] data) {
        super(context);
        loginFunction = new LoginFunction(context);
        this.artistWorkListAdapter = artistWorkListAdapter;
        // The context must be an Activity because it is cast for XToast; outside touches do not
        // close the waiting dialog.
        xToastWait = new XToast((Activity) context).setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle).setOutsideTouchable(false);
        this.id = id;
        this.work_strike_price_us = work_strike_price_us;
        this.work_auctionDate = work_auctionDate;
        this.shaiXuanDataBean = shaiXuanDataBean;
        this.data = data;
        // Field initializers run before this constructor body, so the work_medium = 0 default
        // below is replaced here by the bean's stored medium, which onCreate uses to highlight the
        // starting button.
        this.work_medium = shaiXuanDataBean.getWork_medium();
        this.auction_begintime = auction_begintime;
        this.auction_endtime = auction_endtime;
    }

    @Override
    public boolean callOnClick() {
        return super.callOnClick();
    }

    /**
     * Medium code: 0 for caizhi0, otherwise 2 to 7 matching caizhi2 to caizhi7; no button here
     * sets 1.
     */
    private int work_medium = 0;
    /**
     * An empty string means no auction-house filter; getData sends the parameter only when this is
     * non-empty.
     */
    private String work_auctionHouse = "";
    private FlexboxLayout flexboxLayout;
    /**
     * Checkboxes in creation order, so a box's list index equals the tag set on it.
     */
    private List<CheckBox> flexs = new ArrayList<>();//拍卖行复选框，第一个为“全部”
    private TextView queding, chongzhi;
    /**
     * Read only in getData. When the size and range fields are non-empty, their text must parse
     * with Double.valueOf.
     */
    EditText beginTimeInput, endTimeInput, lengthInput, widthInput, heightInput, rangeInput;

    /**
     * Medium buttons; the handlers keep exactly one showing the select background with white text
     * and the rest grey.
     */
    private TextView caizhi0, caizhi2, caizhi3, caizhi4, caizhi5, caizhi6, caizhi7;

    @Override
    protected void onCreate() {
        super.onCreate();
        flexboxLayout = findViewById(R.id.flexbox_layout);
        // Runs data.length + 1 times: row 0 is "all" and row i shows data[i-1]. With data =
        // {"A","B"} it makes three boxes tagged 0, 1 and 2.
        for (int i = 0; i < data.length + 1; i++) {
            relativeLayout = (RelativeLayout) View.inflate(getContext(), R.layout.item_checkbox, null);
            CheckBox checkBox = relativeLayout.findViewById(R.id.flex2);
            if (i == 0) {
                checkBox.setText("全部");
            } else {
                checkBox.setText(data[i - 1]);
            }
            // CommonUtil.getOne returns a String, which is parsed back into this index below.
            checkBox.setTag(i);
            flexs.add(checkBox);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every box and then checking this one makes the group act as a
                    // single choice.
                    CommonUtil.unCheck(flexs);
                    checkBox.setChecked(true);
                    String one = CommonUtil.getOne(flexs);
                    // Index 0 is "all": the house filter is cleared in the field and in the bean
                    // at once. Any other index picks a name; for example, 2 with data = {"A","B"}
                    // gives data[1] = "B", and the bean's house value is left for getData to set.
                    if (Integer.valueOf(one) == 0) {
                        work_auctionHouse = "";
                        shaiXuanDataBean.setWork_auctionHouse(work_auctionHouse);
                    } else {
                        // Marks a filter as active; the "all" branch above does not set this flag.
                        shaiXuanDataBean.setShaixuan(true);
                        work_auctionHouse = data[Integer.valueOf(one) - 1];
                    }
                }
            });
            // Rows are added in loop order, so the order on screen matches flexs and data.
            flexboxLayout.addView(relativeLayout);
        }
        caizhi0 = findViewById(R.id.caizhi0);
        caizhi2 = findViewById(R.id.caizhi2);
        caizhi3 = findViewById(R.id.caizhi3);
        caizhi4 = findViewById(R.id.caizhi4);
        caizhi5 = findViewById(R.id.caizhi5);
        caizhi6 = findViewById(R.id.caizhi6);
        caizhi7 = findViewById(R.id.caizhi7);
        chongzhi = findViewById(R.id.shai_xuan_text_chongzhi);
        queding = findViewById(R.id.shai_xuan_text_queding);
        beginTimeInput = findViewById(R.id.pop_new_group_kaishiTime);

        endTimeInput = findViewById(R.id.pop_new_group_jieshuTime);
        lengthInput = findViewById(R.id.pop_new_group_chang);
        widthInput = findViewById(R.id.pop_new_group_kuan);
        heightInput = findViewById(R.id.pop_new_group_gao);
        rangeInput = findViewById(R.id.pop_new_group_chifubodong);

        // Reset brings the panel back to its defaults: no house, medium 0, empty inputs, with
        // "all" and caizhi0 highlighted. It writes the bean's house and medium but not the size,
        // date or range fields, which getData overwrites on the next confirm. It sends no request.
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                work_auctionHouse = "";
                shaiXuanDataBean.setWork_auctionHouse(work_auctionHouse);
                work_medium = 0;
                shaiXuanDataBean.setWork_medium(work_medium);
                CommonUtil.unCheck(flexs);
                // Index 0 is the "all" box because the loop created it first.
                flexs.get(0).setChecked(true);
                beginTimeInput.setText("");
                endTimeInput.setText("");
                lengthInput.setText("");
                widthInput.setText("");
                heightInput.setText("");
                rangeInput.setText("");
                caizhi0.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_select);
                caizhi0.setTextColor(Color.parseColor("#FFFFFFFF"));
                caizhi2.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi2.setTextColor(Color.parseColor("#FF999999"));
                caizhi3.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi3.setTextColor(Color.parseColor("#FF999999"));
                caizhi4.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi4.setTextColor(Color.parseColor("#FF999999"));
                caizhi5.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi5.setTextColor(Color.parseColor("#FF999999"));
                caizhi6.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi6.setTextColor(Color.parseColor("#FF999999"));
                caizhi7.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi7.setTextColor(Color.parseColor("#FF999999"));
            }
        });
        // getData only queues the request, so dismiss runs before the response arrives; the
        // callbacks still update the adapter afterwards.
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaiXuanDataBean.setShaixuan(true);
                getData();
                dismiss();
            }
        });
        // caizhi0 is touched only when the stored medium is not 0, so for 0 it keeps the look the
        // layout gives it.
        if (work_medium != 0) {
            caizhi0.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
            caizhi0.setTextColor(Color.parseColor("#FF999999"));
        }
        // Values outside 2 to 7 match no case, so no other button is highlighted. With work_medium
        // = 4, caizhi0 turns grey and caizhi4 gets the selected style.
        switch (work_medium) {
            case 2:
                caizhi2.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_select);
                caizhi2.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            case 3:
                caizhi3.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_select);
                caizhi3.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            case 4:
                caizhi4.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_select);
                caizhi4.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            case 5:
                caizhi5.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_select);
                caizhi5.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            case 6:
                caizhi6.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_select);
                caizhi6.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            case 7:
                caizhi7.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_select);
                caizhi7.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
        }
        // Each medium handler sets work_medium to its code, marks filtering as active, and
        // repaints all seven buttons so only the clicked one looks selected. The bean's medium
        // itself is written only in getData or in reset.
        caizhi0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaiXuanDataBean.setShaixuan(true);
                work_medium = 0;
                caizhi0.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_select);
                caizhi0.setTextColor(Color.parseColor("#FFFFFFFF"));

                caizhi2.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi2.setTextColor(Color.parseColor("#FF999999"));

                caizhi3.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi3.setTextColor(Color.parseColor("#FF999999"));

                caizhi4.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi4.setTextColor(Color.parseColor("#FF999999"));

                caizhi5.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi5.setTextColor(Color.parseColor("#FF999999"));

                caizhi6.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi6.setTextColor(Color.parseColor("#FF999999"));

                caizhi7.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi7.setTextColor(Color.parseColor("#FF999999"));
            }
        });
        // Code 2; the same repaint pattern as caizhi0, with caizhi2 selected.
        caizhi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaiXuanDataBean.setShaixuan(true);
                work_medium = 2;
                caizhi2.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_select);
                caizhi2.setTextColor(Color.parseColor("#FFFFFFFF"));
                caizhi0.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi0.setTextColor(Color.parseColor("#FF999999"));
                caizhi3.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi3.setTextColor(Color.parseColor("#FF999999"));
                caizhi4.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi4.setTextColor(Color.parseColor("#FF999999"));
                caizhi5.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi5.setTextColor(Color.parseColor("#FF999999"));
                caizhi6.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi6.setTextColor(Color.parseColor("#FF999999"));
                caizhi7.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi7.setTextColor(Color.parseColor("#FF999999"));
            }
        });
        // Code 3; caizhi3 selected and every other medium button set to grey.
        caizhi3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaiXuanDataBean.setShaixuan(true);
                work_medium = 3;
                caizhi3.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_select);
                caizhi3.setTextColor(Color.parseColor("#FFFFFFFF"));

                caizhi0.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi0.setTextColor(Color.parseColor("#FF999999"));

                caizhi2.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi2.setTextColor(Color.parseColor("#FF999999"));

                caizhi4.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi4.setTextColor(Color.parseColor("#FF999999"));

                caizhi5.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi5.setTextColor(Color.parseColor("#FF999999"));

                caizhi6.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi6.setTextColor(Color.parseColor("#FF999999"));

                caizhi7.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi7.setTextColor(Color.parseColor("#FF999999"));
            }
        });
        // Code 4; caizhi4 selected and the rest grey.
        caizhi4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaiXuanDataBean.setShaixuan(true);
                work_medium = 4;
                caizhi4.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_select);
                caizhi4.setTextColor(Color.parseColor("#FFFFFFFF"));

                caizhi0.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi0.setTextColor(Color.parseColor("#FF999999"));

                caizhi2.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi2.setTextColor(Color.parseColor("#FF999999"));

                caizhi3.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi3.setTextColor(Color.parseColor("#FF999999"));

                caizhi5.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi5.setTextColor(Color.parseColor("#FF999999"));

                caizhi6.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi6.setTextColor(Color.parseColor("#FF999999"));

                caizhi7.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi7.setTextColor(Color.parseColor("#FF999999"));
            }
        });
        // Code 5; caizhi5 selected and the rest grey.
        caizhi5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaiXuanDataBean.setShaixuan(true);
                work_medium = 5;
                caizhi5.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_select);
                caizhi5.setTextColor(Color.parseColor("#FFFFFFFF"));

                caizhi0.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi0.setTextColor(Color.parseColor("#FF999999"));

                caizhi2.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi2.setTextColor(Color.parseColor("#FF999999"));

                caizhi3.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi3.setTextColor(Color.parseColor("#FF999999"));

                caizhi4.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi4.setTextColor(Color.parseColor("#FF999999"));

                caizhi6.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi6.setTextColor(Color.parseColor("#FF999999"));

                caizhi7.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi7.setTextColor(Color.parseColor("#FF999999"));
            }
        });
        // Code 6; caizhi6 selected and the rest grey.
        caizhi6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaiXuanDataBean.setShaixuan(true);
                work_medium = 6;
                caizhi6.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_select);
                caizhi6.setTextColor(Color.parseColor("#FFFFFFFF"));

                caizhi0.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi0.setTextColor(Color.parseColor("#FF999999"));

                caizhi2.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi2.setTextColor(Color.parseColor("#FF999999"));

                caizhi3.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi3.setTextColor(Color.parseColor("#FF999999"));

                caizhi4.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi4.setTextColor(Color.parseColor("#FF999999"));

                caizhi5.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi5.setTextColor(Color.parseColor("#FF999999"));

                caizhi7.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi7.setTextColor(Color.parseColor("#FF999999"));
            }
        });
        // Code 7; caizhi7 selected and the rest grey.
        caizhi7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaiXuanDataBean.setShaixuan(true);
                work_medium = 7;
                caizhi7.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_select);
                caizhi7.setTextColor(Color.parseColor("#FFFFFFFF"));

                caizhi0.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi0.setTextColor(Color.parseColor("#FF999999"));

                caizhi2.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi2.setTextColor(Color.parseColor("#FF999999"));

                caizhi3.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi3.setTextColor(Color.parseColor("#FF999999"));

                caizhi4.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi4.setTextColor(Color.parseColor("#FF999999"));

                caizhi5.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi5.setTextColor(Color.parseColor("#FF999999"));

                caizhi6.setBackgroundResource(R.drawable.shape_pop_shai_xuan_text_unselect);
                caizhi6.setTextColor(Color.parseColor("#FF999999"));
            }
        });
    }

    /**
     * Copies the current choices into both the bean and an HttpParams, then fetches page 1 of the
     * filtered list. Each optional filter follows one rule. Non-empty input sets the bean's flag,
     * stores the value and adds the parameter. Empty input clears the flag, stores "" or 0.0, and
     * sends no key for that filter.
     */
    private void getData() {
        HttpParams httpParams = new HttpParams();
        // The bean receives the medium only here, so a medium clicked without confirming is not
        // saved.
        shaiXuanDataBean.setWork_medium(work_medium);
        httpParams.put("artist_id", id);
        // Price and auction date are read from the bean, not from the fields set in the
        // constructor, so whatever the bean holds at confirm time is what gets sent.
        httpParams.put("work_strike_price_us", shaiXuanDataBean.getWork_strike_price_us());
        httpParams.put("work_auctionDate", shaiXuanDataBean.getWork_auctionDate());
        // Sent even when it is 0, unlike the optional filters below.
        httpParams.put("work_medium", work_medium);
        // Always page 1, because onSuccess replaces the whole list instead of appending to it.
        httpParams.put("page", 1);
        httpParams.put("auction_begintime", String.valueOf(auction_begintime));
        httpParams.put("auction_endtime", String.valueOf(auction_endtime));
        // Example: after picking data[1] = "B", the bean gets the flag true and house "B", and
        // work_auctionHouse=B is sent.
        if (work_auctionHouse.length() > 0) {
            shaiXuanDataBean.setIswork_auctionHouse(true);
            shaiXuanDataBean.setWork_auctionHouse(work_auctionHouse);
            httpParams.put("work_auctionHouse", work_auctionHouse);
            Logger.d(work_auctionHouse);
        } else {
            shaiXuanDataBean.setIswork_auctionHouse(false);
            shaiXuanDataBean.setWork_auctionHouse("");
        }
        // Dates are sent as typed; nothing here parses them or checks their format.
        if (beginTimeInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIsbegintime(true);
            shaiXuanDataBean.setBegintime(beginTimeInput.getText().toString());
            httpParams.put("begintime", beginTimeInput.getText().toString());
            Logger.d("begintime" + beginTimeInput.getText().toString());
        } else {
            shaiXuanDataBean.setIsbegintime(false);
            shaiXuanDataBean.setBegintime("");
        }
        if (endTimeInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIsendtime(true);
            shaiXuanDataBean.setEndtime(endTimeInput.getText().toString());
            httpParams.put("endtime", endTimeInput.getText().toString());
            Logger.d("endtime" + endTimeInput.getText().toString());
        } else {
            shaiXuanDataBean.setIsendtime(false);
            shaiXuanDataBean.setEndtime("");
        }
        // Text such as "12.5" becomes 12.5 in both the bean and the parameter; it is parsed once
        // for each.
        if (lengthInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIswork_leigth(true);
            shaiXuanDataBean.setWork_leigth(Double.valueOf(lengthInput.getText().toString()));
            httpParams.put("work_leigth", Double.valueOf(lengthInput.getText().toString()));
        } else {
            shaiXuanDataBean.setIswork_leigth(false);
            shaiXuanDataBean.setWork_leigth(0.0);
        }
        // Width goes into the bean and the request under the work_weigth name.
        if (widthInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIswork_weigth(true);
            shaiXuanDataBean.setWork_weigth(Double.valueOf(widthInput.getText().toString()));
            httpParams.put("work_weigth", Double.valueOf(widthInput.getText().toString()));
        } else {
            shaiXuanDataBean.setIswork_weigth(false);
            shaiXuanDataBean.setWork_weigth(0.0);
        }
        if (heightInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIswork_higth(true);
            shaiXuanDataBean.setWork_higth(Double.valueOf(heightInput.getText().toString()));
            httpParams.put("work_higth", Double.valueOf(heightInput.getText().toString()));
        } else {
            shaiXuanDataBean.setIswork_higth(false);
            shaiXuanDataBean.setWork_higth(0.0);
        }
        // The range value follows the same rule: parsed when non-empty, 0.0 with the flag false
        // when empty.
        if (rangeInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIsrange(true);
            shaiXuanDataBean.setRange(Double.valueOf(rangeInput.getText().toString()));
            httpParams.put("range", Double.valueOf(rangeInput.getText().toString()));
        } else {
            shaiXuanDataBean.setIsrange(false);
            shaiXuanDataBean.setRange(0.0);
        }
        Logger.d(httpParams.toString());

        // Sends a GET to the api/artworkList address from ApiServices.getUrl, with the collected
        // params as query values.
        OkGo.<LzyResponse<ArtistWorkListBean>>get(ApiServices.getUrl("api/artworkList"))
                .params(httpParams)
                .execute(new OkGoJsonCallback<LzyResponse<ArtistWorkListBean>>() {
                    @Override
                    public void onStart(Request<LzyResponse<ArtistWorkListBean>, ? extends Request> request) {
                        // The token is read in onStart, just before sending, so the token current
                        // at that moment is used.
                        request.headers("token", loginFunction.GetToken());
                        xToastWait.show();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ArtistWorkListBean>> response) {
                        // Clearing and then adding fills the adapter's existing list in place;
                        // notifyDataSetChanged then redraws every row.
                        artistWorkListAdapter.getData().clear();
                        artistWorkListAdapter.getData().addAll(response.body().result.getData());
                        artistWorkListAdapter.notifyDataSetChanged();
                        // An empty result still clears the old rows, and then shows a short "no
                        // data" toast.
                        if (response.body().result.getData().size() <= 0) {
                            MyToastUtils.showShortToast(getContext(), "暂无数据");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after success or error, so the waiting dialog closes
                        // either way.
                        xToastWait.cancel();
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_shai_xuan;
    }
}
