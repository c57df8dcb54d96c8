/*
 * Shows the signed-in user's chart list from "api/userChartList" in a RecyclerView with
 * pull-to-refresh, and puts the server's total count in a TextView. Each refresh asks for page 1
 * only and there is no load-more listener, so a refresh replaces the whole list. onResume starts a
 * refresh only while beanData is empty, so a loaded list stays until the user pulls it again.
 * Tapping a row opens a web view whose URL carries the login token and that row's id.
 */
package com.zalrolio.android.ui.fragment;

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
import com.zalrolio.android.bean.PersonalPageChartFragmentBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.WebViewPageActivity;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.adapter.PersonalPageChartAdapter;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 走势图
 */

public class PersonalPageChartFragment extends Fragment {
    private View view;
    private LoginFunction loginFunction;
    private RecyclerView recyclerView;
    private PersonalPageChartAdapter personalPageChartAdapter;
    private RefreshLayout refreshLayout;
    private TextView num;
    /**
     * Holds the same items as the adapter's list. onResume uses its size to decide whether a first
     * load is still needed.
     */
    private List<PersonalPageChartFragmentBean.PersonalPageChartFragmentBeanData> beanData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_personal_page_chart, container, false);
        bindView();
        initView();
        onClick();
        return view;
    }

    private void bindView() {
        // Created here so the token is ready before onResume can trigger the first request.
        loginFunction = new LoginFunction(view.getContext());
        recyclerView = view.findViewById(R.id.personal_page_chart_item);
        refreshLayout = view.findViewById(R.id.personal_page_chart_refreshLayout);
        num = view.findViewById(R.id.personal_page_chart_num);
    }

    private void initView() {
        // The refresh listener only reads personalPageChartAdapter when a refresh fires, which
        // happens after initAdapter has run.
        initRefresh();
        initAdapter();
    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both lists are emptied, but the adapter is not notified here; the RecyclerView
                // only redraws when onSuccess calls notifyDataSetChanged.
                personalPageChartAdapter.getData().clear();
                beanData.clear();
                getData(refreshLayout);
            }
        });
    }

    private void initAdapter() {
        personalPageChartAdapter = new PersonalPageChartAdapter();
        recyclerView.setAdapter(personalPageChartAdapter);
        personalPageChartAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
            @Override
            public void onClick(int position) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The token and the row id go into the page address as query parameters. The
                // address is passed to WebViewPageActivity under the "webViewUrl" key.
                Intent intent = new Intent(view.getContext(), WebViewPageActivity.class);
                intent.putExtra("webViewUrl", "https://pro.charts.example/app/echarts/echartsDetail.html?token=" + loginFunction.GetToken() + "&id=" + personalPageChartAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void onClick() {
    }

    private void getData(RefreshLayout refreshLayout) {

        HttpParams httpParams = new HttpParams();
        // Always asks for page 1, because this screen has no paging state.
        httpParams.put("page", 1);
        OkGo.<LzyResponse<PersonalPageChartFragmentBean>>get(ApiServices.getUrl("api/userChartList")).params(httpParams).execute(new OkGoJsonCallback<LzyResponse<PersonalPageChartFragmentBean>>() {
            @Override
            public void onStart(Request<LzyResponse<PersonalPageChartFragmentBean>, ? extends Request> request) {
                request.headers("token", loginFunction.GetToken());
            }

            @Override
            public void onSuccess(Response<LzyResponse<PersonalPageChartFragmentBean>> response) {
                // With success false, no rows are added and the server's message is shown instead,
                // so after a refresh the list stays empty.
                if (response.body().success) {
                    Logger.d(response.body().result.toString());
                    num.setText(String.valueOf(response.body().result.getNum()));
                    // Both lists get the same items, so beanData becomes non-empty and stops later
                    // resumes from refreshing again.
                    beanData.addAll(response.body().result.getData());
                    personalPageChartAdapter.getData().addAll(response.body().result.getData());
                    personalPageChartAdapter.notifyDataSetChanged();
                } else {
                    MyToastUtils.showShortToast(view.getContext(), response.body().message);
                }
                // The header and footer are finished here on success and again in onFinish, so a
                // failed request still stops the header.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFinish() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        // The refresh starts only while nothing has been loaded, and it is started before
        // super.onResume.
        if (beanData.size() <= 0) {
            refreshLayout.autoRefresh();
        }
        super.onResume();
    }
}
