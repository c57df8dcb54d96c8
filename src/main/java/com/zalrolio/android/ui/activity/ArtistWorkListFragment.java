/*
 * Shows one artist's works as a paged list loaded from the artworkList endpoint, sorted by strike
 * price or by auction date and narrowed by filters chosen in a popup. onCreateView finds the
 * views, wires the listeners, seeds shaiXuanDataBean with defaults, fetches the artist's auction
 * houses and then loads page 1. Every request is built in getData from the shared page field and
 * shaiXuanDataBean, so sort taps, pull-to-refresh and the filter popup all steer the list through
 * that one bean. Sort taps and refresh reset page to 1 and clear the list, while load-more raises
 * page and appends. The batch counter lets replies to requests sent before a page-1 reset be
 * dropped, and clear events arrive through EventBus from registration in onCreateView until
 * onDestroy.
 */
package com.zalrolio.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.ArtistWorkListBean;
import com.zalrolio.android.bean.ShaiXuanDataBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.myevenbus.ArtistWorkListFragmentEventBus;
import com.zalrolio.android.popwindows.ShaiXuanPop;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.adapter.ArtistWorkListAdapter;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.zalrolio.android.utils.RotateTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.xtoast.XToast;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Expects its arguments to hold ID as a numeric string; both requests and the popup parse it with
 * Integer.parseInt, so a missing or non-numeric value fails there.
 */
public class ArtistWorkListFragment extends Fragment {
    //艺术家id 父页面传来的
    public static String ID = "id";
    //上下文
    private Context ct;
    //视图
    private View view;
    //RecyclerView
    private RecyclerView recyclerView;
    //适配器
    private ArtistWorkListAdapter artistWorkListAdapter;
    //对智能刷新的控制
    private RefreshLayout refreshLayout;
    //判断token
    private LoginFunction loginFunction;
    //各种参数
    //页数
    private int page = 1;
    //艺术家的id
    private int artist_id;
    //成交价排序
    private String work_strike_price_us;
    //各种布局
    //成交价布局
    private LinearLayout chengjiaojia;
    //成交价箭头
    private ImageView chengjiaojiaIMG;
    //成交价是否旋转
    private boolean ischengjiaojiaIMGxuanzhuan = false;
    //成交价的文字
    private TextView chengjiaojiaTextView;
    //筛选布局
    private LinearLayout shaixuan;
    //筛选文字
    private TextView shaixuanTextView;
    //排卖时间布局
    private LinearLayout paimaishijian;
    //排卖时间箭头
    private ImageView paimaishijianIMG;
    //排卖时间是否旋转
    private boolean ispaimaishijianIMGxaunzhuan = true;
    //排卖时间文字
    private TextView paimaishijianaTextView;
    //排序方式
    private String ASC = "asc";
    private String DESC = "desc";
    //确定是成交价还是排卖时间
    private boolean isPrice = true;
    //xToast 错误弹出
    private XToast xToastWait;
    //弹出窗口
    private BasePopupView xPopup;
    //弹出窗口的数据
    private ShaiXuanDataBean shaiXuanDataBean;
    //拍卖时间排序
    private String work_auctionDate;
    //Intent
    private Intent intentGet;
    //各种状态
    private enum ScreenType {
        /**
         * Names a sort column for clearScreenType: cjj is the strike-price column and ppsj the
         * auction-date column, and the one passed is shown as unselected.
         */
        cjj, ppsj
    }
    //拍卖行的数据
    private String[] data;
    // Raised by every page-1 request; replies to requests of an earlier one are not appended.
    private int batch;



    /**
     * bindView must run before initView, because initView writes defaults into the
     * shaiXuanDataBean and sets the adapter on the RecyclerView that bindView creates. The click
     * listeners use xToastWait and the adapter, which initView creates later; this works because
     * they only run once the user taps. The auction-house request and the first list request run
     * at the same time, and either may finish first.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //绑定视图
        view = inflater.inflate(R.layout.fragment_artist_work_list, container, false);
        //上下文
        ct = view.getContext();
        //绑定布局id
        bindView();
        //各种控件的监听事件
        onClick();
        //初始化数据
        initView();
        //配置名家拍卖行
        getPaimaiHang();
        //加载动画
        xToastWait.show();
        //EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The check stops a second onCreateView on the same fragment from registering it
            // twice, which EventBus rejects with an exception.
            EventBus.getDefault().register(this);
        }
        // The first load passes no RefreshLayout, so its onFinish only hides the wait toast.
        getData(null);
        return view;
    }

    /**
     * 接受EventBus
     *
     * @param artistWorkListFragmentEventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(ArtistWorkListFragmentEventBus artistWorkListFragmentEventBus) {
        // A clear event restores the default state: strike-price sort, descending, auction-date
        // column greyed, and page 1 (the page the filter loads). It does not reload the list.
        if (artistWorkListFragmentEventBus.isClear) {
            page = 1;
            // Greys the auction-date column, because strike price becomes the active sort again.
            clearScreenType(ScreenType.ppsj);
            //成交价是否旋转
            ischengjiaojiaIMGxuanzhuan = false;
            // With price set, getData sends work_strike_price_us and leaves out work_auctionDate.
            shaiXuanDataBean.setPrice(true);
            //成交价箭头
            chengjiaojiaIMG.setImageResource(R.drawable.artist_work_arraw);
            // Glide loads the arrow without the rotation, which marks descending. It replaces any
            // rotated image that an earlier ascending tap left.
            Glide.with(this).load(R.drawable.artist_work_arraw).into(chengjiaojiaIMG);
            //初始化降序
            shaiXuanDataBean.setWork_strike_price_us(DESC);
            //设置的文字
            shaixuanTextView.setTextColor(Color.parseColor("#000000"));
            chengjiaojiaTextView.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * 取消注册
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 绑定视图
     */
    private void bindView() {
        //初始化弹出的窗口数据
        shaiXuanDataBean = new ShaiXuanDataBean();
        //RecyclerView
        recyclerView = view.findViewById(R.id.artist_work_list_recyclerView);
        //刷新控件
        refreshLayout = view.findViewById(R.id.artist_work_list_refreshLayout);
        //成交价的布局
        chengjiaojia = view.findViewById(R.id.artist_work_list_chengjiaojia);
        //拍卖时间
        paimaishijian = view.findViewById(R.id.artist_work_list_paimaishijian);
        //成交价的图片的箭头
        chengjiaojiaIMG = view.findViewById(R.id.artist_work_list_chengjiaojia_img);
        //排卖时间的图片的箭头
        paimaishijianIMG = view.findViewById(R.id.artist_work_list_paimaishijian_img);
        //筛选的布局
        shaixuan = view.findViewById(R.id.artist_work_list_shaixuan);
        //绑定成交价的文字
        chengjiaojiaTextView = view.findViewById(R.id.artist_work_list_chengjiaojia_text);
        //绑定排卖时间的文字
        paimaishijianaTextView = view.findViewById(R.id.artist_work_list_paimaishijian_text);
        //绑定筛选文字
        shaixuanTextView = view.findViewById(R.id.artist_work_list_shaixuan_text);
    }


    /**
     * 控件监听
     */
    private void onClick() {
        //成交价的点击事件
        chengjiaojia.setOnClickListener(new View.OnClickListener() {
            // Each tap flips the strike-price direction. The flag starts false, so the first tap
            // sends asc with a rotated arrow and the second sends desc. The auction-date direction
            // kept in the bean is left alone, but it is not sent while price is selected.
            @Override
            public void onClick(View v) {
                //设置成交价的文字颜色
                chengjiaojiaTextView.setTextColor(Color.parseColor("#000000"));
                //取消其他项目的选择
                clearScreenType(ScreenType.ppsj);
                //设置成交价是true
                shaiXuanDataBean.setPrice(true);
                //还原到第一页
                page = 1;
                //点击一次 状态取反
                ischengjiaojiaIMGxuanzhuan = !ischengjiaojiaIMGxuanzhuan;
                if (ischengjiaojiaIMGxuanzhuan) {
                    //升序
                    Glide.with(ArtistWorkListFragment.this).load(R.drawable.artist_work_arraw).apply(RequestOptions.bitmapTransform(new RotateTransformation())).into(chengjiaojiaIMG);
                    //设置接口参数
                    shaiXuanDataBean.setWork_strike_price_us(ASC);

                } else {
                    //降序
                    chengjiaojiaIMG.setImageResource(R.drawable.artist_work_arraw);
                    Glide.with(ArtistWorkListFragment.this).load(R.drawable.artist_work_arraw).into(chengjiaojiaIMG);
                    //设置接口参数
                    shaiXuanDataBean.setWork_strike_price_us(DESC);
                }
                // The list is cleared before getData with page 1. getData then raises batch, so a
                // reply still in flight from an earlier request is dropped and the new page 1
                // fills an empty list.
                xToastWait.show();
                //清除之前的值
                artistWorkListAdapter.getData().clear();
                artistWorkListAdapter.notifyDataSetChanged();
                //重新请求数据
                getData(null);

            }
        });
        //拍卖时间的布局
        paimaishijian.setOnClickListener(new View.OnClickListener() {
            // The auction-date flag starts true, so the first tap turns it false and sends desc,
            // which matches the default set in initView. A second tap sends asc with the rotated
            // arrow.
            @Override
            public void onClick(View v) {
                //设置的文字颜色
                paimaishijianaTextView.setTextColor(Color.parseColor("#000000"));
                //取消其他项目的选择
                clearScreenType(ScreenType.cjj);
                //设置成交价是false
                shaiXuanDataBean.setPrice(false);
                //还原到第一页
                page = 1;
                //点击一次 状态取反
                ispaimaishijianIMGxaunzhuan = !ispaimaishijianIMGxaunzhuan;
                if (ispaimaishijianIMGxaunzhuan) {
                    //升序
                    Glide.with(ArtistWorkListFragment.this).load(R.drawable.artist_work_arraw).apply(RequestOptions.bitmapTransform(new RotateTransformation())).into(paimaishijianIMG);
                    //设置接口参数
                    shaiXuanDataBean.setWork_auctionDate(ASC);
                } else {
                    //降序
                    Glide.with(ArtistWorkListFragment.this).load(R.drawable.artist_work_arraw).into(paimaishijianIMG);
                    //设置接口参数
                    shaiXuanDataBean.setWork_auctionDate(DESC);
                }
                xToastWait.show();
                //清除之前的值
                artistWorkListAdapter.getData().clear();
                artistWorkListAdapter.notifyDataSetChanged();
                //重新请求数据
                getData(null);
            }
        });
        //筛选的布局
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps in quick succession are ignored, so the popup is not opened twice.
                if (NoDoubleClick.isFastDoubleClick())
                    return;
                // The popup is built once and then reused, so its selections and the shared
                // shaiXuanDataBean carry over between openings. The adapter, bean and
                // auction-house array are handed over only when it is first built.
                // ShaiXuanPop lists the auction houses, so it is not built before they arrive.
                if (data == null) {
                    return;
                }
                if (xPopup == null) {
                    // The popup receives the live adapter and the same shaiXuanDataBean object, so
                    // choices made in it show up in later getData calls.
                    xPopup = new XPopup.Builder(getContext())
                            .asCustom(new ShaiXuanPop(getContext(), artistWorkListAdapter, Integer.parseInt(getArguments().getString(ID)), work_strike_price_us, work_auctionDate, shaiXuanDataBean, data))
                            .show();
                } else {
                    xPopup.show();
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initView() {
        //判断是否登录
        loginFunction = new LoginFunction(ct);
        //初始化成交纪录的参数
        shaiXuanDataBean.setWork_strike_price_us(DESC);
        shaiXuanDataBean.setWork_auctionDate(DESC);
        shaiXuanDataBean.setPrice(true);
        //xToast 错误弹出
        xToastWait = new XToast<>(((Activity) ct)).setContentView(R.layout.dialog_toast_error).setAnimStyle(R.style.IOSAnimStyle).setOutsideTouchable(false);
        //初始化适配器
        initArtistWorkListAdapter();
        //初始化有关刷新加载更多
        initrefreshLayout();

    }

    /**
     * 初始化适配器
     */
    private void initArtistWorkListAdapter() {
        // The list starts empty; rows arrive only through getData appending to getData() of this
        // adapter.
        artistWorkListAdapter = new ArtistWorkListAdapter();
        recyclerView.setAdapter(artistWorkListAdapter);
        artistWorkListAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
            @Override
            public void onClick(int position) {
                //艺术详情
                if (artistWorkListAdapter.getData().get(position).getUser_member().equals("2")) {
                    MyToastUtils.showShortToast(getContext(), "付费会员专享");
                    return;
                }
                if (NoDoubleClick.isFastDoubleClick())
                    return;
                Intent intent = new Intent(ct, ArtistWorkDetailsActivity.class);
                // The detail screen gets the work id as a string under its own ID key.
                intent.putExtra(ArtistWorkDetailsActivity.ID, String.valueOf(artistWorkListAdapter.getData().get(position).getId()));
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化刷新加载控件
     */
    private void initrefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(ct));
        // The footer is what makes the pull-up load-more gesture visible.
        refreshLayout.setRefreshFooter(new ClassicsFooter(ct));
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh starts again from page 1, and the list is cleared first so that the
                // reply replaces the old rows instead of being appended to them.
                page = 1;
                //清除之前的值
                artistWorkListAdapter.getData().clear();
                artistWorkListAdapter.notifyDataSetChanged();
                //页数和显示条数的配置
                getData(refreshlayout);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number goes up before the request and is rolled back in onError, so a
                // failed load-more asks for the same page on the next pull.
                page++;
                //页数和显示条数的配置
                getData(refreshlayout);

            }
        });
    }

    /**
     * 拍卖行
     */
    private void getPaimaiHang() {
        // Fetches the names of the auction houses for this artist. They fill the data array, and
        // the filter popup will not open until it is set.
        HttpParams params = new HttpParams();
        params.put("artist_id", Integer.parseInt(getArguments().getString(ID)));
        OkGo.<LzyResponse>get(ApiServices.getUrl("api/artistAuctionHouse")).params(params).execute(new OkGoJsonCallback<LzyResponse>() {

            @Override
            public void onStart(Request<LzyResponse, ? extends Request> request) {
                // The token is read from LoginFunction when each request starts, so the value
                // current at send time is used.
                request.headers("token", loginFunction.GetToken());

            }

            @Override
            public void onSuccess(Response<LzyResponse> response) {
                // Copies the result, cast to a list of strings, into a new list and then into an
                // exactly sized array. An empty result gives an empty but non-null array, which
                // still lets the filter popup open.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < ((ArrayList<String>) response.body().result).size(); i++) {
                    list.add(((ArrayList<String>) response.body().result).get(i));
                }
                data = list.toArray(new String[list.size()]);

            }
        });
    }

    /**
     * 获取艺术家作品
     */
    private void getData(@Nullable RefreshLayout refreshlayout) {
        // Builds the query from page and shaiXuanDataBean as they are at call time, so callers set
        // page and the sort fields before calling.
        HttpParams params = new HttpParams();
        //下面都必类用传
        params.put("artist_id", Integer.parseInt(getArguments().getString(ID)));
        // Only one sort key is sent. For example, after one tap on auction date, isPrice is false
        // and the query carries work_auctionDate=desc with no strike-price key.
        if (shaiXuanDataBean.isPrice()) {
            params.put("work_strike_price_us", shaiXuanDataBean.getWork_strike_price_us());
        } else {
            params.put("work_auctionDate", shaiXuanDataBean.getWork_auctionDate());
        }
        //页面信息
        params.put("page", page);
        //筛选的参数
        if (shaiXuanDataBean.isShaixuan()) {
            //艺术种类
            params.put("work_medium", shaiXuanDataBean.getWork_medium());
            // work_medium is sent whenever filtering is on. Each filter below it is sent only when
            // its own flag in the bean is set, so filters left unset are not part of the query.
            if (shaiXuanDataBean.isIswork_auctionHouse()) {
                Logger.d("work_auctionHouse" + shaiXuanDataBean.getWork_auctionHouse());
                params.put("work_auctionHouse", shaiXuanDataBean.getWork_auctionHouse());
            }
            if (shaiXuanDataBean.isIsbegintime()) {
                Logger.d("begintime" + shaiXuanDataBean.getBegintime());
                params.put("begintime", shaiXuanDataBean.getBegintime());
            }
            if (shaiXuanDataBean.isIsendtime()) {
                Logger.d("endtime" + shaiXuanDataBean.getEndtime());
                params.put("endtime", shaiXuanDataBean.getEndtime());
            }
            if (shaiXuanDataBean.isIswork_leigth()) {
                Logger.d("work_leigth" + shaiXuanDataBean.getWork_leigth());
                params.put("work_leigth", shaiXuanDataBean.getWork_leigth());
            }
            if (shaiXuanDataBean.isIswork_weigth()) {
                Logger.d("work_weigth" + shaiXuanDataBean.getWork_weigth());
                params.put("work_weigth", shaiXuanDataBean.getWork_weigth());
            }
            if (shaiXuanDataBean.isIswork_higth()) {
                Logger.d("work_higth" + shaiXuanDataBean.getWork_higth());
                params.put("work_higth", shaiXuanDataBean.getWork_higth());
            }
            if (shaiXuanDataBean.isIsrange()) {
                Logger.d("range" + shaiXuanDataBean.getRange());
                params.put("range", shaiXuanDataBean.getRange());
            }
        }
        Logger.d(params.toString());
        // For example, if batch is 3, a refresh sends with sent 4, and a later load-more for page
        // 2 also uses 4. If the user then taps a sort, batch becomes 5 and the page-2 reply, still
        // tagged 4, is dropped.
        final int sent = page == 1 ? ++batch : batch;
        OkGo.<LzyResponse<ArtistWorkListBean>>get(ApiServices.getUrl("api/artworkList")).params(params)
                .execute(new OkGoJsonCallback<LzyResponse<ArtistWorkListBean>>() {
                    @Override
                    public void onStart(Request<LzyResponse<ArtistWorkListBean>, ? extends Request> request) {
                        request.headers("token", loginFunction.GetToken());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ArtistWorkListBean>> response) {
                        // Results are appended, not replaced. Every caller that resets page to 1
                        // clears the adapter list first, so page 1 starts an empty list and later
                        // pages extend it; a reply to a request sent before that clear is dropped.
                        if (sent != batch) {
                            return;
                        }
                        artistWorkListAdapter.getData().addAll(response.body().result.getData());
                        artistWorkListAdapter.notifyDataSetChanged();
                        // The toast reflects only this reply's page. A load-more that returns zero
                        // rows shows the no-data toast even when earlier pages are on screen.
                        if (response.body().result.getData().size() > 0) {
                            MyToastUtils.showShortToast(getContext(), "加载完成");
                        } else {
                            MyToastUtils.showShortToast(getContext(), "暂无数据");
                        }

                    }

                    @Override
                    public void onError(Response<LzyResponse<ArtistWorkListBean>> response) {
                        super.onError(response);
                        // Only a load-more has a page above 1; it gives that page back.
                        if (sent == batch && page > 1) {
                            // For example, a failed load-more for page 3 brings page back to 2, so
                            // the next pull asks for 3 again. A failure tagged with an older batch
                            // leaves page alone, because a reset has already set it.
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs after both success and error, so the wait toast is hidden
                        // either way.
                        xToastWait.cancel();
                        if (refreshlayout == null) {
                            return;
                        }
                        // Both finish calls are made because the same callback serves the refresh
                        // gesture and the load-more gesture.
                        refreshlayout.finishRefresh();
                        refreshlayout.finishLoadMore();
                    }
                });
    }

    /**
     * 各种样式的集合取消
     *
     * @param screenType
     */
    private void clearScreenType(ScreenType screenType) {
        // Only the column passed is changed. The caller sets the arrow and text colour of the
        // selected column itself.
        switch (screenType) {
            case cjj:
                //成交价的箭头
                Glide.with(ArtistWorkListFragment.this).load(R.drawable.artist_work_arraw_none).into(chengjiaojiaIMG);
                //设置的文字颜色
                chengjiaojiaTextView.setTextColor(Color.parseColor("#999999"));
                break;
            case ppsj:
                //排卖时间的箭头
                Glide.with(ArtistWorkListFragment.this).load(R.drawable.artist_work_arraw_none).into(paimaishijianIMG);
                //设置的文字颜色
                paimaishijianaTextView.setTextColor(Color.parseColor("#999999"));
                break;
            default:
                break;
        }

    }
}
