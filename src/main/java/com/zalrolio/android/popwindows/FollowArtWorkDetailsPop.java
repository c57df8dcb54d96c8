/*
 * Bottom popup that lets the user file an artwork into one of their groups. onCreate sets up the
 * list adapter and the new-group link, then getData loads page 1 of api/groupList into the adapter
 * behind a wait toast. Tapping a row posts that row's group id with artwork_id to api/groupAddArt;
 * on success the caller's imageView switches to the liked drawable and the popup closes. The
 * new-group link closes this popup and hands the same artwork_id and imageView to NewGroupPop.
 * Every request adds the token from loginFunction as a header in onStart.
 */
package com.zalrolio.android.popwindows;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.FollowArtWorkDetailPopBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.adapter.FollowArtWorkDetailPopAdapter;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.hjq.xtoast.XToast;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;

public class FollowArtWorkDetailsPop extends BottomPopupView {
    /**
     * Created in onCreate; supplies the token header for each request.
     */
    private LoginFunction loginFunction;
    /**
     * Wait toast shown while the group list loads; it is built in onCreate, so getData must not
     * run before that.
     */
    private XToast xToastWait;

    private RecyclerView recyclerView;
    private TextView textView;
    private FollowArtWorkDetailPopAdapter followArtWorkDetailPopAdapter;
    private int artwork_id;
    /**
     * The caller's icon, switched to the liked drawable once the artwork is added to a group.
     */
    private ImageView imageView;

    public FollowArtWorkDetailsPop(Context context, int artwork_id, ImageView imageView) {
        super(context);
        this.artwork_id = artwork_id;
        this.imageView = imageView;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Needs an Activity context, because the wait toast built next casts getContext() to
        // Activity.
        loginFunction = new LoginFunction(getContext());
        /*等待弹窗*/
        xToastWait = new XToast<>((Activity) getContext())
                .setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOutsideTouchable(false);

        recyclerView = findViewById(R.id.follow_artwork_details_recyclerView);
        textView = findViewById(R.id.follow_artwork_details_new_fenzu);

        followArtWorkDetailPopAdapter = new FollowArtWorkDetailPopAdapter();
        recyclerView.setAdapter(followArtWorkDetailPopAdapter);


        // index is the tapped row's position in the adapter's current data, which getData fills.
        followArtWorkDetailPopAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
            @Override
            public void onClick(int index) {
                // Drops a tap that NoDoubleClick reports as coming too soon after the previous
                // one, so one tap sends one request.
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }

                //把作品加入所选分组
                HttpParams httpParams = new HttpParams();
                //group_id 分组ID
                httpParams.put("group_id", followArtWorkDetailPopAdapter.getData().get(index).getId());
                //artwork_id 艺术品ID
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
                                // Only a successful add changes the icon and closes the popup; a
                                // failure leaves the list open for another choice.
                                if (response.body().success) {
                                    imageView.setImageResource(R.drawable.artist_work_details_like);
                                    dismiss();
                                }

                                // Shown on both outcomes, so the user sees the server's reason
                                // when success is false.
                                MyToastUtils.showShortToast(getContext(), response.body().message);
                            }

                        });

            }
        });

        /*新建分组*/
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // Closes this popup before opening NewGroupPop, which adds the artwork after it
                // creates the group.
                dismiss();

                new XPopup.Builder(getContext())
                        .asCustom(new NewGroupPop(getContext(), artwork_id, imageView))
                        .show();
            }
        });
        // Runs last, so the adapter and the wait toast already exist when the response arrives.
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        xToastWait.show();
        HttpParams httpParams = new HttpParams();
        // Only the first page is requested; groups on later pages never appear in the list.
        httpParams.put("page", 1);
        OkGo.<LzyResponse<FollowArtWorkDetailPopBean>>get(ApiServices.getUrl("api/groupList"))
                .params(httpParams)
                .execute(new OkGoJsonCallback<LzyResponse<FollowArtWorkDetailPopBean>>() {
                    @Override
                    public void onStart(Request<LzyResponse<FollowArtWorkDetailPopBean>, ? extends Request> request) {
                        request.headers("token", loginFunction.GetToken());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<FollowArtWorkDetailPopBean>> response) {
                        // Replaces the data rather than appending, so the list holds exactly the
                        // groups returned by this call.
                        followArtWorkDetailPopAdapter.getData().clear();
                        followArtWorkDetailPopAdapter.getData().addAll(response.body().result.getData());
                        followArtWorkDetailPopAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<LzyResponse<FollowArtWorkDetailPopBean>> response) {
                        Logger.d(response.code());
                        MyToastUtils.showShortToast(getContext(), response.body().message);
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs after either callback, so the wait toast closes on success
                        // and on error alike.
                        xToastWait.cancel();
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_follow_artwork_details;
    }
}
