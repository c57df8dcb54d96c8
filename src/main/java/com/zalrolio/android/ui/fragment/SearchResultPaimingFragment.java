/*
 * Shows paged search results of type 3 in a pull-to-refresh list and opens a tapped result as a
 * web page. newInstance stores the search word under "key". onCreateView reads it back, binds the
 * views, and then sets up the refresh layout and the adapter. onResume starts a refresh while the
 * adapter's list is empty. The refresh and load-more listeners set the shared page field before
 * calling getData, which appends the fetched rows to the adapter's list. The click handler reads
 * the tapped row's id from that same list.
 */
package com.zalrolio.android.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.SearchResultPaiMingFragmentBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.WebViewPageActivity;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.adapter.SearchResultPaiMingAdapter;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.utils.NoDoubleClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SearchResultPaimingFragment extends Fragment {
    private View view;
    private Context ct;
    private SearchResultPaiMingAdapter searchResultPaiMingAdapter;
    private RecyclerView recyclerView;
    /**
     * Page number that getData sends. A refresh sets it to 1 before requesting, and load more adds
     * 1 before requesting.
     */
    private int page = 0;
    private String searchKey = "";
    private RefreshLayout refreshLayout;
    private LoginFunction loginFunction;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search_result_paiming, container, false);
        ct = view.getContext();
        // Relies on arguments having been set, as newInstance does. Without them getArguments()
        // returns null.
        searchKey = getArguments().getString("key");
        // bindView must run before initView, because setting up the refresh layout and adapter
        // uses the views it finds.
        bindView();
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume comes after onCreateView, so the adapter exists here. An empty list, on first
        // display or after a refresh cleared it and then failed, pulls a new refresh. A filled
        // list keeps its rows when the user comes back.
        if(searchResultPaiMingAdapter.getList().size() <= 0){
            refreshLayout.autoRefresh();
        }
    }

    //控件绑定
    private void bindView(){
        recyclerView = view.findViewById(R.id.search_result_paiming_recyclerView);
        refreshLayout = view.findViewById(R.id.search_result_paiming_refreshLayout);
    }

    //初始化布局
    private void initView(){
        loginFunction = new LoginFunction(ct);
        initrefreshLayout();
        initAdapter();
    }

    //初始化refreshLayout
    private void initrefreshLayout(){
        //刷新头部
        refreshLayout.setRefreshHeader(new ClassicsHeader(ct));
        //刷新底部
        refreshLayout.setRefreshFooter(new ClassicsFooter(ct));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and clears the old rows first, because getData
                // appends rather than replaces. Without the clear, the first page would be listed
                // twice.
                page = 1;
                searchResultPaiMingAdapter.getList().clear();
                searchResultPaiMingAdapter.notifyDataSetChanged();
                getData(refreshLayout);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raising the page before the request makes getData ask for the next page. For
                // example, page 1 becomes 2.
                page++;
                getData(refreshLayout);
            }
        });
    }

    //初始化适配器
    private void initAdapter(){
        searchResultPaiMingAdapter = new SearchResultPaiMingAdapter();
        recyclerView.setAdapter(searchResultPaiMingAdapter);
        Logger.d("初始化searchResultPaiMingAdapter");
        // The position indexes the list that getData appends to, so the id belongs to the tapped
        // row.
        searchResultPaiMingAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
            @Override
            public void onClick(int position) {
                // Quick repeat taps are dropped so that one tap opens a single page.
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(view.getContext(), WebViewPageActivity.class);
                // The detail URL carries the login token, the row id and type 3, the same type
                // that getData sends.
                intent.putExtra("webViewUrl", "https://pro.gallery.example/app/helpCenter/listDetail.html?token=" + loginFunction.GetToken() + "&id=" + searchResultPaiMingAdapter.getList().get(position).getId() + "&type=3");
                startActivity(intent);
            }
        });
    }

    //获取数据
    private void getData(final RefreshLayout refreshLayout){
        HttpParams httpParams = new HttpParams();
        // The query is page, type and search word. The same endpoint with type 2 feeds
        // SearchResultWorkFragment.
        httpParams.put("page", page);
        httpParams.put("type", 3);
        httpParams.put("searchWord", searchKey);
        // Both refresh and load more finish in onSuccess, and as failed in onError, where a failed
        // load more also steps the page back.
        OkGo.<LzyResponse<SearchResultPaiMingFragmentBean>>get(ApiServices.getUrl("api/searchList"))
                .params(httpParams)
                .execute(new OkGoJsonCallback<LzyResponse<SearchResultPaiMingFragmentBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<SearchResultPaiMingFragmentBean>> response) {
                        Logger.d(response.body().result.getData().size());
                        // New rows are appended, so after several load-more calls the list holds
                        // every page fetched so far.
                        searchResultPaiMingAdapter.getList().addAll(response.body().result.getData());
                        searchResultPaiMingAdapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Response<LzyResponse<SearchResultPaiMingFragmentBean>> response) {
                        super.onError(response);
                        // The page steps back only when above 1, so the next load more asks for
                        // the failed page again. For example, load more raises 2 to 3, the request
                        // fails, and page returns to 2. A failed refresh leaves it at 1.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishLoadMore(false);
                        refreshLayout.finishRefresh(false);
                    }
                });
    }

    /**
     * Factory that puts the search word under "key", the name onCreateView reads. A fragment
     * created another way has no arguments.
     */
    public static SearchResultPaimingFragment newInstance(String key){
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        SearchResultPaimingFragment myFragment = new SearchResultPaimingFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }
}
