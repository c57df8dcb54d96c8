/*
 * Bottom-sheet filter popup for an artist's artwork list: it lets the user pick one auction house,
 * one medium code and optional date and size limits, then reloads the list from the server.
 * onCreate builds a row of auction-house checkboxes from the data array and wires the medium
 * buttons, the reset button and the confirm button. Click handlers only update the fields
 * work_auctionHouse and work_medium and the on-screen inputs. Confirm runs getDataV2, which copies
 * every choice into the shared ShaiXuanDataBean, posts a sticky event, sends the GET request and
 * replaces the adapter's contents with page 1 of the result.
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
import com.zalrolio.android.myevenbus.ArtistWorkListFragmentEventBus;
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the current filter choices in its own fields until confirm, then writes them into the
 * ShaiXuanDataBean passed in by the caller, so the caller sees the last confirmed filter through
 * that same object.
 */
public class ShaiXuanPop extends BottomPopupView {
    private FlexboxLayout flexboxLayout;
    private RelativeLayout relativeLayout;

    /**
     * Medium buttons; there is no caizhi1, so the medium codes that can be chosen are 0 and 2
     * through 7, and exactly one of them is styled as selected after any click.
     */
    private TextView caizhi0, caizhi2, caizhi3, caizhi4, caizhi5, caizhi6, caizhi7;
    private TextView chongzhi, queding;
    /**
     * Medium code sent as work_medium; 0 is the default that the reset button and caizhi0 restore.
     */
    private int work_medium = 0;//材质
    /**
     * Selected auction-house name; an empty string means no auction-house filter, and getDataV2
     * then leaves the parameter out.
     */
    private String work_auctionHouse = "";//拍卖行
    /**
     * Auction-house checkboxes in creation order, so the position of each box in this list equals
     * the integer tag it was given, and flexs.get(0) is the "all" entry.
     */
    private List<CheckBox> flexs = new ArrayList<>();

    EditText beginTimeInput;//开始时间
    EditText endTimeInput;//结束时间
    EditText lengthInput;//长
    EditText widthInput;//宽
    EditText heightInput;//高
    EditText rangeInput;//尺幅波动

    private LoginFunction loginFunction;
    private ArtistWorkListAdapter artistWorkListAdapter;
    /**
     * Waiting toast shown in each request's onStart and cancelled in onFinish, so it is hidden
     * whether the request succeeds or fails.
     */
    private XToast xToastWait;
    private int id;
    private String work_strike_price_us;
    private String work_auctionDate;
    /**
     * Shared with the caller and mutated in place; its getters and setters are the only way
     * results of this popup reach the rest of the screen.
     */
    private ShaiXuanDataBean shaiXuanDataBean;
    /**
     * Auction-house names; entry k is shown by the checkbox tagged k + 1.
     */
    private String[] data;

    public ShaiXuanPop(Context context, ArtistWorkListAdapter artistWorkListAdapter, int id, String work_strike_price_us, String work_auctionDate, ShaiXuanDataBean shaiXuanDataBean, String[] data) {
        super(context);
        loginFunction = new LoginFunction(context);
        this.artistWorkListAdapter = artistWorkListAdapter;
        // The cast requires the context to be an Activity; any other Context type throws
        // ClassCastException here, before the popup can be shown.
        this.xToastWait = new XToast<>((Activity) context)
                .setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOutsideTouchable(false);
        this.id = id;
        this.work_strike_price_us = work_strike_price_us;
        this.work_auctionDate = work_auctionDate;
        this.shaiXuanDataBean = shaiXuanDataBean;
        this.data = data;
    }

    @Override
    public boolean callOnClick() {
        return super.callOnClick();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // onCreate runs after the layout from getImplLayoutId is inflated, which is why every
        // findViewById below can succeed.
        flexboxLayout = findViewById(R.id.flexbox_layout);


        // index 0 is the "all" entry, the rest map to data[i - 1]
        for (int i = 0; i < data.length + 1; i++) {
            // Each pass inflates a fresh item layout; the relativeLayout field is overwritten
            // every time and ends up holding only the last item.
            relativeLayout = (RelativeLayout) inflate(getContext(), R.layout.item_checkbox, null);
            CheckBox checkBox = relativeLayout.findViewById(R.id.flex2);
            if (i == 0) {
                checkBox.setText("全部");
            } else {
                checkBox.setText(data[i - 1]);
            }

            // The tag is the loop index, so with data = {"A", "B"} the boxes get tags 0 ("all"), 1
            // ("A") and 2 ("B").
            checkBox.setTag(i);
            flexs.add(checkBox);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clearing every box before checking the clicked one keeps at most one box
                    // checked, which makes the value from CommonUtil.getOne refer to a single
                    // entry.
                    CommonUtil.unCheck(flexs);
                    checkBox.setChecked(true);
                    String values = CommonUtil.getOne(flexs);
                    // The value is parsed as an int index; Integer.valueOf throws
                    // NumberFormatException if it is not numeric text.
                    if (Integer.valueOf(values) == 0) {
                        work_auctionHouse = "";
                        // Choosing "all" writes the empty house into the bean at once but does not
                        // set the filtered flag.
                        shaiXuanDataBean.setWork_auctionHouse(work_auctionHouse);
                    } else {
                        shaiXuanDataBean.setShaixuan(true);
                        // Other entries map back to data by subtracting one, so index 2 with data
                        // = {"A", "B"} gives "B"; the bean is only updated when getDataV2 runs.
                        work_auctionHouse = data[Integer.valueOf(values) - 1];
                    }
                }
            });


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

        // Reset only restores the inputs and the two choice fields; it sends no request and does
        // not dismiss the popup, so the list keeps its old contents until the user confirms.
        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1、拍卖行恢复默认
                work_auctionHouse = "";
                shaiXuanDataBean.setWork_auctionHouse(work_auctionHouse);
                // The bean is updated here only for auction house and medium; the date and size
                // values in the bean keep their old values until the next confirm rewrites them
                // from the now-empty inputs.
                CommonUtil.unCheck(flexs);
                //2、材质恢复默认
                work_medium = 0;
                shaiXuanDataBean.setWork_medium(work_medium);
                // The box checked here is the "all" auction-house entry at index 0, not a medium
                // button, so after a reset the checkbox row again shows "all" as selected.
                flexs.get(0).setChecked(true);
                //3、时间大小恢复默认
                beginTimeInput.setText("");
                endTimeInput.setText("");
                lengthInput.setText("");
                widthInput.setText("");
                heightInput.setText("");
                rangeInput.setText("");
                //4、所有材质恢复默认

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

        // Confirm marks the bean as filtered, then builds and sends the request from the current
        // inputs before closing the popup.
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaiXuanDataBean.setShaixuan(true);
                getDataV2();
                // Dismissing does not cancel the request; its callbacks work on the adapter and
                // the activity-bound toast, so the list still updates after the sheet closes.
                dismiss();
            }
        });
        // Each medium handler follows the same pattern: mark the bean as filtered, store the code
        // in work_medium, and highlight only its own button while greying the other six.
        caizhi0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaiXuanDataBean.setShaixuan(true);
                // The code is kept in the field only; the bean's work_medium is written when
                // getDataV2 runs.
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
        caizhi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shaiXuanDataBean.setShaixuan(true);
                // Medium code 2; caizhi3 to caizhi7 below use codes 3 to 7 in the same way.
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
        // Last of the medium buttons; code 7 is the highest value work_medium can take.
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

    @Override
    protected int getImplLayoutId() {
        // BottomPopupView inflates this layout as the sheet's content, and every view id looked up
        // in onCreate must exist in it.
        return R.layout.pop_shai_xuan;
    }


    /**
     * Builds the same query as getDataV2, but the sort parameter depends on the bean: it sends
     * work_strike_price_us when isPrice is true and work_auctionDate otherwise. It also logs the
     * parameters and posts no event.
     */
    private void getData() {
        HttpParams httpParams = new HttpParams();
        // The bean's medium is written first so it matches the value sent in the request.
        shaiXuanDataBean.setWork_medium(work_medium);
        httpParams.put("artist_id", id);
        // Exactly one of the two sort keys is sent, chosen by the bean's isPrice flag and taking
        // its value from the bean, not from this popup's fields of the same names.
        if (shaiXuanDataBean.isPrice()) {
            httpParams.put("work_strike_price_us", shaiXuanDataBean.getWork_strike_price_us());
        } else {
            httpParams.put("work_auctionDate", shaiXuanDataBean.getWork_auctionDate());
        }
        httpParams.put("work_medium", work_medium);
        httpParams.put("page", 1);
        // Each optional filter follows one rule: a non-empty value sets the bean's flag, stores
        // the value and adds the request parameter; an empty one clears the flag, resets the
        // stored value to "" or 0 and leaves the parameter out.
        if (work_auctionHouse.length() > 0) {
            shaiXuanDataBean.setIswork_auctionHouse(true);
            shaiXuanDataBean.setWork_auctionHouse(work_auctionHouse);
            httpParams.put("work_auctionHouse", work_auctionHouse);
            Logger.d(work_auctionHouse);
        } else {
            shaiXuanDataBean.setIswork_auctionHouse(false);
            shaiXuanDataBean.setWork_auctionHouse("");
        }


        // The date inputs are passed on as the raw text typed, with no parsing or format check.
        if (beginTimeInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIsbegintime(true);
            shaiXuanDataBean.setBegintime(beginTimeInput.getText().toString());
            httpParams.put("begintime", beginTimeInput.getText().toString());
        } else {
            shaiXuanDataBean.setIsbegintime(false);
            shaiXuanDataBean.setBegintime("");
        }
        if (endTimeInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIsendtime(true);
            shaiXuanDataBean.setEndtime(endTimeInput.getText().toString());
            httpParams.put("endtime", endTimeInput.getText().toString());
        } else {
            shaiXuanDataBean.setIsendtime(false);
            shaiXuanDataBean.setEndtime("");
        }
        // Size fields go through Double.valueOf, the bean's type, so a long entry such as
        // "99999999999" still parses.
        if (lengthInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIswork_leigth(true);
            // Text that is not a number makes Double.valueOf throw NumberFormatException, which
            // stops the method before the request is built.
            shaiXuanDataBean.setWork_leigth(Double.valueOf(lengthInput.getText().toString()));
            httpParams.put("work_leigth", Double.valueOf(lengthInput.getText().toString()));
        } else {
            shaiXuanDataBean.setIswork_leigth(false);
            shaiXuanDataBean.setWork_leigth(0);
        }
        if (widthInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIswork_weigth(true);
            shaiXuanDataBean.setWork_weigth(Double.valueOf(widthInput.getText().toString()));
            httpParams.put("work_weigth", Double.valueOf(widthInput.getText().toString()));
        } else {
            shaiXuanDataBean.setIswork_weigth(false);
            shaiXuanDataBean.setWork_weigth(0);
        }
        if (heightInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIswork_higth(true);
            shaiXuanDataBean.setWork_higth(Double.valueOf(heightInput.getText().toString()));
            httpParams.put("work_higth", Double.valueOf(heightInput.getText().toString()));
        } else {
            shaiXuanDataBean.setIswork_higth(false);
            shaiXuanDataBean.setWork_higth(0);
        }
        if (rangeInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIsrange(true);
            shaiXuanDataBean.setRange(Double.valueOf(rangeInput.getText().toString()));
            httpParams.put("range", Double.valueOf(rangeInput.getText().toString()));
        } else {
            shaiXuanDataBean.setIsrange(false);
            shaiXuanDataBean.setRange(0);
        }
        Logger.d(httpParams.toString());
        // Always asks for page 1, so the adapter's list is replaced rather than extended.
        GetRequest request = OkGo.get(ApiServices.getUrl("api/artworkList"))
                .params(httpParams);
        request.execute(new OkGoJsonCallback<LzyResponse<ArtistWorkListBean>>() {

            @Override
            public void onStart(Request<LzyResponse<ArtistWorkListBean>, ? extends Request> request) {
                // The token header is added in onStart, so each request carries the value GetToken
                // returns at send time.
                request.headers("token", loginFunction.GetToken());
                xToastWait.show();
            }

            @Override
            public void onSuccess(Response<LzyResponse<ArtistWorkListBean>> response) {

                // The old list is cleared before the new rows are added, so the adapter shows only
                // this response's items.
                artistWorkListAdapter.getData().clear();
                artistWorkListAdapter.getData().addAll(response.body().result.getData());
                artistWorkListAdapter.notifyDataSetChanged();
                // An empty result still clears the list; the toast tells the user that nothing
                // matched.
                if (response.body().result.getData().size() <= 0) {
                    MyToastUtils.showShortToast(getContext(), "暂无数据");
                }
            }

            @Override
            public void onFinish() {
                xToastWait.cancel();
            }
        });

    }

    /**
     * Confirm path: same filter handling as getData, but the sort is fixed and a sticky event is
     * posted before the request is sent.
     */
    private void getDataV2() {
        HttpParams httpParams = new HttpParams();
        shaiXuanDataBean.setWork_medium(work_medium);
        httpParams.put("artist_id", id);

        // The price sort is always sent as "desc", whatever the bean's isPrice flag holds.
        httpParams.put("work_strike_price_us", "desc");


        httpParams.put("work_medium", work_medium);
        httpParams.put("page", 1);
        // An auction house chosen by a checkbox reaches the bean only here, through the shared
        // empty-or-not rule for optional filters.
        if (work_auctionHouse.length() > 0) {
            shaiXuanDataBean.setIswork_auctionHouse(true);
            shaiXuanDataBean.setWork_auctionHouse(work_auctionHouse);
            httpParams.put("work_auctionHouse", work_auctionHouse);
        } else {
            shaiXuanDataBean.setIswork_auctionHouse(false);
            shaiXuanDataBean.setWork_auctionHouse("");
        }


        // An empty input clears the bean's flag and value, so after a reset the next confirm also
        // removes the old date filter from the bean.
        if (beginTimeInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIsbegintime(true);
            shaiXuanDataBean.setBegintime(beginTimeInput.getText().toString());
            httpParams.put("begintime", beginTimeInput.getText().toString());
        } else {
            shaiXuanDataBean.setIsbegintime(false);
            shaiXuanDataBean.setBegintime("");
        }
        if (endTimeInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIsendtime(true);
            shaiXuanDataBean.setEndtime(endTimeInput.getText().toString());
            httpParams.put("endtime", endTimeInput.getText().toString());
        } else {
            shaiXuanDataBean.setIsendtime(false);
            shaiXuanDataBean.setEndtime("");
        }
        // Size and range texts are parsed with Double.valueOf, the bean's type, so a long entry
        // such as "99999999999" still parses.
        if (lengthInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIswork_leigth(true);
            // A non-numeric entry throws NumberFormatException here, so neither the event nor the
            // request is sent and the popup is not dismissed.
            shaiXuanDataBean.setWork_leigth(Double.valueOf(lengthInput.getText().toString()));
            httpParams.put("work_leigth", Double.valueOf(lengthInput.getText().toString()));
        } else {
            shaiXuanDataBean.setIswork_leigth(false);
            shaiXuanDataBean.setWork_leigth(0);
        }
        if (widthInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIswork_weigth(true);
            shaiXuanDataBean.setWork_weigth(Double.valueOf(widthInput.getText().toString()));
            httpParams.put("work_weigth", Double.valueOf(widthInput.getText().toString()));
        } else {
            shaiXuanDataBean.setIswork_weigth(false);
            shaiXuanDataBean.setWork_weigth(0);
        }
        if (heightInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIswork_higth(true);
            shaiXuanDataBean.setWork_higth(Double.valueOf(heightInput.getText().toString()));
            httpParams.put("work_higth", Double.valueOf(heightInput.getText().toString()));
        } else {
            shaiXuanDataBean.setIswork_higth(false);
            shaiXuanDataBean.setWork_higth(0);
        }
        if (rangeInput.getText().toString().length() > 0) {
            shaiXuanDataBean.setIsrange(true);
            shaiXuanDataBean.setRange(Double.valueOf(rangeInput.getText().toString()));
            httpParams.put("range", Double.valueOf(rangeInput.getText().toString()));
        } else {
            shaiXuanDataBean.setIsrange(false);
            shaiXuanDataBean.setRange(0);
        }
        // The event is posted before the request is sent and is sticky, so a subscriber that
        // registers later still receives this most recent event.
        EventBus.getDefault().postSticky(ArtistWorkListFragmentEventBus.getInstance(true));
        // Same endpoint and page-1 rule as getData; only the parameters differ.
        GetRequest request = OkGo.get(ApiServices.getUrl("api/artworkList"))
                .params(httpParams);
        request.execute(new OkGoJsonCallback<LzyResponse<ArtistWorkListBean>>() {

            @Override
            public void onStart(Request<LzyResponse<ArtistWorkListBean>, ? extends Request> request) {
                // Same header and waiting-toast handling as in getData; onFinish below cancels the
                // toast on success and on failure.
                request.headers("token", loginFunction.GetToken());
                xToastWait.show();
            }

            @Override
            public void onSuccess(Response<LzyResponse<ArtistWorkListBean>> response) {

                // Replacing the list keeps the adapter's rows in step with the filter just sent.
                artistWorkListAdapter.getData().clear();
                artistWorkListAdapter.getData().addAll(response.body().result.getData());
                artistWorkListAdapter.notifyDataSetChanged();
                if (response.body().result.getData().size() <= 0) {
                    MyToastUtils.showShortToast(getContext(), "暂无数据");
                }
            }

            @Override
            public void onFinish() {
                xToastWait.cancel();
            }
        });

    }
}
