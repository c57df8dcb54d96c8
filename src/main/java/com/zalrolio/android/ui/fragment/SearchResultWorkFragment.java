/*
 * Lists paged search results of type 2 with pull-to-refresh and load more, and opens a tapped
 * result as an article web page. newInstance puts the search word into the arguments, and
 * onCreateView reads it before building the refresh layout and then the adapter. onResume, at the
 * end of the class, triggers a refresh whenever the adapter's list is empty. Both listeners change
 * the shared page field and call getData, which appends rows to the adapter's list. The click
 * handler looks up ids in that list.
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
import com.zalrolio.android.bean.SearchResultWorkFragmentBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.WebViewPageActivity;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.adapter.SearchResultWorkAdapter;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.utils.NoDoubleClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SearchResultWorkFragment extends Fragment {
    private View view;
    private Context ct;
    private SearchResultWorkAdapter searchResultWorkAdapter;
    private RecyclerView recyclerView;
    /**
     * Page shared by the listeners and getData. Refresh resets it to 1, and onError lowers it only
     * while it is above 1.
     */
    private int page = 1;
    private String searchKey = "";
    private RefreshLayout refreshLayout;
    private LoginFunction loginFunction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search_result_work, container, false);
        ct = view.getContext();
        // The search word is read once, from arguments that newInstance must have set. Otherwise
        // getArguments() returns null.
        searchKey = getArguments().getString("key");
        // Views are bound first because initView wires listeners and the adapter onto them.
        bindView();
        initView();
        return view;
    }

    //控件绑定
    private void bindView() {
        recyclerView = view.findViewById(R.id.search_result_work_recyclerView);
        refreshLayout = view.findViewById(R.id.search_result_work_refreshLayout);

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
                // Rows are cleared before page 1 is fetched because getData only ever adds rows.
                // Keeping them would repeat the first page.
                page = 1;
                searchResultWorkAdapter.getList().clear();
                searchResultWorkAdapter.notifyDataSetChanged();
                getData(refreshLayout);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more steps to the next page and appends its rows; a failed request steps the
                // counter back.
                page++;
                getData(refreshLayout);
            }
        });
    }

    //初始化适配器
    private void initAdapter(){
        searchResultWorkAdapter = new SearchResultWorkAdapter();
        recyclerView.setAdapter(searchResultWorkAdapter);
        // Tap handler that maps a row position to its item in the adapter's list.
        searchResultWorkAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
            @Override
            public void onClick(int position) {
                // A second quick tap is ignored, so a double tap does not open two pages.
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(view.getContext(), WebViewPageActivity.class);
                // The article URL is built from the login token, the tapped row's id and type 2,
                // matching the type in getData.
                intent.putExtra("webViewUrl", "https://pro.gallery.example/app/helpCenter/articleDetails.html?token=" + loginFunction.GetToken() + "&id=" + searchResultWorkAdapter.getList().get(position).getId() + "&type=2");
                startActivity(intent);
            }
        });
    }

    //获取数据
    private void getData(final RefreshLayout refreshLayout){
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        // Type 2 selects this tab's results from the shared search endpoint. The paiming fragment
        // sends type 3.
        httpParams.put("type", 2);
        httpParams.put("searchWord", searchKey);
        // The header and footer stop in onSuccess, and as failed in onError.
        OkGo.<LzyResponse<SearchResultWorkFragmentBean>>get(ApiServices.getUrl("api/searchList"))
                .params(httpParams)
                .execute(new OkGoJsonCallback<LzyResponse<SearchResultWorkFragmentBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<SearchResultWorkFragmentBean>> response) {
                        // Fetched rows go after the existing ones, so loaded pages add up. A
                        // refresh has already emptied the list.
                        searchResultWorkAdapter.getList().addAll(response.body().result.getData());
                        searchResultWorkAdapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Response<LzyResponse<SearchResultWorkFragmentBean>> response) {
                        super.onError(response);
                        // This keeps the counter on the last page that loaded. For example, a
                        // failed load of page 4 sets it back to 3.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishLoadMore(false);
                        refreshLayout.finishRefresh(false);
                    }
                });
    }

    /**
     * Stores the search word under "key", which onCreateView expects to find.
     */
    public static SearchResultWorkFragment newInstance(String key){
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        SearchResultWorkFragment myFragment = new SearchResultWorkFragment();
        myFragment.setArguments(bundle);
        return myFragment;

    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty list, as on first display or after a failed refresh, starts a refresh. Rows
        // already loaded are kept on return.
        if(searchResultWorkAdapter.getList().size() <= 0){
            refreshLayout.autoRefresh();
        }
    }
}
