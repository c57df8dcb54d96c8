/*
 * Shows one artist's profile and lets the user follow or unfollow them; the artist is named by a
 * numeric id passed as a string Intent extra. onCreate binds the views and listeners, then getData
 * fetches the artist info with the login token as a header. Only a successful response fills the
 * header views, records the follow state and description, and calls initView to build a two-tab
 * pager. The follow button reads the shared isGuanzhu flag and flips it after each successful
 * request, and the check-all popup reads the description stored by getData. One wait toast is
 * shown around each request and is closed when that request ends.
 */
package com.zalrolio.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.ArtistInfoBean;
import com.zalrolio.android.common.Global;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.popwindows.CheckAllPop;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.fragment.ArtistDetailsWebViewFragment;
import com.zalrolio.android.utils.LoadImages;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.zalrolio.android.utils.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.xtoast.XToast;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ArtistDetailsPageActivity extends AppCompatActivity {

    /**
     * Intent that started the activity. Its ID extra is parsed with Integer.parseInt for every
     * request, so it must hold a decimal integer string or the parse throws NumberFormatException.
     */
    private Intent intentGet;
    private Context ct;

    private ImageView backImage;
    private ImageView userImageView;
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;

    private TextView artist_cnName;
    private TextView artist_enName;
    private TextView artist_time;
    private TextView artist_describe;

    private TextView guanzhu;
    private TextView checkAll;

    private ImageView maskImage;

    private TabLayoutMediator tabLayoutMediator;
    /**
     * One wait toast is shared by the load request and the follow requests, and each request path
     * cancels it when its callback ends.
     */
    private XToast xToastWait;

    public int ChartType=1;
    private LoginFunction loginFunction;
    /**
     * Grows by two fragments on every createFragment call, and only the pair added last is read
     * back.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>() {
    };
    /**
     * Tab titles. Their count is returned by getItemCount, so the pager has exactly two pages:
     * index 0 is the chart page and index 1 is the works list.
     */
    private final String[] tabTitles = new String[]{"数据","全部作品"};

    public static String NUM="NUM";
    public static String MONEY="MONEY";
    /**
     * Intent extra key under which callers pass the artist id string; the works list fragment uses
     * its own key for the same value.
     */
    public static String ID="ID";
    /**
     * Whether the current user follows this artist. It stays false until getData reports a follow,
     * and afterwards only a successful follow or unfollow response changes it. It decides which
     * endpoint the follow button calls.
     */
    private Boolean isGuanzhu=false;
    /**
     * Artist description kept for the check-all popup; it stays empty until getData succeeds.
     */
    private String description="";
    /**
     * Step of the first-visit guide mask. It starts at 1 and each tap on the mask advances it.
     */
    private int showMaskPic=1;

        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_details);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        intentGet=getIntent();
        xToastWait = new XToast<>(this)
                .setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOutsideTouchable(false);
        ct=this;
        loginFunction=new LoginFunction(ArtistDetailsPageActivity.this);
        bindView();
        onClick();
        // getData must run after bindView, because its callback writes into the bound views and
        // hands the pager to initView.
        getData();

        // The stored flag defaults to true and is written false at once, so the guide mask is made
        // visible only on the first visit; later visits skip this step.
        if(SPUtils.getBoolean(ArtistDetailsPageActivity.this,"isFirstArtistDetail",true)){
            SPUtils.saveBoolean(ArtistDetailsPageActivity.this,"isFirstArtistDetail",false);
            maskImage.setVisibility(View.VISIBLE);
        }


    }


    private void bindView(){
        backImage=findViewById(R.id.artist_details_back_up);
        userImageView=findViewById(R.id.artist_details_userimg);
        tabLayout=findViewById(R.id.artist_details_tab_layout);
        viewPager2=findViewById(R.id.artist_details_viewPager2);

        artist_cnName=findViewById(R.id.artist_cnName);
        artist_enName=findViewById(R.id.artist_enName);
        artist_time=findViewById(R.id.artist_time);
        artist_describe=findViewById(R.id.artist_describe);

        guanzhu=findViewById(R.id.artist_details_guanzhu);
        checkAll=findViewById(R.id.artist_details_check_all);

        maskImage=findViewById(R.id.artist_details_mask);

    }

    private void onClick(){
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()){return;}
                ArtistDetailsPageActivity.this.finish();

            }
        });

        maskImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tap sequence: 1→2 swaps in the second mask image, 2→3 swaps in the third, and
                // the next tap (4) hides the mask.
                showMaskPic++;
                if(showMaskPic==2){
                    maskImage.setImageResource(R.drawable.artist_work_mask_02);
                }else if(showMaskPic==3){
                    maskImage.setImageResource(R.drawable.artist_work_mask_03);
                } else{
                    maskImage.setVisibility(View.GONE);
                }
            }
        });

        guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d(intentGet.getStringExtra(ID));
                if (NoDoubleClick.isFastDoubleClick()){return;}
                // The click stops here whenever Global.needLogin returns true, so the follow request
                // below runs only when it returns false.
                if(Global.needLogin(ArtistDetailsPageActivity.this)){return;}

                // The wait toast appears only after both the debounce check and the login check
                // pass, so an early return leaves it hidden.
                xToastWait.show();

                // The flag picks the request: true sends cancelFollowArtist and false sends
                // followArtist. Both send the parsed artist id, with the token header added in
                // onStart.
                if(isGuanzhu){
                    HttpParams params=new HttpParams();
                    params.put("id", Integer.parseInt(intentGet.getStringExtra(ID)));

                    OkGo.<LzyResponse>post(ApiServices.getUrl("api/cancelFollowArtist"))
                            .params(params)
                            .execute(new OkGoJsonCallback<LzyResponse>() {
                                @Override
                                public void onStart(Request<LzyResponse, ? extends Request> request) {
                                    request.headers("token",loginFunction.GetToken());
                                }

                                @Override
                                public void onSuccess(Response<LzyResponse> response) {

                                    // The label and flag change only when the server reports
                                    // success, but the server message is toasted either way.
                                    if (response.body().success){
                                        guanzhu.setText("+关注");
                                        isGuanzhu=false;
                                    }
                                    MyToastUtils.showShortToast(ct, response.body().message);
                                }

                                @Override
                                public void onFinish() {
                                    // Runs whatever the outcome, so the wait toast never stays up
                                    // after this request.
                                    xToastWait.cancel();
                                }
                            });

                }else{
                    HttpParams params=new HttpParams();
                    params.put("id", Integer.parseInt(intentGet.getStringExtra(ID)));

                    OkGo.<LzyResponse>post(ApiServices.getUrl("api/followArtist"))
                            .params(params)
                            .execute(new OkGoJsonCallback<LzyResponse>() {
                                @Override
                                public void onStart(Request<LzyResponse, ? extends Request> request) {
                                    request.headers("token",loginFunction.GetToken());
                                }

                                @Override
                                public void onSuccess(Response<LzyResponse> response) {

                                    // Mirrors the unfollow branch: success sets the followed label
                                    // and makes isGuanzhu true, so the next tap unfollows.
                                    if (response.body().success){
                                        guanzhu.setText("已关注");
                                        isGuanzhu=true;
                                    }
                                    MyToastUtils.showShortToast(ct, response.body().message);
                                }

                                @Override
                                public void onFinish() {
                                    xToastWait.cancel();
                                }
                            });

                }

            }
        });

        checkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()){return;}
                // Opens a popup with the description captured in getData; before the data arrives
                // it receives the initial empty value.
                new XPopup.Builder(ct)
                        .asCustom(new CheckAllPop(ct,description))
                        .show();



            }
        });

    }


    /**
     * Builds the pager and tabs once the artist info is known. num and money are string forms of
     * the loaded values and are embedded in the chart page URL given to the first fragment.
     */
    private void initView(String num,String money){


        // 获取内部的RecyclerView
        View child = viewPager2.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER); // 去除滑动边缘阴影
        }
        viewPager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT); // 使用默认的离屏页面数

        // 给ViewPager2设置适配器
        viewPager2.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {

                Bundle webViewArgs=new Bundle();
                // The chart page URL carries the token, the artist id, num and money as query
                // parameters; the token is read again each time a fragment is created.
                webViewArgs.putString("webViewUrl","https://charts.example/app/echarts/echartsLittle.html?token="+loginFunction.GetToken()+"&artist_id="+intentGet.getStringExtra(ID)+"&num="+num+"&money="+money);

                ArtistDetailsWebViewFragment artistDetailsWebViewFragment=new ArtistDetailsWebViewFragment();
                artistDetailsWebViewFragment.setArguments(webViewArgs);

                ArtistWorkListFragment artistWorkListFragment=new ArtistWorkListFragment();
                Bundle workListArgs=new Bundle();
                workListArgs.putString(ArtistWorkListFragment.ID,intentGet.getStringExtra(ID));
                artistWorkListFragment.setArguments(workListArgs);

                // Both fragments are appended on every createFragment call, so the list grows by
                // two per call; the pair made by this call is returned, as the pager needs a new
                // fragment each time it asks.
                fragments.add(artistDetailsWebViewFragment);
                fragments.add(artistWorkListFragment);
                // Position picks from the newest pair: size-2+0 is the chart fragment and size-2+1
                // is the works list. Example: a first call for position 0 leaves size 2 and
                // returns index 0, and a later call for position 1 leaves size 4 and returns index
                // 3, the works list made by that call.
                return fragments.get(fragments.size() - 2 + position);
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });

        // 将TabLayout和ViewPager2关联起来
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                TextView tv=new TextView(ArtistDetailsPageActivity.this);
                tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tv.setText(tabTitles[position]);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
                // Only the first tab starts in the selected colour, matching the pager's first
                // page; the listener added below recolours the tabs after that.
                if(position==0){
                    tv.setTextColor(getResources().getColor(R.color.home_page_tab_text_select));
                }else{
                    tv.setTextColor(getResources().getColor(R.color.home_page_tab_text_unselect));
                }
                tab.setCustomView(tv);
            }
        });
        // 必须调用attach()方法，否则TabLayout上不会显示标题
        tabLayoutMediator.attach();

        // 选中和取消选中时切换标签文字颜色
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                // A tab whose custom view is missing or is not a TextView keeps its colour.
                if (null != customView && customView instanceof TextView) {
                    ((TextView)customView).setTextColor(getResources().getColor(R.color.home_page_tab_text_select));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (null != customView && customView instanceof TextView) {
                    ((TextView)customView).setTextColor(getResources().getColor(R.color.home_page_tab_text_unselect));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


    }

    private void getData(){
        HttpParams params=new HttpParams();
        params.put("id", Integer.parseInt(intentGet.getStringExtra(ID)));
        // type is always sent as 1 together with the artist id.
        params.put("type",1);

       OkGo.<LzyResponse<ArtistInfoBean>>get(ApiServices.getUrl("api/artistInfo"))
               .params(params)
                .execute(new OkGoJsonCallback<LzyResponse<ArtistInfoBean>>() {
                    @Override
                    public void onStart(Request<LzyResponse<ArtistInfoBean>, ? extends Request> request) {
                        // The wait toast is shown and the token header added before the request is
                        // sent.
                        xToastWait.show();
                        request.headers("token",loginFunction.GetToken());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ArtistInfoBean>> response) {
                            // On success the views are filled, the follow state is set only when
                            // follows is true (otherwise the initial false stays), and initView
                            // runs. On failure the server message is toasted and no pager is
                            // built.
                            if(response.body().success){
                                xToastWait.cancel();
                                Logger.d("成功");
                                ArtistInfoBean artistInfoBean=response.body().result;
                                LoadImages.netWorkImageCircle(ArtistDetailsPageActivity.this,artistInfoBean.getArtist_pictrueUrl(),userImageView);
                                artist_cnName.setText(artistInfoBean.getArtist_cnName());
                                artist_enName.setText(artistInfoBean.getArtist_enName());
                                // Life span is shown as begin date, a hyphen, then end date.
                                artist_time.setText(artistInfoBean.getArtist_beginDate()+"-"+artistInfoBean.getArtist_endDate());
                                artist_describe.setText(artistInfoBean.getArtist_describe());
                                description=artistInfoBean.getArtist_describe();
                                if(artistInfoBean.getFollows()){
                                    guanzhu.setText("已关注");
                                    isGuanzhu=true;
                                }

                                initView(String.valueOf(artistInfoBean.getNum()),String.valueOf(artistInfoBean.getMoney()));

                            }else{
                                Logger.d("失败");
                                xToastWait.cancel();
                                MyToastUtils.showShortToast(ct,response.body().message);
                            }
                    }

                    @Override
                    public void onError(Response<LzyResponse<ArtistInfoBean>> response) {
                        // A network or parse error just closes the wait toast, so the pager and
                        // tabs are never built.
                        super.onError(response);
                        xToastWait.cancel();
                    }

                    // Left empty because each branch above cancels the wait toast itself.
                    @Override
                    public void onFinish() {

                    }
                });

    }




}
