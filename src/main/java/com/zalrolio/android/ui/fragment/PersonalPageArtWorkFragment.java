/*
 * Shows the artwork groups returned by api/userGroupList for the current token in a paged list
 * with pull-to-refresh and load-more. Every onResume starts an automatic refresh. Its handler sets
 * page back to 1, empties the adapter and dataBean, and calls getData, while load-more first
 * increases page. getData appends the page's groups to both lists, shows the total count and ends
 * both indicators in onFinish. Tapping a group, or a work inside one, opens
 * ArtworkDetailsPageActivity with that group's id and name as strings.
 */
package com.zalrolio.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.PersonalPageArtWorkBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.popwindows.NewGroupPop;
import com.zalrolio.android.ui.activity.ArtworkDetailsPageActivity;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.adapter.PersonalPageArtWorkAdapter;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.ui.adapterClick.WorkWorkClick;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.hjq.xtoast.XToast;
import com.lxj.xpopup.XPopup;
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

public class PersonalPageArtWorkFragment extends Fragment {
    private View view;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private TextView newGrouping;
    private TextView num;

    private PersonalPageArtWorkAdapter personalPageArtWorkAdapter;

    private LoginFunction loginFunction;
    /**
     * Built once in onCreateView from the dialog_toast_error layout, with touches outside it not
     * accepted.
     */
    private XToast xToastWait;
    /**
     * One-based page number sent to the server. Refresh resets it to 1, load-more raises it before
     * the request, and a failed request lowers it again while it is above 1.
     */
    private int page = 1;
    /**
     * Kept in step with the adapter's data: both are cleared together on refresh and both get the
     * same items on each successful page.
     */
    private List<PersonalPageArtWorkBean.PersonalPageArtWorkBeanData> dataBean = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_personal_page_artwork, container, false);
        // The inflated view's context is cast to Activity, so the fragment must be hosted where
        // that context is an Activity, or the cast throws.
        xToastWait = new XToast<>((Activity) view.getContext())
                .setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOutsideTouchable(false);
        bindView();
        initView();
        onClick();
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back from a details page reloads the list from page 1.
        refreshLayout.autoRefresh();//每次显示时自动刷新
        super.onResume();
    }

    /**
     * id和view进行绑定
     */
    private void bindView() {
        recyclerView = view.findViewById(R.id.personal_page_chart_recycle);
        newGrouping = view.findViewById(R.id.personal_page_artwork_new_grouping);
        num = view.findViewById(R.id.personal_page_artwork_num);//总图数量
        refreshLayout = view.findViewById(R.id.personal_page_achart_refreshLayout);

    }

    /**
     * 初始化view
     */
    private void initView() {
        loginFunction = new LoginFunction(view.getContext());

        initPersonalPageArtWorkAdapter();
        initrefreshLayout();

    }

    /**
     * 点击事件
     */
    private void onClick() {
        newGrouping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the new-group popup each time the label is tapped; no double-click filter
                // is applied here.
                new XPopup.Builder(getContext())
                        .asCustom(new NewGroupPop(getContext()))
                        .show();
            }
        });
    }

    /**
     * 刷新和获取数据
     */
    private void getData(RefreshLayout refreshlayout) {
        HttpParams params = new HttpParams();
        // Sends the current page value; the counter advances in onLoadMore before this is called,
        // and is rolled back when the request fails.
        params.put("page", page);
        OkGo.<LzyResponse<PersonalPageArtWorkBean>>get(ApiServices.getUrl("api/userGroupList")).tag(this)
                .params(params)
                .execute(new OkGoJsonCallback<LzyResponse<PersonalPageArtWorkBean>>() {
                    @Override
                    public void onStart(Request<LzyResponse<PersonalPageArtWorkBean>, ? extends Request> request) {
                        request.headers("token", loginFunction.GetToken());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<PersonalPageArtWorkBean>> response) {
                        // When the server reports failure, its message is shown and neither list
                        // changes.
                        if (response.body().success) {
                            // The count comes from the reply's num value, not from the size of the
                            // loaded list.
                            num.setText(String.valueOf(response.body().result.getNum()));
                            dataBean.addAll(response.body().result.getData());
                            // New items are appended after those already shown, and
                            // notifyDataSetChanged then redraws the whole list.
                            personalPageArtWorkAdapter.getData().addAll(response.body().result.getData());
                            personalPageArtWorkAdapter.notifyDataSetChanged();
                        } else {
                            MyToastUtils.showShortToast(view.getContext(), response.body().message);
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<PersonalPageArtWorkBean>> response) {
                        super.onError(response);
                        // Rolls back the page that onLoadMore advanced. For example, a failed
                        // request for page 3 sets page back to 2, so the next load-more asks for
                        // page 3 again; a failure on page 1 leaves it at 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Both indicators are finished because the same method serves refresh and
                        // load-more and does not know which one started it.
                        refreshlayout.finishRefresh();
                        refreshlayout.finishLoadMore();
                    }
                });
    }

    /**
     * 设置 数据加载
     */
    private void initrefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset and both lists are emptied before the request, so the first
                // reply fills an empty list.
                page = 1;
                personalPageArtWorkAdapter.getData().clear();
                personalPageArtWorkAdapter.notifyDataSetChanged();
                dataBean.clear();
                getData(refreshLayout);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                getData(refreshLayout);
            }
        });
    }


    /**
     * 初始化列表适配器和点击事件
     */
    private void initPersonalPageArtWorkAdapter() {
        personalPageArtWorkAdapter = new PersonalPageArtWorkAdapter();
        recyclerView.setAdapter(personalPageArtWorkAdapter);

        // The position indexes the adapter's own data list, which holds the same items as
        // dataBean.
        personalPageArtWorkAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
            @Override
            public void onClick(int position) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Logger.d(personalPageArtWorkAdapter.getData().get(position).getId());
                Intent intent = new Intent(view.getContext(), ArtworkDetailsPageActivity.class);
                Logger.d(personalPageArtWorkAdapter.getData().get(position).getId());
                intent.putExtra(ArtworkDetailsPageActivity.ID,
                        String.valueOf(personalPageArtWorkAdapter.getData().get(position).getId()));
                intent.putExtra(ArtworkDetailsPageActivity.title,
                        String.valueOf(personalPageArtWorkAdapter.getData().get(position).getGroup_name()));
                startActivity(intent);
            }
        });
        // Handles taps on a single work inside a group. The second argument is ignored, so it
        // opens the same group details page as a tap on the group itself.
        personalPageArtWorkAdapter.witemOnClick(new WorkWorkClick.setWorkOnClickListener() {
            @Override
            public void onClick(int position, int i) {

                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(view.getContext(), ArtworkDetailsPageActivity.class);
                Logger.d(personalPageArtWorkAdapter.getData().get(position).getId());
                intent.putExtra(ArtworkDetailsPageActivity.ID,
                        String.valueOf(personalPageArtWorkAdapter.getData().get(position).getId()));
                intent.putExtra(ArtworkDetailsPageActivity.title,
                        String.valueOf(personalPageArtWorkAdapter.getData().get(position).getGroup_name()));
                startActivity(intent);
            }
        });
    }

}
