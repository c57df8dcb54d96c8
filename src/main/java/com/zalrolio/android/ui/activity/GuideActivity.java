/*
 * Shows the intro pages in a ViewPager2 and moves on to HomePageActivity when the user taps the
 * item at position 2. The switch fades between screens, and the guide finishes itself so that back
 * does not return to it. Pressing back asks for a second press before the screen closes.
 */
package com.zalrolio.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrolio.android.R;
import com.zalrolio.android.ui.adapter.GuideViewPagerAdapter;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.utils.DoubleClickHelper;
import com.zalrolio.android.utils.MyToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;

public class GuideActivity extends AppCompatActivity {


    private ViewPager2 viewPager2;
    private GuideViewPagerAdapter guideViewPagerAdapter;

    private Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        viewPager2 = findViewById(R.id.guide_activity_pager);
        guideViewPagerAdapter = new GuideViewPagerAdapter();
        // The Intent is built once here and reused by the click listener each time.
        intent = new Intent(this, HomePageActivity.class);

        guideViewPagerAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
            @Override
            public void onClick(int position) {
                Logger.d(position);
                // Only a tap on the item at position 2, the third page, leaves the guide; taps on
                // other pages are only logged.
                if(position ==2) {
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                    finish();
                }
            }
        });

        viewPager2.setAdapter(guideViewPagerAdapter);
    }

    //viewpager2监听
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onBackPressed() {
        // The first press shows a "press again to exit" toast; when
        // DoubleClickHelper.isOnDoubleClick reports true, the activity finishes.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            MyToastUtils.showShortToast(this, "再按一次退出");
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
