/*
 * Hosts a home screen with three pre-built fragments in a ViewPager2 tied to a TabLayout, plus two
 * header images that both lead to the personal page after a fast-click guard and a login check.
 * onCreate wires the views, the pager adapter and the tab mediator; each tab gets a bold TextView
 * that a selection listener recolors. onResume sets the sign-in icon from the login state and, on
 * the first resume only, fetches version info and may show an update dialog that cannot be
 * cancelled outside its buttons. Back needs two quick presses and then sends the task to the
 * background rather than finishing it.
 */
package com.zalrolio.android.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.VersionBean;
import com.zalrolio.android.common.Constants;
import com.zalrolio.android.common.Global;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.fragment.HomePageArtistFramgment;
import com.zalrolio.android.ui.fragment.HomePageFindFragment;
import com.zalrolio.android.ui.fragment.HomePageSearchFragment;
import com.zalrolio.android.utils.AppManager;
import com.zalrolio.android.utils.DoubleClickHelper;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class HomePageActivity extends AppCompatActivity {
    private ImageView userInforImageView;
    private ImageView signInImg;
    /**
     * Starts false and is set true on the first onResume, so the update check runs once per
     * activity instance, not on every return to this screen.
     */
    private boolean checkUpDate=false;
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    private TabLayoutMediator tabLayoutMediator;
    private LoginFunction loginFunction;
    /**
     * The instances are built once with the activity, and the pager adapter hands out these same
     * objects by position, so index i must match tabTitles[i].
     */
    private List<Fragment> fragments=new ArrayList<Fragment>(){
        {
            add(new HomePageSearchFragment());
            add(new HomePageFindFragment());
            add(new HomePageArtistFramgment());
        }
    };
    /**
     * Its length (3) sets the pager's item count, so it must stay the same size as fragments.
     */
    private final String[] tabTitles= new String[]{"搜索", "发现", "艺术家"};
    private ViewPager2.OnPageChangeCallback changeCallback=new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        AppManager.getAppManager().addActivity(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        tabLayout=findViewById(R.id.home_page_tabs);
        viewPager2=findViewById(R.id.home_page_view);
        userInforImageView=findViewById(R.id.homr_page_user_info_img);
        signInImg=findViewById(R.id.sign_in_img);
        loginFunction=new LoginFunction(HomePageActivity.this);
        // ViewPager2's first child is its internal RecyclerView; turning its over-scroll off
        // removes the edge glow when swiping past the first or last page.
        View childAt = viewPager2.getChildAt(0);
        if(childAt instanceof RecyclerView){childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);}
        userInforImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) return;
                // Pressing the avatar does nothing when Global.needLogin returns true; the personal
                // page opens only when it returns false.
                if(Global.needLogin(HomePageActivity.this)) return;
                Intent intent=new Intent(HomePageActivity.this,PersonalPageActivity.class);
                startActivity(intent);
            }
        });
        // Uses the same guard and destination as the avatar, so both header images open the
        // personal page.
        signInImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) return;;
                if(Global.needLogin(HomePageActivity.this)) return;;
                Intent intent=new Intent(HomePageActivity.this,PersonalPageActivity.class);
                startActivity(intent);
            }
        });
        // The default value (-1) leaves offscreen pages to RecyclerView's normal caching instead
        // of keeping a fixed number of pages alive.
        viewPager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        viewPager2.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(),getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the pre-built instance for that index rather than creating a new
                // fragment.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        tabLayoutMediator=new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Each tab gets a bold 18sp TextView instead of the default label, so tab colors
                // come from the listener below and not from the TabLayout text color.
                TextView view=new TextView(HomePageActivity.this);
                view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                view.setText(tabTitles[position]);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                view.setTypeface(Typeface.DEFAULT_BOLD);
                // Tab 0 starts in the selected color because it is the page shown first; later
                // changes come from onTabSelected and onTabUnselected.
                if(position==0)
                {
                    view.setTextColor(getResources().getColor(R.color.home_page_tab_text_select));
                }
                else {
                    view.setTextColor(getResources().getColor(R.color.home_page_tab_text_unselect));
                }
                tab.setCustomView(view);
            }
        });
        // attach() builds the tabs from the adapter and keeps them in step with page swipes, so
        // the adapter has to be set before this call.
        tabLayoutMediator.attach();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                // Only tabs whose custom view is a TextView, as set in onConfigureTab, are
                // recolored.
                if(customView!=null&&customView instanceof TextView)
                {
                    ((TextView)customView).setTextColor(getResources().getColor(R.color.home_page_tab_text_select));
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if(customView!=null&&customView instanceof TextView)
                {
                    ((TextView)customView).setTextColor(getResources().getColor(R.color.home_page_tab_text_unselect));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The first press only shows a short toast; a second press inside DoubleClickHelper's
        // window moves the task back instead.
        if(!DoubleClickHelper.isOnDoubleClick())
        {
            MyToastUtils.showShortToast(HomePageActivity.this,"再按一次退出");

        }
        else
        {
            // With false, the task is moved only if this activity is the task root, and the
            // activity is not finished, so reopening the app shows it as it was left.
            moveTaskToBack(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the mediator from listening to the pager and adapter once the activity
        // is gone.
        tabLayoutMediator.detach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //根据用户状态加载区域
        if (!loginFunction.IsLogin())
        {
            signInImg.setImageResource(R.drawable.not_sign_in);
        }
        else {
            signInImg.setImageResource(R.drawable.is_sign);
        }
        if(!checkUpDate)
        {
            checkUpDate=!checkUpDate;
            AlertDialog.Builder alertDialog=new AlertDialog.Builder(HomePageActivity.this);
            // Back presses and outside taps cannot close the dialog; only its buttons can.
            alertDialog.setCancelable(false);
            alertDialog.setTitle("更新提醒");
            OkGo.<LzyResponse<VersionBean>>get(ApiServices.getUrl("api/helpUpdate"))
                    .execute(new OkGoJsonCallback<LzyResponse<VersionBean>>() {
                        @Override
                        public void onSuccess(Response<LzyResponse<VersionBean>> response) {
                            // The dialog appears only when the server's version is newer than the
                            // installed version code. Example: installed 5, server 7, safe version
                            // 6 gives a dialog with no cancel button; installed 6 with the same
                            // reply adds the cancel button; installed 7 shows nothing.
                            if(Constants.getAppVersionCode(HomePageActivity.this)<response.body().result.getVersion()){
                                // A null listener still creates the button, so it can be fetched
                                // after show() and given its own handler.
                                alertDialog.setPositiveButton("更新",null);
                                alertDialog.setMessage(response.body().result.getMsg());
                                // Cancelling is only allowed when the installed version is at least the safe version
                                if(Constants.getAppVersionCode(HomePageActivity.this)>=response.body().result.getSafe_version())
                                {
                                    alertDialog.setNegativeButton("取消",null);
                                }
                                final AlertDialog dialog=alertDialog.create();
                                dialog.show();
                                // Setting the listener on the shown button replaces the dialog's
                                // own handler, so pressing update opens the link but leaves the
                                // dialog on screen.
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent=new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(response.body().result.getUrl()));
                                        // A null result means no installed app can view this URL,
                                        // so a toast is shown instead of starting an activity.
                                        if(intent.resolveActivity(getPackageManager())!= null){
                                            intent.resolveActivity(getPackageManager());
                                            // The chooser makes the user pick the app that opens
                                            // the update link each time.
                                            startActivity(Intent.createChooser(intent, "请选择浏览器"));
                                        }else{
                                            //浏览器异常
                                            MyToastUtils.showShortToast(HomePageActivity.this,"链接错误或无浏览器");
                                        }
                                    }
                                });
                                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                    });
        }
    }
}
