/*
 * Lets the user pick interest labels from a server list and submit them, either as a step after
 * login or from settings, told apart by the "isSetting" extra being "yes". Labels load on the
 * first onResume; in settings mode the user's saved labels are fetched next and ticked. Ticks come
 * through the adapter's click callback and are tracked as id strings in userAddList. labelStore
 * sends them as one comma-joined string once at least two are picked. Outside settings mode,
 * skipping or a successful submit finishes the login screens through AppManager and opens the home
 * page.
 */
package com.zalrolio.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.PreferencesPageBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.activity.login.LoginPageVer;
import com.zalrolio.android.ui.activity.login.LoginPageVerAccount;
import com.zalrolio.android.ui.activity.login.LoginSetPassword;
import com.zalrolio.android.ui.adapter.PreferencesPageAdapter;
import com.zalrolio.android.ui.adapterClick.PreferencesClick;
import com.zalrolio.android.utils.AppManager;
import com.zalrolio.android.utils.CircleRelativeLayout;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.xtoast.XToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class PreferencesPageActivity extends AppCompatActivity {
    /**
     * Extra key; its value is compared with "yes" to choose settings mode.
     */
    public static String isSetting = "isSetting";
    private XToast xToastWait;//로딩 대기 창
    private RecyclerView recyclerView;//recyclerview
    private PreferencesPageAdapter preferencesPageAdapter;//어댑터
    private LoginFunction loginFunction;//로그인의 클래스에 있는 함수는 사용자의 메시지를 얻는데 사용된다
    private CircleRelativeLayout circleRelativeLayout;//동그라미 배경으로 설정
    private TextView jump;//건너뛰기 버튼
    private TextView sure;//확인 버튼
    private Intent intentGet;
    /**
     * Holds label ids as strings, added on tick and removed on untick.
     */
    private List<String> userAddList = new ArrayList<>();//사용자가 선택한 취향 업로드
    /**
     * Rebuilt from userAddList on each submit.
     */
    private String userAddString = "";
    private List<Integer> userSelect = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences_page);
        //상태 바 설정, 어두운 글꼴
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        recyclerView = findViewById(R.id.preferences_page_recyclerview);
        preferencesPageAdapter = new PreferencesPageAdapter();
        //로딩 대기 창
        xToastWait = new XToast<>(this)
                //사용자 정의 View를 사용할 수 있으며, 레이아웃 id를 전달할 수 있습니다
                .setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)//애니메이션 스타일 설정
                .setOutsideTouchable(false);//외부 터치 불가
        // The adapter is attached while still empty; getData fills its list later.
        recyclerView.setAdapter(preferencesPageAdapter);
        intentGet = getIntent();
        jump = findViewById(R.id.preferences_page_jump);
        sure = findViewById(R.id.preferences_page_sure);
        //jump 버튼
        jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In settings mode skipping just closes this screen; after login it finishes the
                // three login screens and opens the home page, the same path a successful submit
                // takes.
                if (intentGet.getStringExtra(isSetting).equals("yes")) {
                    finish();
                } else {
                    AppManager.getAppManager().finishActivity(LoginPageVerAccount.class);
                    AppManager.getAppManager().finishActivity(LoginPageVer.class);
                    AppManager.getAppManager().finishActivity(LoginSetPassword.class);
                    Intent intent = new Intent(PreferencesPageActivity.this,
                            HomePageActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        //확인 버튼
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                labelStore();
            }
        });

        //클릭 이벤트 여부를 얻다
        preferencesPageAdapter.clickTo(new PreferencesClick.setOnClickListener() {
            // value is true for a tick and false for an untick; the id is read from the adapter's
            // list at the tapped position, and remove(Object) drops one matching id string.
            @Override
            public void onClick(int position, boolean value) {
                //사용자가 선택한 것을 수집하다
                if (value) {
                    //선택한 태그 id 추가
                    userAddList.add(String.valueOf(preferencesPageAdapter.getList().get(position).getId()));//클릭 위치로 태그 id를 얻다
                } else {
                    //선택 취소 시 해당 태그 id 제거
                    userAddList.remove(String.valueOf(preferencesPageAdapter.getList().get(position).getId()));
                }
            }
        });
        // Created at the end of onCreate, before onResume calls getData, whose onStart reads the
        // token from it.
        loginFunction = new LoginFunction(this);
    }

    /**
     * 태그 목록 가져오기
     */
    private void getData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", 1);
        OkGo.<LzyResponse<PreferencesPageBean>>get(ApiServices.getUrl("api/labelList")).
                params(httpParams).execute(new OkGoJsonCallback<LzyResponse<PreferencesPageBean>>() {
                    @Override
                    public void onStart(Request<LzyResponse<PreferencesPageBean>, ? extends Request> request) {
                        request.headers("token", loginFunction.GetToken());
                        xToastWait.show();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<PreferencesPageBean>> response) {
                        if (response.body().success) {
                            // Both branches clear every select flag first, so ticks come only from
                            // the saved labels or from the user.
                            if (intentGet.getStringExtra(isSetting).equals("yes")) {
                                for (int i = 0; i < response.body().result.getData().size(); i++) {

                                    response.body().result.getData().get(i).setSelect(false);

                                }

                                // In settings mode the labels are held back until the saved labels
                                // are known, and getSelectDate adds them to the adapter.
                                getSelectDate(response);
                            } else {

                                for (int i = 0; i < response.body().result.getData().size(); i++) {

                                    response.body().result.getData().get(i).setSelect(false);

                                }
                                // Filling the adapter list also stops onResume from loading again.
                                preferencesPageAdapter.getList().addAll(response.body().result.getData());
                                preferencesPageAdapter.notifyDataSetChanged();//목록 업데이트
                            }
                        } else {
                            MyToastUtils.showShortToast(PreferencesPageActivity.this, response.body().message);
                        }
                    }

                    @Override
                    public void onFinish() {
                        xToastWait.cancel();
                    }
                });
    }

    /**
     * 화면 표시 시 데이터 로딩
     */

    @Override
    protected void onResume() {
        // Labels are loaded on the first resume only; a later resume keeps the list and the picks.
        if (preferencesPageAdapter.getList().isEmpty()) {
            // If the request fails or returns no labels, the list stays empty and the next resume
            // tries again.
            getData();
        }
        super.onResume();
    }


    /**
     * 선택한 레이블 제출
     */
    private void labelStore() {
        userAddString = "";
        // Example: ticks "3" then "7" build "3," and then "7,3,", because each id is put in front
        // with a trailing comma.
        if (userAddList.size() >= 2) {
            for (String string : userAddList) {
                userAddString = string + "," + userAddString;
            }

            HttpParams params = new HttpParams();
            params.put("label_ids", userAddString);
            OkGo.<LzyResponse>post(ApiServices.getUrl("api/labelStore")).
                    params(params).execute(new OkGoJsonCallback<LzyResponse>() {
                        @Override
                        public void onStart(Request<LzyResponse, ? extends Request> request) {
                            request.headers("token", loginFunction.GetToken());
                        }

                        @Override
                        public void onSuccess(Response<LzyResponse> response) {
                            // On success, settings mode just closes this screen; otherwise the
                            // login screens are finished and the home page opens.
                            if (response.body().success) {
                                if (intentGet.getStringExtra(isSetting).equals("yes")) {
                                    finish();
                                } else {
                                    AppManager.getAppManager().finishActivity(LoginPageVerAccount.class);
                                    AppManager.getAppManager().finishActivity(LoginPageVer.class);
                                    AppManager.getAppManager().finishActivity(LoginSetPassword.class);
                                    Intent intent = new Intent(PreferencesPageActivity.this,
                                            HomePageActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                            // The server's message is shown on success and on failure alike.
                            MyToastUtils.showShortToast(PreferencesPageActivity.this, response.body().message);
                        }
                    });

        } else {
            // Fewer than two ticks sends nothing and shows this notice.
            MyToastUtils.showShortToast(this, "\u81f3\u5c11\u9009\u62e9\u4e24\u4e2a\u611f\u5174\u8da3\u7684\u5185\u5bb9");
        }
    }

    /**
     * 선택한 레이블 데이터 가져오기
     */

    private void getSelectDate(Response<LzyResponse<PreferencesPageBean>> data) {
        // Takes the full label reply as data and asks, with no parameters, for the labels this
        // user already saved.
        OkGo.<LzyResponse<PreferencesPageBean>>get(ApiServices.getUrl("api/labelshow")).
                execute(new OkGoJsonCallback<LzyResponse<PreferencesPageBean>>() {
                    @Override
                    public void onStart(Request<LzyResponse<PreferencesPageBean>, ? extends Request> request) {
                        request.headers("token", loginFunction.GetToken());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<PreferencesPageBean>> response) {
                        // With no saved labels, every label is shown unticked.
                        if (response.body().result.getData().size() <= 0) {
                            preferencesPageAdapter.getList().addAll(data.body().result.getData());
                            preferencesPageAdapter.notifyDataSetChanged();
                        } else {
                            for (int i = 0; i < data.body().result.getData().size(); i++) {
                                Logger.d(data.body().result.getData().get(i).getId());
                                for (int m = 0; m < response.body().result.getData().size(); m++) {
                                    Logger.d(response.body().result.getData().get(m).getId());
                                    // Each label whose id matches a saved one is ticked and added
                                    // to userAddList, so an unchanged submit resends the saved
                                    // set; e.g. labels 1 to 5 with saved 2 and 4 leave userAddList
                                    // as "2", "4".
                                    if (data.body().result.getData().get(i).getId() ==
                                            response.body().result.getData().get(m).getId()) {
                                        Logger.d(data.body().result.getData().get(i).getId());
                                        data.body().result.getData().get(i).setSelect(true);
                                        userAddList.add(String.valueOf(data.body().result.getData().get(i).getId()));
                                    }
                                }
                            }
                            preferencesPageAdapter.getList().addAll(data.body().result.getData());
                            preferencesPageAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<PreferencesPageBean>> response) {
                        // If the saved labels cannot be fetched, the full list is still shown with
                        // nothing ticked.
                        preferencesPageAdapter.getList().addAll(data.body().result.getData());
                        preferencesPageAdapter.notifyDataSetChanged();
                    }
                });
    }
}
