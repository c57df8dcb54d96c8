/*
 * Builds the home search screen from three groups of tappable tags: search history saved through
 * SPUtils under "sistorySearch", hot terms from api/searchHot, and "guess you like" terms from
 * api/searchLike. onCreate loads the saved history, and onCreateView binds views, wires clicks,
 * registers with EventBus, draws the history and starts an automatic refresh whose listener runs
 * getData. Each request's onFinish redraws its own group from the list its onSuccess replaced. A
 * SeearchHistoryShowEvenBus message moves its term to the front of the history, saves it and
 * redraws. The search bar and history tags open SearchSuggestion, while hot and like tags open
 * SearchResultPageActivity through one shared Intent.
 */
package com.zalrolio.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalrolio.android.R;
import com.zalrolio.android.common.Global;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.myevenbus.SeearchHistoryShowEvenBus;
import com.zalrolio.android.ui.activity.SearchResultPageActivity;
import com.zalrolio.android.ui.activity.SearchSuggestion;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.utils.NoDoubleClick;
import com.zalrolio.android.utils.SPUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageSearchFragment extends Fragment {

    private View view;
    private ViewGroup mcontainer;
    private FlowLayout historyFlowLayout;
    private FlowLayout hotFlowLayout;
    private FlowLayout likeFlowLayout;
    private LinearLayout cleanHistory;//清除历史记录
    private TextView searchTextview;
    private EditText editText;

    private RelativeLayout mrelativeLayout;
    /**
     * Scratch references that always point at the last label built; each tag's click handler works
     * by captured index, not through these fields.
     */
    private TextView historyTextView, likeTextView, hotTextView;

    private RefreshLayout refreshLayout;
    /**
     * Newest term first, since recordHistoryKey inserts at index 0. The list order must match the
     * child order of historyFlowLayout, because recordHistoryKey removes a view by the same index
     * it finds in this list.
     */
    private List<String> historyTexts = new ArrayList<>();
    /**
     * Replaced wholesale by each successful api/searchHot reply, so it can become whatever the
     * server sent, including null, which the draw loop treats as empty.
     */
    private List<String> hotTexts = new ArrayList<>();
    private List<String> likeTexts = new ArrayList<>();
    private BasePopupView attachPopup;
    /**
     * One Intent reused by every hot and like tag; each tap overwrites the SEARCH_KEY extra before
     * starting the activity, so only the tapped term is sent.
     */
    private Intent searchResultIntent;//跳转到结果页面

    private LoginFunction loginFunction;
    private TextView guessYourLike;//你可能喜欢的

    private LinearLayout searchLin;//搜索栏

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mcontainer = container;
        loginFunction = new LoginFunction(getContext());
        view = inflater.inflate(R.layout.fragment_home_page_search, container, false);

        bindView();
        onClick();
        initView();
        // Draws the history that onCreate already loaded, before any network data arrives.
        showHistoryFlowLayout();
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.autoRefresh();//第一次进入触发自动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(refreshLayout);
            }
        });
        cleanHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The empty list is saved before the views are removed, so a later onCreate also
                // loads no history.
                historyTexts.clear();
                SPUtils.saveListString(getContext(), "sistorySearch", historyTexts);
                historyFlowLayout.removeAllViews();
            }
        });

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so historyTexts is already loaded when showHistoryFlowLayout
        // first draws it. The list's own class is passed as the type to read back, and the
        // returned list replaces the initial one.
        historyTexts = (List<String>) SPUtils.getListString(getContext(), "sistorySearch", historyTexts.getClass());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The like section appears only when Global.isLogin reports a logged-in user; otherwise
        // nothing here changes it.
        if (Global.isLogin(getContext(), false)) {
            guessYourLike.setVisibility(View.VISIBLE);
            // Requests like terms only while none are held, so coming back to a screen that has
            // already loaded them sends no new request.
            if (likeTexts == null || likeTexts.size() <= 0) {
                OkGo.<LzyResponse>get(ApiServices.getUrl("api/searchLike")).tag(this)
                        .execute(new OkGoJsonCallback<LzyResponse>() {
                            @Override
                            public void onStart(Request<LzyResponse, ? extends Request> request) {
                                // The token is attached when the request starts, so it reflects
                                // the login at that moment.
                                request.headers("token", loginFunction.GetToken());
                            }

                            @Override
                            public void onSuccess(Response<LzyResponse> response) {

                                likeTexts = (List<String>) response.body().result;
                            }

                            @Override
                            public void onFinish() {
                                // Runs after success or failure; on failure likeTexts keeps its
                                // previous value and is drawn again.
                                showLikeFlowLayout();
                            }
                        });
            }
        }

    }

    /**
     * 布局id与view绑定
     */
    private void bindView() {
        historyFlowLayout = view.findViewById(R.id.home_page_search_history_flowLayout);
        hotFlowLayout = view.findViewById(R.id.home_page_search_hot_flowLayout);
        likeFlowLayout = view.findViewById(R.id.home_page_search_like_flowLayout);
        cleanHistory = view.findViewById(R.id.home_page_search_clean_history);
        searchTextview = view.findViewById(R.id.home_page_search_search);
        editText = view.findViewById(R.id.home_page_search_edittext);
        refreshLayout = view.findViewById(R.id.home_page_search_refreshLayout);
        guessYourLike = view.findViewById(R.id.home_page_search_guess_yoour_like);
        searchLin = view.findViewById(R.id.home_page_search_input_lin);
    }

    /**
     * 点击事件
     */
    private void onClick() {
        searchLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), SearchSuggestion.class);
                startActivity(intent);
            }
        });

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), SearchSuggestion.class);
                startActivity(intent);
            }
        });
    }


    private void initView() {
        searchResultIntent = new Intent(getContext(), SearchResultPageActivity.class);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅
        }
    }

    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)// 在UI主线程接收
    public void onGetEventBus(SeearchHistoryShowEvenBus seearchHistoryShowEvenBus) {
        recordHistoryKey(seearchHistoryShowEvenBus.message);
    }

    /**
     * 获取热门和喜欢的标签
     */
    private void getData(RefreshLayout refreshlayout) {
        // The hot and like requests start together and finish in any order. Both are tagged with
        // the fragment so onDestroy can cancel them.
        OkGo.<LzyResponse>get(ApiServices.getUrl("api/searchHot")).tag(this)
                .execute(new OkGoJsonCallback<LzyResponse>() {
                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        hotTexts = (List<String>) response.body().result;
                    }

                    @Override
                    public void onFinish() {
                        showHotFlowLayout();
                    }
                });
        //获取猜你喜欢
        OkGo.<LzyResponse>get(ApiServices.getUrl("api/searchLike")).tag(this)
                .execute(new OkGoJsonCallback<LzyResponse>() {
                    @Override
                    public void onStart(Request<LzyResponse, ? extends Request> request) {
                        request.headers("token", loginFunction.GetToken());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse> response) {

                        likeTexts = (List<String>) response.body().result;
                    }

                    @Override
                    public void onFinish() {
                        showLikeFlowLayout();
                        // Only the like request ends the pull-to-refresh indicator, with a delay
                        // of 0 ms, so it can close before the hot list has been drawn.
                        refreshlayout.finishRefresh(0);
                    }
                });
    }

    /**
     * 显示历史记录的标签中中并增加事件
     */
    private void showHistoryFlowLayout() {
        //清除已布置的view
        historyFlowLayout.removeAllViews();
        // A null list counts as zero items, so nothing is drawn.
        for (int i = 0; i < (historyTexts == null ? 0 : historyTexts.size()); i++) {
            //标题（点击事件）
            final int index = i;
            historyTextView = buildLabel(historyTexts.get(i));
            historyTextView.setOnClickListener(new View.OnClickListener() {//点击标签到搜索建议页面
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchSuggestion.class);
                    // The term is read from the list when the tag is tapped, using the index
                    // captured at build time; every change to the history redraws all tags, so the
                    // indexes stay in step.
                    intent.putExtra(SearchSuggestion.SEARCH_KEY, historyTexts.get(index));
                    startActivity(intent);
                }
            });
            historyFlowLayout.addView(historyTextView);
        }
    }

    /**
     * 显示热门的标签并增加事件
     */
    private void showHotFlowLayout() {
        //清除已布置的view
        hotFlowLayout.removeAllViews();

        for (int i = 0; i < (hotTexts == null ? 0 : hotTexts.size()); i++) {
            // Each hot tag is a fresh item layout holding a text and an image, inflated without a
            // parent and added to the flow layout below.
            mrelativeLayout = (RelativeLayout) ViewGroup.inflate(getContext(), R.layout.item_home_page_search_history, null);
            //标题（点击事件）
            hotTextView = mrelativeLayout.findViewById(R.id.home_page_search_textview_history);
            ImageView imageView = mrelativeLayout.findViewById(R.id.home_page_search_image_history);
            // The first three positions get their own rank images. From the fourth tag on, the
            // text instead gets an 8 dp top margin; for example, index 3 on a display of density
            // 2.0 gets 16 px.
            if (i == 0) {
                imageView.setImageResource(R.drawable.home_page_search_like_one);
            } else if (i == 1) {
                imageView.setImageResource(R.drawable.home_page_search_like_two);
            } else if (i == 2) {
                imageView.setImageResource(R.drawable.home_page_search_like_three);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = (int) dpToPx(8);
                hotTextView.setLayoutParams(layoutParams);
            }

            hotTextView.setText(hotTexts.get(i));
            final int index = i;
            mrelativeLayout.setOnClickListener(new View.OnClickListener() {//点击标签到搜索结果页面
                @Override
                public void onClick(View v) {
                    // Hot tags go straight to the result page, unlike history tags, which open the
                    // suggestion page with the term filled in.
                    searchResultIntent.putExtra(SearchResultPageActivity.SEARCH_KEY, hotTexts.get(index));
                    startActivity(searchResultIntent);
                }
            });
            hotFlowLayout.addView(mrelativeLayout);
        }
    }

    /**
     * 显示喜欢的标签并增加事件
     */
    private void showLikeFlowLayout() {
        //清除已布置的view
        likeFlowLayout.removeAllViews();
        for (int i = 0; i < (likeTexts == null ? 0 : likeTexts.size()); i++) {
            //标题（点击事件）
            final int index = i;
            likeTextView = buildLabel(likeTexts.get(i));
            likeTextView.setOnClickListener(new View.OnClickListener() {//点击标签到搜索结果页面
                @Override
                public void onClick(View v) {
                    // As with hot tags, the term is looked up by captured index when tapped and
                    // written into the shared result Intent.
                    searchResultIntent.putExtra(SearchResultPageActivity.SEARCH_KEY, likeTexts.get(index));
                    startActivity(searchResultIntent);
                }
            });
            likeFlowLayout.addView(likeTextView);
        }
    }

    /**
     * Builds one plain tag: black 12 sp text, and the history shape drawable set last as its
     * background.
     */
    private TextView buildLabel(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(getResources().getColor(R.color.FF000000));
        textView.setBackgroundColor(getResources().getColor(R.color.FFF8F8F8));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setBackgroundResource(R.drawable.shape_home_page_search_history);
        return textView;
    }

    /**
     * Converts dp to pixels with the current display density; for example, 8 dp at density 3.0
     * gives 24.0, which the caller truncates to an int.
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());

    }

    /**
     * 记录搜索历史的关键词
     */
    private void recordHistoryKey(String searchString) {
        //去重复
        int index = historyTexts.indexOf(searchString);
        // Uses equals, so an earlier entry with the same text is dropped and each term appears
        // only once. For example, history [a, b, c] with search "b" finds index 1, leaves [a, c]
        // and ends as [b, a, c].
        if (index != -1) {
            historyTexts.remove(index);
            // Removes the matching view at the same index, which relies on the list and view order
            // being equal.
            historyFlowLayout.removeViewAt(index);
        }
        historyTextView = buildLabel(searchString);
        //添加到数组中
        historyTexts.add(0, searchString);
        // Saves right after the change, so the new order survives a restart.
        SPUtils.saveListString(getContext(), "sistorySearch", historyTexts);
        //添加到文字显示历史中
        historyFlowLayout.addView(historyTextView, 0);
        // Rebuilds every tag from the list, which replaces the label just inserted with one that
        // also has a click handler.
        showHistoryFlowLayout();
    }

    @Override
    public void onDestroy() {
        // The superclass call comes first, then the EventBus and network cleanup.
        super.onDestroy();
        // Pairs with the registration in initView; unregistering here stops events arriving after
        // the fragment is gone, and cancelling the tagged requests stops their replies.
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
    }
}
