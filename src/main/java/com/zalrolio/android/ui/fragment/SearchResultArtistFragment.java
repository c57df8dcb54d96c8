/*
 * Shows artist search results for a keyword passed in through the fragment's arguments, loaded
 * from "api/searchList" in pages with a limit of 4 into a pull-to-refresh RecyclerView.
 * newInstance stores the keyword, and onCreateView reads it back before the views are set up. A
 * refresh resets to page 1 and empties the adapter's list, and a load more appends the next page.
 * A tapped row opens the artist detail page, but only after the double-click and login checks
 * pass. The lifecycle overrides only log before calling through to Fragment.
 */
package com.zalrolio.android.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.SearchResultArtistFragmentBean;
import com.zalrolio.android.common.Global;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.ArtistDetailsPageActivity;
import com.zalrolio.android.ui.adapter.SearchResultArtistAdapter;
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

/**
 * 搜索-名家
 */

public class SearchResultArtistFragment extends Fragment {

    private View view;
    /**
     * Starts empty and is replaced in onCreateView by the "key" argument, which every request
     * sends as searchWord.
     */
    private String searchKey = "";
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    /**
     * Taken from the inflated view and used to build the refresh header and footer.
     */
    private Context ct;
    /**
     * One-based page number; refresh sets it to 1, load more adds 1 and a failed request above
     * page 1 steps it back by one.
     */
    private int page = 1;
    private SearchResultArtistAdapter searchResultArtistAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.d("1--onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("1--onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.d("1--onCreateView");
        view = inflater.inflate(R.layout.fragment_search_result_artist, container, false);
        ct = this.view.getContext();
        // Expects the fragment to have been created with arguments, as newInstance does. Without
        // them getArguments returns null and this line throws.
        searchKey = getArguments().getString("key");
        bindView();
        initView();
        return view;
    }

    private void bindView() {
        Logger.d("1--bindView");
        recyclerView = view.findViewById(R.id.search_result_artist_recyclerView);
        refreshLayout = view.findViewById(R.id.search_result_artist_refreshLayout);
    }

    private void initView() {
        Logger.d("1--initView");
        initrefreshLayout();
        initAdapter();
    }

    private void initrefreshLayout() {
        Logger.d("1--initrefreshLayout");
        refreshLayout.autoRefresh();
        refreshLayout.setRefreshHeader(new ClassicsHeader(ct));
        refreshLayout.setRefreshFooter(new ClassicsFooter(ct));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("1--onRefresh");
                // Resets paging and clears the adapter's list before the fetch, so the results
                // start again from the first page.
                page = 1;
                searchResultArtistAdapter.getList().clear();
                searchResultArtistAdapter.notifyDataSetChanged();
                getData(refreshLayout);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page; onError lowers it again if this request fails.
                page += 1;
                getData(refreshLayout);
            }
        });
    }

    private void initAdapter() {
        Logger.d("1--initAdapter");
        searchResultArtistAdapter = new SearchResultArtistAdapter();
        recyclerView.setAdapter(searchResultArtistAdapter);
        searchResultArtistAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
            @Override
            public void onClick(int position) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Same guard as the personal artist list: a true result from Global.needLogin stops
                // navigation.
                if (Global.needLogin(view.getContext())) {
                    return;
                }
                Intent intent = new Intent(getContext(), ArtistDetailsPageActivity.class);
                // The id comes from the adapter's list at the tapped position and is passed as a
                // String extra.
                intent.putExtra(ArtistDetailsPageActivity.ID, String.valueOf(searchResultArtistAdapter.getList().get(position).getId()));
                startActivity(intent);
            }
        });
    }

    private void getData(RefreshLayout refreshLayout) {
        Logger.d("1--getData");
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        // Only page changes between requests; limit, type and searchWord stay fixed for the
        // fragment's keyword.
        httpParams.put("limit", 4);
        httpParams.put("type", 1);
        httpParams.put("searchWord", searchKey);
        // On an error the header and footer are finished as failed, and a failed load more steps
        // the page back.
        OkGo.<LzyResponse<SearchResultArtistFragmentBean>>get(ApiServices.getUrl("api/searchList")).params(httpParams).execute(new OkGoJsonCallback<LzyResponse<SearchResultArtistFragmentBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<SearchResultArtistFragmentBean>> response) {
                Logger.d("1--onSuccess");
                // Appends the returned items without checking a success flag, then ends both
                // header and footer as finished normally.
                searchResultArtistAdapter.getList().addAll(response.body().result.getData());
                searchResultArtistAdapter.notifyDataSetChanged();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Response<LzyResponse<SearchResultArtistFragmentBean>> response) {
                // The base callback's error handling runs first, and then the page and animation
                // state here are updated.
                super.onError(response);
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
            }
        });
    }

    /**
     * Stores the keyword in a Bundle under "key", which is the key onCreateView reads back.
     */
    public static SearchResultArtistFragment newInstance(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        SearchResultArtistFragment searchResultArtistFragment = new SearchResultArtistFragment();
        searchResultArtistFragment.setArguments(bundle);
        return searchResultArtistFragment;
    }
}
