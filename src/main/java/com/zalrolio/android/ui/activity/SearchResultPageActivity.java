/*
 * Shows the search results for one query in three tabbed pages, each a fragment built from the
 * query string carried in the launching intent under SEARCH_KEY. onCreate fills the shared
 * fragments list before initView installs the pager adapter, which serves pages straight from that
 * list but takes its page count from tabTitles, so the two must stay the same length and in the
 * same order. A TabLayoutMediator links the tab strip to the pager and gives each tab a bold,
 * centered TextView, whose color a selection listener then swaps by hand. The back arrow also
 * closes the suggestion screen through AppManager.
 */
package com.zalrolio.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrolio.android.R;
import com.zalrolio.android.ui.fragment.SearchResultArtistFragment;
import com.zalrolio.android.ui.fragment.SearchResultPaimingFragment;
import com.zalrolio.android.ui.fragment.SearchResultWorkFragment;
import com.zalrolio.android.utils.AppManager;
import com.zalrolio.android.utils.NoDoubleClick;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class SearchResultPageActivity extends AppCompatActivity {

    /**
     * Extra key for the query passed to this screen; its value differs from
     * SearchSuggestion.SEARCH_KEY, so callers must use this constant.
     */
    public static String SEARCH_KEY = "searchKey";

    private ImageView backUpImage;
    private EditText inputEditText;
    private ImageView editTextCLear;
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    /**
     * Pages in tab order (artist, article, ranking); index i must match tabTitles[i].
     */
    private List<Fragment> fragments = new ArrayList<>();
    private Context context;
    private Intent intentGet;
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Its length is the adapter's item count, so adding a title without adding a fragment makes
     * createFragment fail with an index out of bounds.
     */
    private final String[] tabTitles = {"艺术家", "文章", "排名"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        bindView();
        intentGet = getIntent();
        // The same extra is read for every fragment; if it is absent, all three fragments and the
        // input box receive null.
        SearchResultArtistFragment searchResultArtistFragment = SearchResultArtistFragment.newInstance(intentGet.getStringExtra(SEARCH_KEY));
        SearchResultWorkFragment searchResultWorkFragment = SearchResultWorkFragment.newInstance(intentGet.getStringExtra(SEARCH_KEY));
        SearchResultPaimingFragment searchResultPaimingFragment = SearchResultPaimingFragment.newInstance(intentGet.getStringExtra(SEARCH_KEY));

        fragments.add(searchResultArtistFragment);
        fragments.add(searchResultWorkFragment);
        fragments.add(searchResultPaimingFragment);

        // Assigned before initView because the tab strategy and the selection listener use it to
        // build views and look up colors.
        context = this;
        initView();
        onClick();
    }

    /**
     * Back finishes both this screen and SearchSuggestion, while the clear icon finishes only this
     * one, which returns the user to the suggestion screen that is still open below.
     */
    private void onClick() {
        backUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // SearchSuggestion registers itself with AppManager in its onCreate, which is what
                // lets this call find and close it.
                AppManager.getAppManager().finishActivity(SearchSuggestion.class);
                finish();
            }
        });
        editTextCLear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                finish();
            }
        });
    }

    private void bindView() {
        backUpImage = findViewById(R.id.search_result_back_up);
        inputEditText = findViewById(R.id.search_result_input);
        editTextCLear = findViewById(R.id.search_result_input_clear);
        tabLayout = findViewById(R.id.search_result_tabs);
        viewPager2 = findViewById(R.id.search_result_viewPager2);
    }

    private void initView() {
        inputEditText.setText(intentGet.getStringExtra(SEARCH_KEY));
        // 取消viewPager里fragment的预加载
        View childAt = viewPager2.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            // 隐藏viewpager滑动到两边尽头时的阴影
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        viewPager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        viewPager2.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance for each position instead of creating a new
                // fragment.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        // The mediator creates one tab per adapter item and calls onConfigureTab for each, so the
        // adapter must be set before attach.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                TextView textView = new TextView(context);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                textView.setText(tabTitles[position]);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                // Only position 0 starts in the selected color because the pager opens on the
                // first page; later changes are made by the listener below.
                if (position == 0) {
                    textView.setTextColor(context.getResources().getColor(R.color.home_page_tab_text_select));
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.home_page_tab_text_unselect));
                }
                tab.setCustomView(textView);
            }
        });
        tabLayoutMediator.attach();
        // The tabs show custom TextViews, so their selected and unselected colors are set here on
        // every selection change.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null){
                    if (view instanceof TextView){
                        TextView textView = (TextView) view;
                        textView.setTextColor(context.getResources().getColor(R.color.home_page_tab_text_select));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null){
                    if (view instanceof TextView){
                        TextView textView = (TextView) view;
                        textView.setTextColor(context.getResources().getColor(R.color.home_page_tab_text_unselect));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unhooks the mediator from the tab strip and pager when the screen goes away.
        tabLayoutMediator.detach();
        AppManager.getAppManager().finishActivity(this);
    }
}
