/*
 * Shows a paged ranking list in a RecyclerView inside a pull-to-refresh layout. onCreateView
 * builds the adapter and the refresh and load-more listeners. onResume starts an automatic refresh
 * whenever the adapter has no rows. A refresh resets page to 1 and empties both dataBean and the
 * adapter's list, and a load-more moves page forward; both then call getData, which appends the
 * response to both lists and ends the animation. A tapped row opens a web page built from that
 * row's id and the token from LoginFunction, unless the double-click guard or the login check
 * stops it.
 */
package com.zalrolio.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.HomePageFindRankingFragmentBean;
import com.zalrolio.android.common.Global;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.WebViewPageActivity;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.adapter.HomePageFindRankingAdapter;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.utils.NoDoubleClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomePageFindRankingFragment extends Fragment {

    private View view;
    /**
     * Kept in step with the adapter's data: both are cleared on refresh and extended with the same
     * response. Clicks read from the adapter's list, not from this one.
     */
    private List<HomePageFindRankingFragmentBean.HomePageFindRankingFragmentDataBean> dataBean = new ArrayList<>();

    private RecyclerView recyclerView;
    private HomePageFindRankingAdapter homePageFindRankingAdapter;
    private RefreshLayout refreshLayout;
    /**
     * One-based page number sent with each request. The error handler never lowers it below 1.
     */
    private int page = 1;
    private LoginFunction loginFunction;
    private boolean isRefresh = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home_page_find_ranking, container, false);
        loginFunction = new LoginFunction(view.getContext());
        bindView();
        initView();
        onClick();
        return view;
    }



    @Override
    public void onResume() {
        super.onResume();
        //判断是否自动刷新
        if (homePageFindRankingAdapter.getData().size() <= 0) {
            refreshLayout.autoRefresh();
        }
    }

    private void bindView() {
        recyclerView = view.findViewById(R.id.home_page_find_ranking);
        refreshLayout = view.findViewById(R.id.home_page_find_ranking_refreshLayout);
    }

    private void initView() {
        initHomePageFindRankingAdapter();
        initrefreshLayout();
    }

    private void initHomePageFindRankingAdapter() {
        homePageFindRankingAdapter = new HomePageFindRankingAdapter();
        recyclerView.setAdapter(homePageFindRankingAdapter);
        //设置item点击事件
        homePageFindRankingAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
            @Override
            public void onClick(int position) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // When Global.needLogin returns true, the click does nothing. The detail page opens
                // only when it returns false.
                if (Global.needLogin(view.getContext())) {
                    return;
                }
                Intent intent = new Intent(view.getContext(), WebViewPageActivity.class);
                // Adds the user's token, the row's id and type=3 to the page address as query
                // parameters.
                intent.putExtra("webViewUrl", "https://pro.gallery-app.example/app/helpCenter/listDetail.html?token=" + loginFunction.GetToken() + "&id=" + homePageFindRankingAdapter.getData().get(position).getId() + "&type=3");
                startActivity(intent);
            }
        });
    }

    private void initrefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                // Emptying both lists and notifying before the request clears the old rows from
                // the screen, so the response refills page 1 from scratch.
                dataBean.clear();
                homePageFindRankingAdapter.getData().clear();
                homePageFindRankingAdapter.notifyDataSetChanged();
                getData(refreshlayout);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number goes up before the request and is rolled back if the request
                // fails, so the next load-more asks for the same page again.
                page++;
                getData(refreshlayout);
            }
        });
    }

    /**
     * Each page holds 4 rows; for example, page 3 asks for the rows after the first 8.
     */
    private void getData(RefreshLayout refreshlayout) { // 排名列表
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        httpParams.put("limit", 4);
        OkGo.<LzyResponse<HomePageFindRankingFragmentBean>>get(ApiServices.getUrl("api/findRecomList"))
                .tag(this)
                .params(httpParams)
                .execute(new OkGoJsonCallback<LzyResponse<HomePageFindRankingFragmentBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomePageFindRankingFragmentBean>> response) {
                        // Appends instead of replacing, so each load-more places its page below
                        // the earlier ones.
                        dataBean.addAll(response.body().result.getData());
                        homePageFindRankingAdapter.getData().addAll(response.body().result.getData());
                        homePageFindRankingAdapter.notifyDataSetChanged();
                        // Both finish calls run so the refresh or the load-more animation ends,
                        // whichever of the two started this request.
                        refreshlayout.finishRefresh();
                        refreshlayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomePageFindRankingFragmentBean>> response) {
                        super.onError(response);
                        // For example, a failed load-more for page 3 sets page back to 2, so the
                        // next load-more asks for page 3 again; a failed refresh leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                        // Passing false ends the refresh or load-more in its failed state instead
                        // of its success state.
                        refreshlayout.finishRefresh(false);
                        refreshlayout.finishLoadMore(false);
                    }
        });
    }
    private void onClick() {

    }
}
