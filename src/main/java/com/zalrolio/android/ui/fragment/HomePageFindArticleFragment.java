/*
 * Shows a home-page tab listing articles from api/findArticleList, with pull-to-refresh and
 * load-more paging. Refresh sets page to 1 and clears both the local list and the adapter before
 * fetching; load-more increments page and appends the results. onResume starts an automatic
 * refresh whenever the adapter holds no items. Tapping an item opens WebViewPageActivity with a
 * detail page address built from the login token and the item id. Requests are tagged with the
 * fragment so onDestroy can cancel any still running.
 */
package com.zalrolio.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.HomePageFindArticleFragmentBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.WebViewPageActivity;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.adapter.HomePageFindArticlegAdapter;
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

public class HomePageFindArticleFragment extends Fragment  {
    private View view;
    private RecyclerView recyclerView;
    private HomePageFindArticlegAdapter homePageFindArticlegAdapter;
    private List<HomePageFindArticleFragmentBean.HomePageFindArticleFragmentDataBean> dataBean = new ArrayList<>();
    private RefreshLayout refreshLayout;
    /**
     * Starts at 0, but refresh sets it to 1 before requesting and load-more increments it first.
     */
    private int page = 0;
    private boolean isRefresh = false;
    private LoginFunction loginFunction;





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate( R.layout.fragment_home_page_find_article ,container,false);

        // Created before the views are set up because the item click handler reads the token from
        // it.
        loginFunction = new LoginFunction(view.getContext());

        bindView();
        initView();
        onClick();
        return view;
    }




    private void bindView(){
        recyclerView = view.findViewById(R.id.home_page_find_article);
        refreshLayout = view.findViewById(R.id.home_page_find_article_refreshLayout);
    }

    private void initView(){
        inithomePageFindArticlegAdapter();
        initrefreshLayout();

    }

    private void getData(final RefreshLayout refreshlayout) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // tag(this) links the request to this fragment so cancelTag in onDestroy can cancel it.
        OkGo.<LzyResponse<HomePageFindArticleFragmentBean>>get(ApiServices.getUrl("api/findArticleList"))
                .tag(this).params(params)
                .execute(new OkGoJsonCallback<LzyResponse<HomePageFindArticleFragmentBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HomePageFindArticleFragmentBean>> response) {
                        // Results are appended to both dataBean and the adapter, so the two lists
                        // stay in step.
                        dataBean.addAll(response.body().result.getData());
                        homePageFindArticlegAdapter.getData().addAll(response.body().result.getData());
                        homePageFindArticlegAdapter.notifyDataSetChanged();
                        // One callback serves both refresh and load-more, so both loading states
                        // are ended.
                        refreshlayout.finishRefresh();
                        refreshlayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomePageFindArticleFragmentBean>> response) {
                        super.onError(response);
                        // Steps page back after a failed load-more, e.g. a failed page 4 sets page
                        // to 3 so the next load-more asks for 4 again; a failed page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        refreshlayout.finishRefresh(false);
                        refreshlayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when the list is empty, e.g. after a failed first load, so returning to
        // the tab retries while a filled list is kept.
        if (homePageFindArticlegAdapter.getData().size() <= 0) {
            refreshLayout.autoRefresh();
        }
    }

    private void inithomePageFindArticlegAdapter(){
        homePageFindArticlegAdapter = new HomePageFindArticlegAdapter();
        recyclerView.setAdapter(homePageFindArticlegAdapter);
        homePageFindArticlegAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
            @Override
            public void onClick(int position) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(view.getContext() , WebViewPageActivity.class);
                // The extra key matches the string in ArtistDetailsWebViewFragment.url; the
                // address carries the current token, the tapped item's id and type=2 as query
                // parameters.
                intent.putExtra("webViewUrl" ,"https://zalrolio.example/app/helpCenter/articleDetails.html?token="+ loginFunction.GetToken()+"&id="+homePageFindArticlegAdapter.getData().get(position).getId()+"&type=2");
                startActivity(intent);
            }
        });
    }

    private void initrefreshLayout() {
        //header
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resetting to page 1 and clearing both lists before the request keeps old rows
                // from mixing with the new first page.
                page = 1;
                dataBean.clear();
                homePageFindArticlegAdapter.getData().clear();
                homePageFindArticlegAdapter.notifyDataSetChanged();
                getData(refreshLayout);
            }

        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before getData because getData reads page when building its
                // parameters.
                page++;
                getData(refreshLayout);

            }
        });
    }

    private void onClick(){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this fragment, so their callbacks do not run after it
        // is destroyed.
        OkGo.getInstance().cancelTag(this);
    }


}
