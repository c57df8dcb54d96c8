/*
 * Lists one artist's auctioned works in a pull-to-refresh list, page by page. The list is filtered
 * by the artist id, medium and auction time bounds handed over in intent extras. onCreate binds
 * the views, wires the back button, sets up the adapter, refresh layout and default filter,
 * requests api/artistAuctionHouse, and shows the wait overlay. Each onResume triggers autoRefresh,
 * whose handler resets page to 1, clears the adapter and calls getData. Load-more raises page and
 * calls getData, which appends each reply to the adapter. The page counter and the
 * ShaiXuanDataBean filter are shared state that every request reads.
 */
package com.zalrolio.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.ArtistWorkListBean;
import com.zalrolio.android.bean.ShaiXuanDataBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.adapter.ArtistWorkListAdapter;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.zalrolio.android.utils.RotateTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.xtoast.XToast;
import com.lxj.xpopup.core.BasePopupView;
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

//艺术家的作品列表
public class ArtistWorkListActivity extends AppCompatActivity {
    /**
     * Intent extra key for the artist id. It is passed as a String and parsed with
     * Integer.parseInt before each request, so a missing or non-numeric value throws.
     */
    public static String ID = "id";
    private Intent intentGet;
    private Context ct;
    private LoginFunction loginFunction;
    /**
     * The 1-based page number sent with each list request. Refresh sets it to 1, load-more raises
     * it, and a failed load-more lowers it again.
     */
    private int page = 1;
    private XToast xToastWait;
    private BasePopupView xPopup;
    private ArtistWorkListAdapter artistWorkListAdapter;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;

    private LinearLayout shaixuan, paimaishijian, chengjiaojia;
    private ImageView backImageView, paimaishijianIMG, chengjiaojiaIMG;
    /**
     * Sort and filter state. initView sets both sort keys to desc, turns filtering on and copies
     * the medium from the intent, and getData reads all of it for every request.
     */
    private ShaiXuanDataBean shaiXuanDataBean;

    private boolean ispaimaishijianIMGxaunzhuan = false, ischengjiaojiaIMGxuanzhuan = false;
    private String ASC = "asc", DESC = "desc";
    private String work_auctionDate, work_strike_price_us;
    private String[] data;
    private int artist_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_work_list);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        intentGet = this.getIntent();
        shaiXuanDataBean = new ShaiXuanDataBean();

        ct = this;

        bindView();
        onClick();
        initView();
        getPaimaiHang();
        // Cancelled by getData's onFinish. The first getData comes from the autoRefresh in
        // onResume, which runs after onCreate.
        xToastWait.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and on every return to this screen, so coming back from a
        // details page reloads the list from page 1 with the current filter.
        refreshLayout.autoRefresh();
    }

    private void bindView() {
        recyclerView = findViewById(R.id.artist_work_list_recyclerView);
        refreshLayout = findViewById(R.id.artist_work_list_refreshLayout);

        backImageView = findViewById(R.id.artist_wartist_work_list_backork_list_back);
    }

    private void onClick() {
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                finish();
            }
        });

    }

    private void changeUnDown() {
        ischengjiaojiaIMGxuanzhuan = !ischengjiaojiaIMGxuanzhuan;
        if (ischengjiaojiaIMGxuanzhuan) {
            Glide.with(this).load(R.drawable.artist_work_arraw).apply(RequestOptions.bitmapTransform(new RotateTransformation())).into(chengjiaojiaIMG);
            shaiXuanDataBean.setWork_strike_price_us(ASC);
            Glide.with(this).load(R.drawable.artist_work_arraw).apply(RequestOptions.bitmapTransform(new RotateTransformation())).into(paimaishijianIMG);
            shaiXuanDataBean.setWork_auctionDate(ASC);
        } else {
            Glide.with(this).load(R.drawable.artist_work_arraw).into(chengjiaojiaIMG);
            shaiXuanDataBean.setWork_strike_price_us(DESC);
            Glide.with(this).load(R.drawable.artist_work_arraw).into(paimaishijianIMG);
            shaiXuanDataBean.setWork_auctionDate(DESC);


        }
        xToastWait.show();
        artistWorkListAdapter.getData().clear();
        artistWorkListAdapter.notifyDataSetChanged();
        getData(null);
    }

    private void initView() {
        loginFunction = new LoginFunction(ct);
        xToastWait = new XToast<>((Activity) ct).setContentView(R.layout.dialog_toast_error).setAnimStyle(R.style.IOSAnimStyle).setOutsideTouchable(false);
        initArtistWorkListAdapter();
        initrefreshLayout();
        shaiXuanDataBean.setWork_strike_price_us(DESC);
        shaiXuanDataBean.setWork_auctionDate(DESC);
        shaiXuanDataBean.setShaixuan(true);
        // Integer.valueOf throws NumberFormatException when the setWork_medium extra is missing or
        // not a number, so every caller has to supply it.
        shaiXuanDataBean.setWork_medium(Integer.valueOf(intentGet.getStringExtra("setWork_medium")));
    }

    private void initArtistWorkListAdapter() {
        artistWorkListAdapter = new ArtistWorkListAdapter();
        recyclerView.setAdapter(artistWorkListAdapter);
        // The tapped row's id is sent as a String, which is the form ArtistWorkDetailsActivity
        // parses from its ID extra.
        artistWorkListAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
            @Override
            public void onClick(int position) {
                // A work whose user_member is the string "2" is stopped with a toast before the
                // double-tap check. Repeated taps on such a row therefore each show the toast and
                // never open details.
                if (artistWorkListAdapter.getData().get(position).getUser_member().equals("2")) {
                    MyToastUtils.showShortToast(ArtistWorkListActivity.this, "付费会员专享");
                    return;
                }
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(ct, ArtistWorkDetailsActivity.class);
                intent.putExtra(ArtistWorkDetailsActivity.ID, String.valueOf(artistWorkListAdapter.getData().get(position).getId()));
                startActivity(intent);
            }
        });
    }

    private void initrefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(ct));
        refreshLayout.setRefreshFooter(new ClassicsFooter(ct));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over: page returns to 1 and the adapter is emptied before the
                // request, so the reply's rows become the whole list instead of extending the old
                // one.
                page = 1;
                artistWorkListAdapter.getData().clear();
                artistWorkListAdapter.notifyDataSetChanged();
                getData(refreshLayout);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is bumped before the request and rolled back in onError, so a failed
                // load-more asks for the same page on the next try.
                page++;
                getData(refreshLayout);
            }
        });
    }

    //  获取拍卖行
    private void getPaimaiHang() {
        // Sends a GET to api/artistAuctionHouse with the artist id and token, and stores the reply
        // in the data array. It shows no wait overlay and has no refresh layout to finish.
        HttpParams httpParams = new HttpParams();
        httpParams.put("artist_id", Integer.parseInt(intentGet.getStringExtra(ID)));
        OkGo.<LzyResponse>get(ApiServices.getUrl("api/artistAuctionHouse")).
                params(httpParams).
                execute(new OkGoJsonCallback<LzyResponse>() {
                    @Override
                    public void onStart(Request<LzyResponse, ? extends Request> request) {
                        request.headers("token", loginFunction.GetToken());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        Logger.d(response.body().result);
                        List<String> result = new ArrayList<>();
                        // The reply's result is read as a raw list. Each element is cast to String
                        // and copied into result, which then becomes the data array.
                        for (int i = 0; i < ((ArrayList) response.body().result).size(); i++) {
                            result.add((String) ((ArrayList) response.body().result).get(i));
                        }
                        data = result.toArray(new String[result.size()]);
                    }
                });
    }

    /**
     * Builds the GET for api/artworkList from the artist id, both sort orders, the intent's
     * auction time bounds and the current page. While filtering is on, the medium and each
     * optional filter whose flag is set are added too. refreshLayout may be null, and then success
     * and error skip finishing the animations.
     */
    private void getData(RefreshLayout refreshLayout) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("artist_id", Integer.parseInt(intentGet.getStringExtra(ID)));
        httpParams.put("work_strike_price_us", shaiXuanDataBean.getWork_strike_price_us());
        httpParams.put("work_auctionDate", shaiXuanDataBean.getWork_auctionDate());
        // For an absent extra, String.valueOf gives the text "null", and that text is sent as the
        // parameter value.
        httpParams.put("auction_begintime", String.valueOf(intentGet.getStringExtra("auction_begintime")));
        httpParams.put("auction_endtime", String.valueOf(intentGet.getStringExtra("auction_endtime")));
        httpParams.put("page", page);
        // With shaixuan on, as initView leaves it, work_medium is always sent. Every other filter
        // goes out only when its own is-flag is true, so an unset filter leaves its key out
        // instead of sending an empty value.
        if (shaiXuanDataBean.isShaixuan()) {
            httpParams.put("work_medium", shaiXuanDataBean.getWork_medium());
            Logger.d(shaiXuanDataBean.getWork_medium());
            if (shaiXuanDataBean.isIswork_auctionHouse()) {
                Logger.d("work_auctionHouse" + shaiXuanDataBean.getWork_auctionHouse());
                httpParams.put("work_auctionHouse", shaiXuanDataBean.getWork_auctionHouse());
            }
            if (shaiXuanDataBean.isIsbegintime()) {
                Logger.d("begintime" + shaiXuanDataBean.getBegintime());
                httpParams.put("begintime", shaiXuanDataBean.getBegintime());
            }
            if (shaiXuanDataBean.isIsendtime()) {
                Logger.d("endtime" + shaiXuanDataBean.getEndtime());
                httpParams.put("endtime", shaiXuanDataBean.getEndtime());

            }
            if (shaiXuanDataBean.isIswork_leigth()) {
                Logger.d("work_leigth" + shaiXuanDataBean.getWork_leigth());
                httpParams.put("work_leigth", shaiXuanDataBean.getWork_leigth());
            }
            if (shaiXuanDataBean.isIswork_weigth()) {
                Logger.d("work_weigth" + shaiXuanDataBean.getWork_weigth());
                httpParams.put("work_weigth", shaiXuanDataBean.getWork_weigth());
            }
            if (shaiXuanDataBean.isIswork_higth()) {
                Logger.d("work_higth" + shaiXuanDataBean.getWork_higth());
                httpParams.put("work_higth", shaiXuanDataBean.getWork_higth());
            }
            if (shaiXuanDataBean.isIsrange()) {
                Logger.d("range" + shaiXuanDataBean.getRange());
                httpParams.put("range", shaiXuanDataBean.getRange());
            }
        }
        Logger.d(httpParams.toString());
        OkGo.<LzyResponse<ArtistWorkListBean>>get(ApiServices.getUrl("api/artworkList")).
                params(httpParams).
                execute(new OkGoJsonCallback<LzyResponse<ArtistWorkListBean>>() {
                    @Override
                    public void onStart(Request<LzyResponse<ArtistWorkListBean>, ? extends Request> request) {
                        request.headers("token", loginFunction.GetToken());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ArtistWorkListBean>> response) {
                        // Rows are appended: a refresh has already emptied the list, and a
                        // load-more extends it. An empty page shows a short toast but still
                        // finishes the refresh or load-more.
                        artistWorkListAdapter.getData().addAll(response.body().result.getData());
                        artistWorkListAdapter.notifyDataSetChanged();
                        if (response.body().result.getData().size() <= 0) {
                            MyToastUtils.showShortToast(ct, "暂无数据");
                        }
                        if (refreshLayout == null) {
                            return;
                        }
                        // Both finish calls are made whichever gesture started the request, so one
                        // callback serves refresh and load-more alike.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<LzyResponse<ArtistWorkListBean>> response) {
                        super.onError(response);
                        // With no refresh layout there is no gesture to end, and page is left as
                        // it is.
                        if (refreshLayout == null) {
                            return;
                        }
                        // Only a load-more has a page above 1; it gives that page back.
                        if (page > 1) {
                            page--;
                        }
                        // The false argument ends the refresh and load-more animations as failed.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onFinish() {
                        // Hides the wait overlay after success or error, including the overlay
                        // shown in onCreate.
                        xToastWait.cancel();
                    }
                });
    }
}
