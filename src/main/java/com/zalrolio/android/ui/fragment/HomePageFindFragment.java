/*
 * Builds the home find screen. onCreateView inflates the layout, links a ViewPager2 holding the
 * two fragments from the fragments list to a TabLayout through a TabLayoutMediator, and sets up
 * the banner carousel with its adapter, indicator and click handler. Banner data arrives later:
 * onResume requests the banner list once per view and passes the response to the carousel through
 * create. mBannerList is shared by that request callback and the banner click handler, which reads
 * a URL from it by position. onDestroyView detaches the mediator and clears isRefresh, so a new
 * view loads the banners again.
 */
package com.zalrolio.android.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.BannerListBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.WebViewPageActivity;
import com.zalrolio.android.ui.adapter.HomePageFindBannerAdapter;
import com.zalrolio.android.ui.adapterClick.HomePageBannerClick;
import com.zalrolio.android.utils.NoDoubleClick;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Home "find" screen: a carousel of banners on top and two tabs (articles, ranking) in a
 * ViewPager2 below. The banner list loads once per view of this fragment.
 */
public class HomePageFindFragment extends Fragment {

    /**
     * Root view of the latest inflation; the banner click handler takes its context to start the
     * web page activity.
     */
    private View view;

    private TabLayout tabLayout;
    private ViewPager2 viewPager2;

    private BannerViewPager bannerViewPager;

    /**
     * Filled only by the banner request. The click handler indexes it by carousel position, so its
     * order has to match the list passed to bannerViewPager.create.
     */
    private List<BannerListBean.BannerListDataBean> mBannerList = new ArrayList<>();
    /**
     * Created once with this fragment, in the same order as tabTitles, so index 0 and index 1 of
     * the two arrays belong to the same tab. The pager adapter returns these same instances for
     * every view it builds.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>() {
        {
            add(new HomePageFindArticleFragment());
            add(new HomePageFindRankingFragment());
        }
    };
    /**
     * Its length sets the pager adapter's page count, so it has to stay the same size as
     * fragments.
     */
    private final String[] tabTitles = {"文章", "排名"};



    private HomePageFindBannerAdapter homePageFindBannerAdapter;


    private NestedScrollView scrollView;
    private TabLayoutMediator tabLayoutMediator;
    private RefreshLayout refreshLayout;

    public HomePageFindFragment() {
        // Required empty public constructor
    }

    /**
     * The flag is reset when the view is destroyed. So coming back to this screen does not reload
     * the banners, but recreating the view while the fragment lives on does.
     */
    private boolean isRefresh = false;
    /**
     * The flag is set before the request starts, so a second resume while the request is still
     * running does not send another one.
     */
    @Override
    public void onResume() {
        // 只在首次显示时加载广告栏数据
        if (!isRefresh) {
            isRefresh = true;
            initBannerList();
        }
        super.onResume();
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home_page_find, container, false);
        Logger.d("HomePageFindFragmentonCreateView");

        bannerViewPager = view.findViewById(R.id.home_page_find_banner);
        tabLayout = view.findViewById(R.id.home_page_find_tabs);
        viewPager2 = view.findViewById(R.id.home_page_find_tabView);

        // 禁止 viewPager2 过度滚动，即滑到头部或尾部后，看到光晕
        View child = viewPager2.getChildAt(0);
        // ViewPager2 hosts its pages in an inner RecyclerView as its first child. The instanceof
        // check skips the overscroll change if that child is some other view.
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // 设置 viewPager2 预加载项panel数量
        viewPager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);

        // 关联 viewPaper2 实现左右滑动
        viewPager2.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the shared instance at position rather than building a new one.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // Two titles give two pages, at positions 0 and 1, which match the two entries in
                // fragments.
                return tabTitles.length;
            }
        });

        // 将 TabLayout 默认选中的项 关联 viewPager2，顺便也要实现点击tab滑动
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Each tab gets its own TextView as its custom view so the tab listener can
                // recolour it later. Position 0 starts in the selected colour because it is the
                // page shown first.
                TextView textView = new TextView(getContext());
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                textView.setText(tabTitles[position]);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                if (position == 0) {
                    textView.setTextColor(getContext().getResources().getColor(R.color.home_page_tab_text_select));
                } else {
                    textView.setTextColor(getContext().getResources().getColor(R.color.home_page_tab_text_unselect));
                }
                tab.setCustomView(textView);
            }
        });
        // attach fills the TabLayout from the pager adapter and keeps tab and page selection in
        // step. It needs the adapter already set, and onDestroyView undoes it.
        tabLayoutMediator.attach();

        // Swaps the colour of the custom TextView when the selection changes. The instanceof check
        // skips any tab whose custom view is not a TextView.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    ((TextView) customView).setTextColor(getContext().getResources().getColor(R.color.home_page_tab_text_select));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    ((TextView) customView).setTextColor(getContext().getResources().getColor(R.color.home_page_tab_text_unselect));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        homePageFindBannerAdapter = new HomePageFindBannerAdapter();
        // No data is passed here; pages appear only when initBannerList calls create. The reveal
        // width of 40 dp leaves part of each neighbouring banner visible at the edges, and the
        // indicator is made of 5 by 5 dp drawables placed 3 dp apart.
        bannerViewPager
                .setScrollDuration(600) // 【非必要】 viewPager滑动时间
                .setOffScreenPageLimit(2) // 【非必要】 预添加panel数量
                .setLifecycleRegistry(getLifecycle()) // 【非必要】必须运行在Android X环境下,需要传入生命周期，保证自动轮播时lifecycle锁生效。
                .setIndicatorStyle(0) //【非必要】指示器样式
                .setIndicatorSlideMode(3) // 【非必要】 指示器的滑动模式
                .setInterval(3000) // 【非必要】 设置轮播的间隔时间。
                .setIndicatorGravity(0)
                .setIndicatorMargin(0, 0, 0, 0)
                .disallowParentInterceptDownEvent(false)
                .setAdapter(homePageFindBannerAdapter) // 【必要】 广告栏适配器。
                .setPageStyle(4)
                .setRevealWidth(BannerUtils.dp2px(40))
                .setIndicatorView(
                    new DrawableIndicator(getContext())
                            .setIndicatorDrawable(
                                    R.drawable.swiper_unselect,
                                    R.drawable.swiper_select
                            ) // 【必要】 普通模式下的选中和没选中图片资源。
                            .setIndicatorSize(
                                    BannerUtils.dp2px(5), //【必要】普通模式下指示器的宽度 （单位：px.像素）
                                    BannerUtils.dp2px(5), //【必要】普通模式下指示器的高度 （单位：px.像素）
                                    BannerUtils.dp2px(5), //【必要】选中的指示器的宽度 （单位：px.像素）
                                    BannerUtils.dp2px(5) //【必要】选中的指示器的高度 （单位：px.像素）
                            ).setIndicatorGap(BannerUtils.dp2px(3)) //【必要】指示器的间距 （单位：px.像素）
                );
        // 广告栏item点击事件
        homePageFindBannerAdapter.itemOnClick(new HomePageBannerClick.setOnClickListener() {
            @Override
            public void Onclick(int position) {
                // Drops the tap when NoDoubleClick reports a fast repeat, so one tap opens one web
                // page.
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(
                        view.getContext(),
                        WebViewPageActivity.class
                );
                // The URL comes from mBannerList at the clicked position, which relies on the
                // adapter's positions following the list given to create.
                intent.putExtra(
                    "webViewUrl",
                    mBannerList.get(position).getBanner_url()
                );
                startActivity(intent);
            }
        });
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching cuts the mediator's links to this view's TabLayout and pager; the next
        // onCreateView builds a new mediator. Resetting isRefresh makes the first onResume after a
        // new view load the banners again.
        tabLayoutMediator.detach();
        isRefresh = false;
    }

    private void initBannerList() {
        // Tagged with this fragment so OkGo can find the request by tag. Only success is handled.
        // On failure the carousel keeps what it showed before, and because isRefresh stays true
        // there is no new request until the view is recreated.
        OkGo.<LzyResponse<BannerListBean>>get(ApiServices.getUrl("api/bannerList"))
                .tag(this)
                .execute(new OkGoJsonCallback<LzyResponse<BannerListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<BannerListBean>> response) {
                        // Clearing first replaces the list instead of appending to it, so each
                        // banner appears once even when the list is reloaded after a new view.
                        mBannerList.clear();
                        mBannerList.addAll(response.body().result.getData());
                        // 重新创建views指示器
                        bannerViewPager.create(mBannerList);
                }
        });
    }

    private void initView() {

    }

}
