/*
 * Shows the works in one group as a paged list with pull-to-refresh and load-more, and lets the
 * user delete the group. The group id and title come from the starting Intent under the ID and
 * title keys. The id must be a decimal string, because both requests parse it with
 * Integer.parseInt. Refresh and load-more both go through getData, which sends the shared page
 * counter and the login token header, appends the results to the adapter and stops whichever
 * animation is running. Tapping a work opens ArtistWorkDetailsActivity with that work's id.
 */
package com.zalrolio.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.ArtWorkDetailsBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.adapter.ArtWorkDetailsAdapter;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 作品详情
 */

public class ArtworkDetailsPageActivity extends AppCompatActivity {

    //上一级传过来的参数
    private Intent intentGet;

    private ImageView backupImageView;
    private TextView titleText,deleteGrouping;
    private RecyclerView artWorkDetailsRecyclerView;
    /**
     * Page number sent to the list endpoint; it is reset to 1 on refresh, raised by load-more and
     * lowered again when a request fails.
     */
    private int page = 1;
    private ArtWorkDetailsAdapter artWorkDetailsAdapter;
    private RefreshLayout refreshLayout;
    private Context ct;
    private LoginFunction loginFunction;
    /**
     * Intent extra keys that callers use to pass the group id, as a string, and the page title.
     */
    public static String ID = "ID";
    public static String title ="title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artwork_details_page);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        intentGet =getIntent();
        // ct and loginFunction must be set before bindView, because bindView builds the header and
        // footer with ct and its requests read the token through loginFunction.
        ct = this;
        loginFunction = new LoginFunction(ct);
        bindView();
        initView();
        onClick();
    }

    private void bindView(){
        titleText = findViewById(R.id.art_work_details_title);
        backupImageView = findViewById(R.id.artwork_details_back_up);
        deleteGrouping = findViewById(R.id.artwork_details_delete_grouping);
        artWorkDetailsRecyclerView = findViewById(R.id.artwork_details_item);
        refreshLayout = findViewById(R.id.artwork_details_refreshLayout);
        refreshLayout.autoRefresh();//第一次进入触发自动刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(ct));
        refreshLayout.setRefreshFooter(new ClassicsFooter(ct));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // The old items are cleared before the request, so page 1 replaces the list
                // instead of being appended after it.
                artWorkDetailsAdapter.getData().clear();
                artWorkDetailsAdapter.notifyDataSetChanged();
                getData(refreshlayout);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request and rolled back in onError, so the next
                // load-more asks for that page again.
                page=page+1;
                getData(refreshlayout);
            }
        });
    }

    private void onClick(){
        backupImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClick.isFastDoubleClick()){
                    return;
                }
                finish();
            }
        });
        deleteGrouping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClick.isFastDoubleClick()){
                    return;
                }
                HttpParams httpParams = new HttpParams();
                // A missing or non-numeric ID extra makes Integer.parseInt throw here; for
                // example, "12" is sent as the integer 12.
                httpParams.put("id",Integer.parseInt(intentGet.getStringExtra(ID)));
                OkGo.<LzyResponse>post(ApiServices.getUrl("api/groupDel"))
                        .params(httpParams)
                        .execute(new OkGoJsonCallback<LzyResponse>() {
                            @Override
                            public void onStart(Request<LzyResponse, ? extends Request> request) {
                                // onStart runs before the request goes out, so adding the header
                                // here puts the token on this request.
                                request.headers("token", loginFunction.GetToken());
                            }
                            @Override
                            public void onSuccess(Response<LzyResponse> response) {
                                // The toast shows the server's message on success and on failure;
                                // on success the activity finishes first and the toast still
                                // appears.
                                if (response.body().success == true) {
                                    finish();
                                }
                                MyToastUtils.showShortToast(ArtworkDetailsPageActivity.this,response.body().message);
                            }
                        });
            }
        });
    }

    private void initView(){
        titleText.setText(intentGet.getStringExtra(title));

        artWorkDetailsAdapter =new ArtWorkDetailsAdapter();
        artWorkDetailsRecyclerView.setAdapter(artWorkDetailsAdapter);
        artWorkDetailsAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(ct, ArtistWorkDetailsActivity.class);
                // position indexes the adapter's current data, so it matches the row tapped in
                // this list; the work id is passed on as a string.
                intent.putExtra(ArtistWorkDetailsActivity.ID, String.valueOf(artWorkDetailsAdapter.getData().get(position).getId()));
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches one page of the group's works and appends it to the adapter; the refresh layout is
     * stopped on success and on failure.
     */
    private void getData(RefreshLayout refreshlayout){
        HttpParams httpParams = new HttpParams();
        Logger.d("id"+intentGet.getStringExtra(ID));
        httpParams.put("group_id", Integer.parseInt(intentGet.getStringExtra(ID)));
        httpParams.put("page",page);
        OkGo.<LzyResponse<ArtWorkDetailsBean>>get(ApiServices.getUrl("api/groupArtList"))
                .params(httpParams)
                .execute(new OkGoJsonCallback<LzyResponse<ArtWorkDetailsBean>>() {
                    @Override
                    public void onStart(Request<LzyResponse<ArtWorkDetailsBean>, ? extends Request> request) {
                        request.headers("token",loginFunction.GetToken());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ArtWorkDetailsBean>> response) {
                        // A refreshed page 1 lands in the emptied list and later pages are added
                        // to the end; both finish calls are made because this callback serves
                        // refresh and load-more alike.
                        artWorkDetailsAdapter.getData().addAll(response.body().result.getData());
                        artWorkDetailsAdapter.notifyDataSetChanged();
                        refreshlayout.finishRefresh();
                        refreshlayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<LzyResponse<ArtWorkDetailsBean>> response) {
                        super.onError(response);
                        // Only a load-more has a page above 1; it gives that page back.
                        if (page > 1) {
                            // For example, a failed load-more of page 3 sets page back to 2, while
                            // a failed refresh leaves page at 1.
                            page--;
                        }
                        // Passing false tells the layout that the refresh or load did not succeed.
                        refreshlayout.finishRefresh(false);
                        refreshlayout.finishLoadMore(false);
                    }
                });
    }
}
