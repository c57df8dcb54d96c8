/*
 * Bottom popup that creates a group from the typed name and, when given an artwork, files that
 * artwork into a group right after. Finish posts the name to api/groupStore; if artwork_id is 0, a
 * success just closes the popup and shows the server message. Otherwise it chains two more
 * requests: page 1 of api/groupList, then api/groupAddArt with the first listed group and the
 * artwork, which on success marks the caller's imageView as liked and closes. Each request adds
 * the token header in onStart, and the wait toast covers the groupStore call.
 */
package com.zalrolio.android.popwindows;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.FollowArtWorkDetailPopBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.hjq.xtoast.XToast;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;

public class NewGroupPop extends BottomPopupView {
    private EditText editText;
    private LoginFunction loginFunction;
    private XToast xToastWait;
    /**
     * 0 means no artwork: the one-argument constructor leaves it that way, and the finish handler
     * then only creates the group.
     */
    private int artwork_id = 0;
    /**
     * Null unless the three-argument constructor ran; it is only touched on the artwork path,
     * where artwork_id is non-zero.
     */
    private ImageView imageView;

    /**
     * Group-only mode: artwork_id stays 0 and imageView stays null.
     */
    public NewGroupPop(Context context) {
        super(context);
    }

    /**
     * Group-and-file mode, used by FollowArtWorkDetailsPop to pass on its artwork and icon.
     */
    public NewGroupPop(Context context, int artwork_id, ImageView imageView) {
        super(context);
        this.artwork_id = artwork_id;
        this.imageView = imageView;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The wait toast below casts getContext() to Activity, so this popup needs an Activity
        // context.
        loginFunction = new LoginFunction(getContext());
        /*等待弹窗*/
        xToastWait = new XToast<>((Activity) getContext())
                .setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOutsideTouchable(false);

        editText = findViewById(R.id.pop_new_group_input);
        // Makes the name field focusable and gives it focus as soon as the popup is created.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        findViewById(R.id.pop_new_group_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The cancel toast runs only after the dismiss has finished.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        MyToastUtils.showShortToast(getContext(), "取消添加");
                    }
                });
            }
        });

        findViewById(R.id.pop_new_group_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs before the double-click guard, so a blank name always gets its
                // toast; for example, three spaces trim to length 0 and are rejected.
                if (editText.getText().toString().trim().length() <= 0) {
                    MyToastUtils.showShortToast(getContext(), "请填写完整信息");
                    return;
                }
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }

                xToastWait.show();

                HttpParams httpParams = new HttpParams();
                // Sends the untrimmed text, so a name typed with leading or trailing spaces keeps
                // them; the trim above only guards against blank input.
                httpParams.put("group_name",editText.getText().toString());

                OkGo.<LzyResponse>post(ApiServices.getUrl("api/groupStore"))
                        .params(httpParams)
                        .execute(new OkGoJsonCallback<LzyResponse>() {
                            @Override
                            public void onStart(Request<LzyResponse, ? extends Request> request) {
                                request.headers("token", loginFunction.GetToken());
                            }

                            @Override
                            public void onSuccess(Response<LzyResponse> response) {

                                // When success is false nothing is shown, and the popup stays open
                                // with its text.
                                if (response.body().success) {

                                    // An artwork_id of 0 selects the group-only branch in else.
                                    if (artwork_id != 0) {
                                        //传了作品ID:取分组列表的第一个分组,把作品加入其中
                                        HttpParams httpParams = new HttpParams();
                                        httpParams.put("page", 1);
                                        // The new group's id comes from a fresh list request, not
                                        // from the groupStore response.
                                        OkGo.<LzyResponse<FollowArtWorkDetailPopBean>>get(ApiServices.getUrl("api/groupList"))
                                                .params(httpParams)
                                                .execute(new OkGoJsonCallback<LzyResponse<FollowArtWorkDetailPopBean>>() {
                                                    @Override
                                                    public void onStart(Request<LzyResponse<FollowArtWorkDetailPopBean>, ? extends Request> request) {
                                                        request.headers("token", loginFunction.GetToken());
                                                    }

                                                    @Override
                                                    public void onSuccess(Response<LzyResponse<FollowArtWorkDetailPopBean>> response) {
                                                        HttpParams httpParams = new HttpParams();
                                                        // Takes index 0 of page 1, so the artwork goes into
                                                        // whichever group the server lists first; the list
                                                        // needs at least one entry.
                                                        httpParams.put("group_id", response.body().result.getData().get(0).getId());

                                                        httpParams.put("artwork_id", artwork_id);

                                                        OkGo.<LzyResponse>post(ApiServices.getUrl("api/groupAddArt"))
                                                                .params(httpParams)
                                                                .execute(new OkGoJsonCallback<LzyResponse>() {
                                                                    @Override
                                                                    public void onStart(Request<LzyResponse, ? extends Request> request) {
                                                                        request.headers("token", loginFunction.GetToken());
                                                                    }


                                                                    @Override
                                                                    public void onSuccess(Response<LzyResponse> response) {
                                                                        // On success the icon, wait toast and popup are
                                                                        // updated together; otherwise only the message below
                                                                        // is shown and the popup stays open.
                                                                        if (response.body().success) {
                                                                            imageView.setImageResource(R.drawable.artist_work_details_like);
                                                                            xToastWait.cancel();
                                                                            dismiss();
                                                                        }

                                                                        // Logs each field of the add response.
                                                                        Logger.d(response.body().success);
                                                                        Logger.d(response.body().message);
                                                                        Logger.d(response.body().code);
                                                                        Logger.d(response.body().result);

                                                                        // Shown whether or not the add succeeded.
                                                                        MyToastUtils.showShortToast(getContext(), response.body().message);
                                                                    }

                                                                });


                                                    }

                                                    @Override
                                                    public void onError(Response<LzyResponse<FollowArtWorkDetailPopBean>> response) {
                                                        Logger.d(response.code());
                                                        // A failed list request stops the chain, so the
                                                        // artwork is not added even though the group was
                                                        // created.
                                                        MyToastUtils.showShortToast(getContext(), response.body().message);
                                                    }

                                                    // Nothing to clean up here; the outer onFinish
                                                    // already cancelled the wait toast when groupStore
                                                    // completed.
                                                    @Override
                                                    public void onFinish() {

                                                    }
                                                });
                                    } else {
                                        // Group-only success: close the popup and show the server
                                        // message.
                                        dismiss();
                                        MyToastUtils.showShortToast(getContext(), response.body().message);
                                    }

                                }
                            }

                            // Fires when groupStore completes, before the nested list and add
                            // requests started in onSuccess have answered, so the wait toast is
                            // gone while they run.
                            @Override
                            public void onFinish() {
                                xToastWait.cancel();
                            }
                        });


            }
        });

        findViewById(R.id.pop_new_group_input_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Clears the field without closing the popup; the finish check then rejects the
                // empty name.
                editText.setText("");
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_new_group;
    }
}
