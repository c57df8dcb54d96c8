/*
 * Shows the signed-in user's profile page: a header filled from the server's user record, three
 * tabbed pages, and buttons to VIP purchase, customer service, messages and settings. onCreate
 * binds views, registers click handlers and builds the tabs, then asks for user data, and onResume
 * asks again, so the header is refreshed on every return to this screen. The red dot on the
 * messages button compares the newest message id from the server with the id saved in SPUtils
 * under "number". It is hidden when they match, and the saved id is updated when the message page
 * comes back with "NoInformation" set.
 */
package com.zalrolio.android.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.InformationBean;
import com.zalrolio.android.bean.UserBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.fragment.PersonalPageArtWorkFragment;
import com.zalrolio.android.ui.fragment.PersonalPageArtistFragment;
import com.zalrolio.android.ui.fragment.PersonalPageChartFragment;
import com.zalrolio.android.utils.CircleRelativeLayout;
import com.zalrolio.android.utils.LoadImages;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.zalrolio.android.utils.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.xtoast.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class PersonalPageActivity extends AppCompatActivity {

    /**
     * Request code for opening the message page; onActivityResult tests only the result code,
     * never this value.
     */
    public static int InformationRedPoint = 1;
    private XToast xToastWait;//로딩 대기 창
    private ImageView backUp;//돌아가기 버튼
    private TextView buyVipTextView;//VIP 구매 버튼
    private ImageView imageView;//사용자 사진
    private TabLayout tabLayout;//tablayout
    private ViewPager2 viewPager2;//viewpager2
    private TabLayoutMediator tabLayoutMediator;//tablayout호환
    private ImageView kefu;//고객서비스
    private ImageView information;//소식 페이지
    private ImageView setting;//설정 페이지
    private ImageView informationPoint;//소식 빨간 점
    private TextView userName;//사용자 nickname
    private TextView isVip;//vip인지 아닌지
    private TextView uuid;//고유 번호
    private TextView creatTime;//vip 기한을 나타낸다
    /**
     * Newest message id from the last successful getMsgList reply, "0" until one arrives; saved to
     * SPUtils once the message page reports nothing unread.
     */
    private String informationNum = "0";

    /**
     * Created in initView; every request callback below reads the token and user fields through
     * it.
     */
    private LoginFunction loginFunction;//로그인의 함수에 있는 클래스함수는 사용자의 메시지를 얻는데 사용
    private CircleRelativeLayout circleRelativeLayout;//원형 배경 설정
    /**
     * Fragment리스트
     */
    private List<Fragment> fragments = new ArrayList<Fragment>() {
        {
            // Order here must match tabTitles, because the adapter and the mediator index both
            // with the same tab position (0 to 2).
            add(new PersonalPageArtistFragment());//'예술가'목록 페이지
            add(new PersonalPageArtWorkFragment());//'작품'목록 페이지
            add(new PersonalPageChartFragment());//"도표"목록 페이지
        }
    };
    /**
     * 탭 제목
     */
    private final String[] tabTitles = new String[]{
            "\u827a\u672f\u5bb6", "\u4f5c\u54c1", "\u56fe\u8868",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindView, since findViewById searches it.
        setContentView(R.layout.activity_persional_page);
        //상태 바 설정, 어두운 글꼴
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        //로딩 대기 창
        xToastWait = new XToast<>(this)
                //사용자 정의 View를 사용할 수 있으며, 레이아웃 id를 전달할 수 있습니다
                .setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)//애니메이션 스타일 설정
                .setOutsideTouchable(false);//외부 터치 불가
        // Order matters: views are bound before listeners are set on them, and initView creates
        // loginFunction before getData's request reads the token from it.
        bindView();
        onClick();
        initView();
        getData();
    }

    private void bindView() {
        backUp = findViewById(R.id.personal_page_close);
        buyVipTextView = findViewById(R.id.personal_page_buyVip);
        imageView = findViewById(R.id.persional_page_user_img);//사용자 사진
        tabLayout = findViewById(R.id.persional_page_tabs);//tablayout
        viewPager2 = findViewById(R.id.persional_page_view);//viewpager2
        kefu = findViewById(R.id.personal_page_kefu);//고객서비스 페이지
        information = findViewById(R.id.persional_page_information);//소식 페이지
        informationPoint = findViewById(R.id.personal_page_information_point);//소식 빨간 점
        setting = findViewById(R.id.personal_page_setting);//설정페이지
        userName = findViewById(R.id.personal_page_username);//nickname
        isVip = findViewById(R.id.persional_page_isVip);//vip 여부
        uuid = findViewById(R.id.persional_page_uuid);//고유번호
        creatTime = findViewById(R.id.personal_page_create_time);//vip 기한
    }

    //클릭했을때
    private void onClick() {
        //닫기 버튼 클릭
        backUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result means this tap came too soon after the last one, so it is dropped;
                // each button below uses the same guard.
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                finish();
            }
        });
        //"VIP가입하십시오" 클릭
        buyVipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // When the stored mobile equals this fixed value the purchase page is never
                // opened; getUserShow also hides the button for the same value.
                if (loginFunction.GetUserMobile().equals("13900000000")) {
                    return;
                }
                Intent intent = new Intent(PersonalPageActivity.this, WebViewPageActivity.class);

                // The pay page address gets the current token appended as the query value, and the
                // web page is told by the extras that it is the VIP page.
                intent.putExtra("webViewUrl", ApiServices.getUrl("app/pay/pay.html?token=") + loginFunction.GetToken());
                intent.putExtra("isVipPage", true);
                intent.putExtra("title", "\u5f00\u901a\u4f1a\u5458");
                startActivity(intent);
            }
        });
        //고객서비스 페이지 클릭
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(PersonalPageActivity.this, KeFuPageActivity.class);
                startActivity(intent);
            }
        });
        //소식 페이지 클릭
        information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(PersonalPageActivity.this, InformationPageActivity.class);
                // Opened for a result so that onActivityResult can clear the red dot when the
                // message page reports everything read.
                startActivityForResult(intent, InformationRedPoint);
            }
        });
        //설정페이지 클릭
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(PersonalPageActivity.this, SettingPageActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * tablayout 초기화
     */
    private void initView() {
        //홍색 마크 로딩
        initInformationPoint();
        // 데이터 처리를 위한 로그인 함수
        loginFunction = new LoginFunction(this);
        //오버스크롤 효과 제거
        View childAt = viewPager2.getChildAt(0);
        // The first child of a ViewPager2 is its inner RecyclerView; the instanceof check skips
        // the change if it is anything else.
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        // The default limit leaves caching of off-screen pages to the inner RecyclerView.
        viewPager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        //ViewPager2 어댑터와 로드 Fragment 설정
        viewPager2.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Hands back the preset instance at this position instead of building a new one.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // The page count comes from tabTitles (3), so fragments needs an entry for each
                // title.
                return tabTitles.length;
            }
        });
        /**
         * TabLayout과 ViewPager2호환 TabLayoutMediator 
         */
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                //탭 레이블의 모양 설정
                TextView title = new TextView(PersonalPageActivity.this);
                title.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);//텍스트가 가운데에 표시됨 
                title.setText(tabTitles[position]);//탭 제목
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);//글자 크기 보정
                title.setTypeface(Typeface.DEFAULT_BOLD);//굵은 글꼴
                // Only tab 0 starts coloured as selected, because the pager opens on page 0; later
                // colour changes come from the listener added below.
                if (position == 0) {
                    title.setTextColor(getResources().getColor(R.color.home_page_tab_text_select));//선택 색상
                } else {
                    title.setTextColor(getResources().getColor(R.color.home_page_tab_text_unselect));//미선택 색상
                }
                // The custom TextView replaces the tab's own label, which is why the listener
                // reads getCustomView and casts it.
                tab.setCustomView(title);
            }
        });
        //위젯 맵핑 작업 auto-config tab layout
        tabLayoutMediator.attach();
        //탭 선택 상태 수정 리스너
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                // Tabs without a TextView custom view are left unchanged.
                if (tabView != null && tabView instanceof TextView) {
                    ((TextView) tabView).setTextColor(getResources().getColor(R.color.home_page_tab_text_select));//선택 색상
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null && tabView instanceof TextView) {
                    ((TextView) tabView).setTextColor(getResources().getColor(R.color.home_page_tab_text_unselect));//미선택 색상
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 화면 복귀 시 사용자 정보 새로고침
     */

    @Override
    protected void onResume() {
        // Runs on first start as well, so on launch the user request is sent both from getData and
        // from here.
        super.onResume();
        //데이터 로딩
        getUserShow();
    }

    /**
     * 소식 빨간색 점 로딩
     */

    private void initInformationPoint() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", 1);
        OkGo.<LzyResponse<InformationBean>>get(ApiServices.getUrl("api/getMsgList")).
                params(httpParams).execute(new OkGoJsonCallback<LzyResponse<InformationBean>>() {
                    @Override
                    public void onStart(Request<LzyResponse<InformationBean>, ? extends Request> request) {
                        // The token header is attached to each request just before it is sent.
                        request.headers("token", loginFunction.GetToken());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<InformationBean>> response) {
                        // A failure reply carries no message list: the dot is left as it is.
                        if (!response.body().success) {
                            return;
                        }
                        Logger.d(response.body().result.getFinally_id());
                        informationNum = response.body().result.getFinally_id();
                        // Example: the server reports "57" and "57" is saved, so the dot is
                        // hidden; with nothing saved the default "0" differs from "57", so the dot
                        // shows.
                        String idLab = SPUtils.getString(PersonalPageActivity.this, "number", "0");
                        if (idLab.equals(informationNum)) {
                            informationPoint.setVisibility(View.GONE);
                        } else {
                            informationPoint.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onError(Response<LzyResponse<InformationBean>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 로드 데이터
     */
    private void getData() {
        // Loads only the user record; the message dot is requested separately in initView.
        getUserShow();
    }

    /**
     * 사용자의 자료를 얻을 수 있다.
     */
    private void getUserShow() {
        HttpParams httpParams = new HttpParams();
        // Tagged with this activity so onDestroy can cancel it.
        OkGo.<LzyResponse<UserBean>>get(ApiServices.getUrl("api/userShow")).tag(this).
                params(httpParams).execute(new OkGoJsonCallback<LzyResponse<UserBean>>() {
                    @Override
                    public void onStart(Request<LzyResponse<UserBean>, ? extends Request> request) {
                        request.headers("token", loginFunction.GetToken());
                        // The wait dialog shown here is closed in onFinish, which runs after the
                        // reply whether it succeeded or failed.
                        xToastWait.show();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<UserBean>> response) {
                        if (response.body().success) {
                            // The record must be stored first, because setData reads every field
                            // back through loginFunction instead of from the response.
                            loginFunction.SetUserData(response.body().result);
                            // The buy button is made visible only when vip_enable is 1; otherwise
                            // its visibility is left as before.
                            if (response.body().result.getVip_enable() == 1) {
                                buyVipTextView.setVisibility(View.VISIBLE);
                            }
                            setData();
                            // Runs after the vip_enable check, so this fixed mobile value always
                            // ends with the button hidden.
                            if (loginFunction.GetUserMobile().equals("13900000000")) {
                                buyVipTextView.setVisibility(View.GONE);
                            }
                        } else {
                            // A failed reply shows the server's message, and the header keeps its
                            // earlier values.
                            MyToastUtils.showShortToast(PersonalPageActivity.this, response.body().message);
                        }
                    }

                    @Override
                    public void onFinish() {
                        xToastWait.cancel();
                    }
                });
    }

    /**
     * 데이터 채우기
     */
    private void setData() {
        // Every value shown is whatever SetUserData last stored.
        userName.setText(loginFunction.GetUserMobile());
        isVip.setText(loginFunction.getUserMemberLab());
        uuid.setText(loginFunction.GetUuid());
        creatTime.setText(loginFunction.getuUserExpireLab());
        //사용자 사진 불러오기
        LoadImages.netWorkImageCircle(this, loginFunction.GetUserImage(), imageView);
    }

    //다른 페이지에서 값 받기
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 is handled; the extra is read straight from the returned intent.
        if (resultCode == 1) {
            if (data.getBooleanExtra("NoInformation", false)) {
                informationPoint.setVisibility(View.GONE);
                // Saving the current id makes the next check in initInformationPoint match, so the
                // dot stays hidden until the server reports a newer id.
                SPUtils.saveString(PersonalPageActivity.this, "number", informationNum);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only getUserShow tags its request with this activity, so that is the request cancelled
        // here.
        OkGo.getInstance().cancelTag(this);
    }
}
