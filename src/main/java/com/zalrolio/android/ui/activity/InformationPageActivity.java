/*
 * Shows a paged list of messages, fetched from api/getMsgList, in a pull-to-refresh RecyclerView.
 * onCreate binds the views and wires the back image; initView then sets the refresh header and
 * footer, hooks refresh and load-more to getData and starts a refresh. The page field is shared by
 * these callbacks and getData. Each successful response is appended to the adapter's list, which
 * only a refresh clears. Leaving by the back image or the back key sets a result whose
 * NoInformation extra is true.
 */
package com.zalrolio.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.InformationBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.adapter.InformationPageAdapter;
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

public class InformationPageActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private InformationPageAdapter informationPageAdapter;
    private LoginFunction loginFunction;
    private ImageView backUpImageView;
    /**
     * A 1-based page number sent as the page parameter; refresh resets it to 1 and load-more
     * raises it before the request.
     */
    private int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_page);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // bindView must run first, because onClick and initView use the views it looks up.
        bindView();
        onClick();
        initView();
    }

    private void bindView()
    {
        recyclerView=findViewById(R.id.information_page_recycleview);
        refreshLayout=findViewById(R.id.information_page_refresh);
        backUpImageView=findViewById(R.id.information_page_back);
    }

    private void onClick()
    {
        backUpImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) return;
                Intent intent = new Intent();
                intent.putExtra("NoInformation", true);
                // Uses the result code PersonalPageActivity.InformationRedPoint; onBackPressed
                // sets the same result, so both exits report the same thing.
                setResult(PersonalPageActivity.InformationRedPoint, intent);
                finish();
            }
        });
    }
    /**
     * Requests the current page with the login token and appends the returned list; the passed
     * layout has both refresh and load-more finished whatever the outcome, so the spinner stops
     * whichever one started it.
     */
    private void getData(RefreshLayout refreshLayout){
        HttpParams params=new HttpParams();
        params.put("page",page);
        OkGo.<LzyResponse<InformationBean>>get(ApiServices.getUrl("api/getMsgList"))
                .params(params)
                .execute(new OkGoJsonCallback<LzyResponse<InformationBean>>() {
                    @Override
                    public void onStart(Request<LzyResponse<InformationBean>, ? extends Request> request) {
                        // The token header is added in onStart, so it is read from LoginFunction
                        // when the request is sent.
                        request.headers("token",loginFunction.GetToken());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<InformationBean>> response) {
                        Logger.d(response.body().result.getList().size());
                        // Appends rather than replaces; only onRefresh clears the list, before it
                        // asks for page 1.
                        informationPageAdapter.getData().addAll(response.body().result.getList());
                        informationPageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both finish calls are made because the same callback serves refresh and
                        // load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<LzyResponse<InformationBean>> response) {
                        super.onError(response);
                        MyToastUtils.showShortToast(InformationPageActivity.this,response.getException().getMessage());
                        // A failed load-more gives its page back, so the next pull asks for it again.
                        if (page>1) page--;
                    }
                });
    }
    @Override
    public void onBackPressed() {
        // A fast second press is ignored, so the result is set and back handled only once.
        if (NoDoubleClick.isFastDoubleClick()) return;
        Intent intent = new Intent();
        intent.putExtra("NoInformation", true);
        setResult(PersonalPageActivity.InformationRedPoint, intent);
        super.onBackPressed();
    }

    private void initView()
    {
       loginFunction=new LoginFunction(InformationPageActivity.this);
       refreshLayout.setRefreshHeader(new ClassicsHeader(InformationPageActivity.this));
       refreshLayout.setRefreshFooter(new ClassicsFooter(InformationPageActivity.this));
       refreshLayout.setOnRefreshListener(new OnRefreshListener() {
           @Override
           public void onRefresh(RefreshLayout refreshLayout) {
               page=1;
               // The list is emptied before the request so page 1 is not appended after the old
               // rows.
               informationPageAdapter.getData().clear();
               informationPageAdapter.notifyDataSetChanged();
               // Passes the activity's field, while load-more passes the listener's own argument.
               getData(InformationPageActivity.this.refreshLayout);
           }
       });
       refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
           @Override
           public void onLoadMore(RefreshLayout refreshLayout) {
               // The page is raised before the request and rolled back if it fails, so a retry
               // asks for the same page.
               page++;
               getData(refreshLayout);
           }
       });
       // Starts a refresh through the listener above, which loads page 1.
       refreshLayout.autoRefresh();
       initAdapter();
    }
    private void initAdapter()
    {
        informationPageAdapter=new InformationPageAdapter();
        recyclerView.setAdapter(informationPageAdapter);
    }
}
