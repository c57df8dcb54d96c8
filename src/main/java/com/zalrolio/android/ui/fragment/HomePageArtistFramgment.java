/*
 * Shows a home-page tab with two lists fed from the server: artists the signed-in user follows and
 * a paged list of all artists. A pull-to-refresh layout drives loading: refresh resets page to 1
 * and clears the artist list, requests follows only when logged in, then requests page 1;
 * load-more increments page and appends the next page. onResume shows or hides the follows section
 * by login state and starts one automatic refresh per fragment instance. Item taps and the
 * list-entry link check for fast repeat taps and login before opening an activity.
 */
package com.zalrolio.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.HomePageArtistFragmentArtistListBean;
import com.zalrolio.android.bean.HomePageArtistFramgmentFollowBean;
import com.zalrolio.android.common.Global;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.ArtistDetailsPageActivity;
import com.zalrolio.android.ui.activity.ArtistMailListActivity;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.adapter.HomePageArtistFollowAdapter;
import com.zalrolio.android.ui.adapter.HomePageArtistMailAdapter;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterClick.HomePageArtistFollowItemClick;
import com.zalrolio.android.utils.NoDoubleClick;
import com.zalrolio.android.utils.RecyclerViewAtViewPager2;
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

import java.util.ArrayList;
import java.util.List;

public class HomePageArtistFramgment extends Fragment  {
    private View view;
    private RecyclerViewAtViewPager2 followRecyclerView;
    private RecyclerView mailRecyclerView;
    private LinearLayout artlistMailLayout;
    private HomePageArtistFollowAdapter homePageArtistFollowAdapter;
    private HomePageArtistMailAdapter homePageArtistMailAdapter;
    private RefreshLayout refreshLayout;
    /**
     * One-based page number sent as "page"; refresh sets it to 1, load-more increments it before
     * the request, and a failed request steps it back.
     */
    private int page = 1;
    /**
     * Makes sure only the first onResume starts an automatic refresh; later resumes keep the
     * loaded lists.
     */
    private boolean isRefresh = false;
    private LinearLayout linearLayout;
    private LoginFunction loginFunction;

    /**
     * Kept in step with the artist list adapter: cleared on refresh and appended with each page.
     */
    private ArrayList<HomePageArtistFragmentArtistListBean.HomePageArtistFragmentArtistListBeanData> mlist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view=inflater.inflate( R.layout.fragment_home_page_artlist ,container,false);

        // bindView must come first because initView sets up adapters and the refresh layout on the
        // found views; initView also creates loginFunction, which onResume uses.
        bindView();
        initView();
        onClick();

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume so the follows section matches a login or logout made elsewhere.
        if (loginFunction.IsLogin()){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }

        if (!isRefresh) {
            isRefresh = true;
            // autoRefresh runs the OnRefreshListener set in initrefreshLayout, which does the
            // actual loading.
            refreshLayout.autoRefresh();
        }
    }

    private void bindView(){
        followRecyclerView = view.findViewById(R.id.home_page_artlist_follow_recycler);
        mailRecyclerView = view.findViewById(R.id.home_page_artlist_mail_recycler);
        artlistMailLayout = view.findViewById(R.id.home_page_artlist_mail_jump);
        refreshLayout = view.findViewById(R.id.home_page_artlist_refreshLayout);
        linearLayout = view.findViewById(R.id.home_page_artlist_follow_of_mine);
    }

    private void initView(){
        initrefreshLayout();
        initHomePageArtistMailAdapter();
        initHomePageArtistFollowAdapter();
        loginFunction = new LoginFunction(view.getContext());

    }

    private void onClick(){
       artlistMailLayout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (NoDoubleClick.isFastDoubleClick()) {
                   return;
               }
               // Global.needLogin returning true stops the tap here, before ArtistMailListActivity
               // opens.
               if (Global.needLogin(getContext())){
                   return;
               }
               Intent intent=new Intent(getContext() , ArtistMailListActivity.class);
               startActivity(intent);
           }
       });
    }

    private void getData() {


        // Requests the followed artists; the result replaces the follows list rather than adding
        // to it.
        OkGo.<LzyResponse<List<HomePageArtistFramgmentFollowBean>>>get(ApiServices.getUrl("api/myFollows"))
                .execute(new OkGoJsonCallback<LzyResponse<List<HomePageArtistFramgmentFollowBean>>>() {
                    @Override
                    public void onStart(Request<LzyResponse<List<HomePageArtistFramgmentFollowBean>>, ? extends Request> request) {
                        // The token header is added in onStart, before the request is sent.
                        request.headers("token", loginFunction.GetToken());
                    }
                    @Override
                    public void onSuccess(final Response<LzyResponse<List<HomePageArtistFramgmentFollowBean>>> response) {
                        // Clearing before addAll makes each refresh show only the latest follows,
                        // with no repeats from earlier loads.
                        homePageArtistFollowAdapter.getData().clear();
                        homePageArtistFollowAdapter.getData().addAll(response.body().result);
                        Logger.d(response.body().result.size());
                        homePageArtistFollowAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {


                    }


                });
    }

    private void getListData(final RefreshLayout refreshlayout) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page",page);

        OkGo.<LzyResponse<HomePageArtistFragmentArtistListBean>>get(ApiServices.getUrl("api/artistList"))
                .params(httpParams)
                .execute(new OkGoJsonCallback<LzyResponse<HomePageArtistFragmentArtistListBean>>() {
                    @Override
                    public void onSuccess(final Response<LzyResponse<HomePageArtistFragmentArtistListBean>> response) {
                        // Appends rather than replaces; refresh clears the adapter before page 1,
                        // so load-more pages stack in order.
                        homePageArtistMailAdapter.getData().addAll(response.body().result.getData());
                        homePageArtistMailAdapter.notifyDataSetChanged();
                        mlist.addAll(response.body().result.getData());
                        if (refreshlayout == null) {
                            return;
                        } else {
                            // The same callback serves both refresh and load-more, so both loading
                            // states are ended.
                            refreshlayout.finishLoadMore();
                            refreshlayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<HomePageArtistFragmentArtistListBean>> response) {
                        super.onError(response);
                        // Undoes the increment from load-more, e.g. a failed request for page 3
                        // puts page back to 2 so the next load-more asks for 3 again; a failed
                        // page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        // Passing false marks the refresh or load as failed.
                        refreshlayout.finishLoadMore(false);
                        refreshlayout.finishRefresh(false);
                    }

                    @Override
                    public void onFinish() {


                    }


                });

    }

    private void initHomePageArtistFollowAdapter(){
        homePageArtistFollowAdapter = new HomePageArtistFollowAdapter();
        followRecyclerView.setAdapter(homePageArtistFollowAdapter);
        homePageArtistFollowAdapter.itemOnClick(new HomePageArtistFollowItemClick.setOnClickListener() {
            @Override
            public void onClick(int position) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (Global.needLogin(view.getContext())){
                    return;
                }
                Logger.d(homePageArtistFollowAdapter.getData().get(position).getId());
                Intent intent = new Intent(view.getContext() , ArtistDetailsPageActivity.class);
                // The artist id goes to ArtistDetailsPageActivity as a String under its ID key.
                intent.putExtra(ArtistDetailsPageActivity.ID , String.valueOf(homePageArtistFollowAdapter.getData().get(position).getId()));
                startActivity(intent);
            }
        });
    }

    private void initHomePageArtistMailAdapter(){
        homePageArtistMailAdapter = new HomePageArtistMailAdapter();
        mailRecyclerView.setAdapter(homePageArtistMailAdapter);
        homePageArtistMailAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
            @Override
            public void onClick(int position) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (Global.needLogin(view.getContext())){
                    return;
                }
                Intent intent = new Intent(view.getContext() , ArtistDetailsPageActivity.class);
                // The same extra as the follows list, taken from the artist list adapter's item at
                // the tapped position.
                intent.putExtra(ArtistDetailsPageActivity.ID , String.valueOf(homePageArtistMailAdapter.getData().get(position).getId()));
                startActivity(intent);
            }
        });
    }

    private void initrefreshLayout(){
        //header
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        //footer
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties the adapter and mlist, so page 1 results
                // are not appended after stale rows.
                page = 1;
                homePageArtistMailAdapter.getData().clear();
                homePageArtistMailAdapter.notifyDataSetChanged();
                mlist.clear();
                // Follows are requested only when Global.isLogin returns true; the artist list is
                // requested either way.
                if (Global.isLogin(view.getContext() ,false)){
                    getData();
                }

                getListData(refreshLayout);
            }

        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request because getListData reads page when it builds its
                // parameters; e.g. page 1 becomes 2 and page 2 is requested.
                page++;

                getListData(refreshLayout);

            }
        });
    }





}
