/*
 * Shows the signed-in user's artist list from "api/userArtistList" page by page in a
 * pull-to-refresh RecyclerView, with the server's total count in a TextView. onCreateView builds
 * the views and wires the adapter and the refresh and load-more listeners, and onResume then
 * starts a refresh on every resume. A refresh resets the page to 1, empties both item lists and
 * fetches again. A load more moves to the next page and appends its items. getData sends the page
 * number with a token header from LoginFunction and fills beanData and the adapter's list
 * together. Tapping a row opens the artist detail page with that row's id.
 */
package com.zalrolio.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.PersonalPageArtistFragmentBean;
import com.zalrolio.android.common.Global;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.ArtistDetailsPageActivity;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.adapter.PersonalPageArtistAdapter;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.hjq.xtoast.XToast;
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

/**
 * 名家
 */
public class PersonalPageArtistFragment extends Fragment {
    /**
     * Inflated root view; the click handler and network callbacks take their Context from it.
     */
    private View view;
    private RecyclerView recyclerView;
    private PersonalPageArtistAdapter personalPageArtistAdapter;
    /**
     * One-based page number sent as the "page" parameter. A refresh sets it to 1 and a load more
     * adds 1. A failed request steps it back when it is above 1, so if page 3 fails it returns to
     * 2 and the next load more asks for page 3 again.
     */
    private int page = 1;
    private RefreshLayout refreshLayout;
    private LoginFunction loginFunction;
    private TextView num;
    /**
     * Holds the same items as the adapter's list; both are cleared on refresh and appended
     * together in onSuccess.
     */
    private List<PersonalPageArtistFragmentBean.PersonalPageArtistFragmentBeanData> beanData = new ArrayList<>();
    private XToast xToastWait;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_personal_page_artist, container, false);
        // Built on the hosting Activity with the error dialog layout, and touches outside it do
        // not close it. The cast throws ClassCastException if the view's context is not an
        // Activity.
        xToastWait = new XToast<>((Activity) view.getContext())
                .setContentView(R.layout.dialog_toast_error)    //布局
                .setAnimStyle(R.style.IOSAnimStyle)          //添加动画
                .setOutsideTouchable(false);

        // bindView must run first, because initView reads recyclerView and refreshLayout and would
        // otherwise hit nulls.
        bindView();
        initView();
        onClick();
        return view;
    }

    private void bindView() {
        recyclerView = view.findViewById(R.id.personal_page_artist);
        refreshLayout = view.findViewById(R.id.personal_page_artist_refreshLayout);
        num = view.findViewById(R.id.personal_page_artist_num);
    }

    private void initView() {
        // Kept in a field because getData's onStart reads the token from it for every request.
        loginFunction = new LoginFunction(view.getContext());
        personalPageArtistAdapter = new PersonalPageArtistAdapter();
        personalPageArtistAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
            @Override
            public void onClick(int position) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Global.needLogin returning true ends the handler here, so the detail page only
                // opens when that call returns false.
                if (Global.needLogin(view.getContext())) {
                    return;
                }
                Intent intent = new Intent(view.getContext(), ArtistDetailsPageActivity.class);
                // The id is read from the adapter's list at the tapped position, so it matches the
                // row on screen even while beanData is being rebuilt.
                Logger.d(personalPageArtistAdapter.getData().get(position).getId());
                // Passed as a String under ArtistDetailsPageActivity.ID, whatever type getId
                // returns.
                intent.putExtra(ArtistDetailsPageActivity.ID, String.valueOf(personalPageArtistAdapter.getData().get(position).getId()));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(personalPageArtistAdapter);
        // A footer is set as well as a header, so the layout can show the load-more state for
        // later pages.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page is reset and both lists are emptied and redrawn before fetching, so the
                // first page replaces the old rows instead of being appended after them.
                page = 1;
                beanData.clear();
                personalPageArtistAdapter.getData().clear();
                personalPageArtistAdapter.notifyDataSetChanged();
                getData(refreshLayout);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; onError undoes this step if the request fails.
                page += 1;
                getData(refreshLayout);
            }
        });
    }

    private void onClick() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to this screen reloads the list
        // from page 1 through the refresh listener.
        refreshLayout.autoRefresh();
    }

    /**
     * Sends a GET with the current page and sets the token header just before sending. On success
     * it appends the returned items, and on failure it shows the server message and rolls back the
     * page.
     */
    private void getData(RefreshLayout refreshLayout) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        OkGo.<LzyResponse<PersonalPageArtistFragmentBean>>get(ApiServices.getUrl("api/userArtistList")).params(httpParams).execute(new OkGoJsonCallback<LzyResponse<PersonalPageArtistFragmentBean>>() {
            @Override
            public void onStart(Request<LzyResponse<PersonalPageArtistFragmentBean>, ? extends Request> request) {
                // The header is added in onStart so each request carries the token held at send
                // time.
                request.headers("token", loginFunction.GetToken());
            }

            @Override
            public void onSuccess(Response<LzyResponse<PersonalPageArtistFragmentBean>> response) {
                Logger.d(response.body().result);
                if (response.body().success) {
                    // The count shown is the server's num field, not the number of rows loaded so
                    // far.
                    num.setText(String.valueOf(response.body().result.getNum()));
                    // Items are appended only when num is non-zero. With num 0 the label shows 0
                    // and the list stays as it is.
                    if (response.body().result.getNum() != 0) {
                        beanData.addAll(response.body().result.getData());
                        personalPageArtistAdapter.getData().addAll(response.body().result.getData());
                        personalPageArtistAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A body with success false is still an HTTP success; only its message is
                    // shown and no rows are added.
                    MyToastUtils.showShortToast(view.getContext(), response.body().message);
                }
            }

            @Override
            public void onError(Response<LzyResponse<PersonalPageArtistFragmentBean>> response) {
                Logger.d(response.message());
                // Undoes the increment made by onLoadMore so the failed page can be asked for
                // again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                MyToastUtils.showShortToast(view.getContext(), response.body().message);
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so whichever of the header or footer
                // started the request stops its animation.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
