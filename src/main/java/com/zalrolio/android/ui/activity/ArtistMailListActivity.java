/*
 * Displays artists in a sectioned grid with a sticky section header and a side index bar. initView
 * sets up the grid, adapter, sticky layout and a scroll listener, then getData fetches the artists
 * in groups. On success every artist becomes a User item, and a header goes before the first user
 * of each new first character. The list is posted to the adapter and the index bar labels are
 * replaced by the group names. Dragging the index bar calls onLetterChanged, which scrolls the
 * chosen section to the top. A target below the screen takes two steps, with mMoved and mSectionP
 * shared with the scroll listener.
 */
package com.zalrolio.android.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.aop.User;
import com.zalrolio.android.aop.UserAdapter;
import com.zalrolio.android.bean.ArtistMailListBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.model.tongxunlu;
import com.zalrolio.android.utils.NoDoubleClick;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.xtoast.XToast;
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper;
import com.lwkandroid.rcvadapter.ui.RcvStickyLayout;
import com.lwkandroid.rcvadapter.utils.RcvLinearDecoration;
import com.lwkandroid.widget.indexbar.IndexBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ArtistMailListActivity extends AppCompatActivity implements IndexBar.OnIndexLetterChangedListener {


    private ImageView backImage;

    private XToast xToastWait;
    private RecyclerView mrecyclerView;
    private UserAdapter mAdapter;
    private RcvStickyLayout mStickyLayout;
    private IndexBar mIndexBar;
    private TextView mTvIndicate;

    private GridLayoutManager gridLayoutManager;
    private Handler mHandler;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set when a jump had to scroll down to a position below the screen; the next onScrolled
     * clears it and finishes the alignment.
     */
    private boolean mMoved;
    /**
     * Adapter position of the section targeted by the last index bar jump.
     */
    private int mSectionP;

    /**
     * Labels shown by the index bar until getData succeeds; they are then replaced by the server's
     * group names.
     */
    private CharSequence[] INDEX_ARRAY = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Group names collected from a successful response and used as the new index labels.
     */
    private List<String> listItems=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_mail_list);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        xToastWait = new XToast<>(this)
                .setContentView(R.layout.dialog_toast_error)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOutsideTouchable(false);

        bindView();
        initView();
        onClick();
    }

    private void bindView(){
        backImage=findViewById(R.id.artlist_mail_list_back);
        mrecyclerView=findViewById(R.id.artlist_mail_list_recycler);
        mIndexBar = findViewById(R.id.indexBar);
        mTvIndicate = findViewById(R.id.tv_indicate);
        mStickyLayout = findViewById(R.id.stickyLayout);
    }

    private void onClick(){

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()){return;}
                ArtistMailListActivity.this.finish();
            }
        });

    }

    private void initView(){
        gridLayoutManager = new tongxunlu(this,4);
        // Handler on the main looper; the adapter refresh is posted through it, so it runs as a
        // later message on the UI thread.
        mHandler = new Handler(getMainLooper());
        mIndexBar.setTextArray(INDEX_ARRAY);
        mIndexBar.setOnIndexLetterChangedListener(this);
        mrecyclerView.setLayoutManager(gridLayoutManager);
        mrecyclerView.addItemDecoration(new RcvLinearDecoration(this, LinearLayoutManager.VERTICAL));
        // The adapter starts with no data, and getData fills it.
        mAdapter = new UserAdapter(this, null);
        mrecyclerView.setAdapter(mAdapter);
        mStickyLayout.attachToRecyclerView(mrecyclerView);
        mrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Second step of a downward jump. scrollToPosition only brings the target into
                // view, so the target's offset from the first visible item picks its child view,
                // and scrolling by that child's top moves it to the top edge. Example: target 30
                // with first visible 24 gives child 6.
                if (mMoved) {
                    mMoved = false;
                    int n = mSectionP - gridLayoutManager.findFirstVisibleItemPosition();
                    // If the target is not among the laid-out children, the adjustment is skipped.
                    if (0 <= n && n < mrecyclerView.getChildCount()) {
                        int top = mrecyclerView.getChildAt(n).getTop();
                        mrecyclerView.scrollBy(0, top);
                    }
                }
            }
        });

        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void getData(){
        OkGo.<LzyResponse<List<ArtistMailListBean>>>get(ApiServices.getUrl("api/artistMailList"))
                .execute(new OkGoJsonCallback<LzyResponse<List<ArtistMailListBean>>>() {
                    @Override
                    public void onStart(Request<LzyResponse<List<ArtistMailListBean>>, ? extends Request> request) {
                        xToastWait.show();
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<ArtistMailListBean>>> response) {
                        if(response.body().success){
                            Logger.d(response.body().result.size());
                            List<User> users = new ArrayList<>();
                            List<RcvSectionWrapper<String, User>> sectionItems = new ArrayList<>();

                            Set<String> nameSets = new HashSet<String>();
                            for(int j=0;j<response.body().result.size();j++){

                                for(int i=0;i<response.body().result.get(j).getList().size();i++){
                                    // Each artist becomes a User built from the English name, the
                                    // group name, the picture URL, the id and the Chinese name, in
                                    // that order; groups and artists keep the response order.
                                    users.add(new User(response.body().result.get(j).getList().get(i).getArtist_enName(),response.body().result.get(j).getName(),response.body().result.get(j).getList().get(i).getArtist_pictrueUrl(),response.body().result.get(j).getList().get(i).getId(),response.body().result.get(j).getList().get(i).getArtist_cnName()));
                                }

                            }

                            for (User user : users) {
                                // A header is added the first time a first character appears, just
                                // before that user. Example: first characters A, A, B give [A
                                // header, user, user, B header, user]. A character that comes back
                                // after another section gets no second header.
                                if (!nameSets.contains(user.getFirstChar())) {
                                    RcvSectionWrapper<String, User> sectionItem = new RcvSectionWrapper<>(true, user.getFirstChar(), null);
                                    sectionItems.add(sectionItem);
                                    nameSets.add(user.getFirstChar());
                                }
                                RcvSectionWrapper<String, User> sectionItem = new RcvSectionWrapper<>(false, null, user);
                                sectionItems.add(sectionItem);
                            }
                            mHandler.post(() -> {
                                mAdapter.refreshDatas(sectionItems);
                            });


                            for(ArtistMailListBean artistMailListBean:response.body().result){
                                Logger.d(artistMailListBean.getName());
                                listItems.add(artistMailListBean.getName());
                            }

                            // The index bar now shows the group names instead of the default
                            // letters. onLetterChanged acts only when the adapter returns a
                            // position other than -1 for the chosen label.
                            INDEX_ARRAY=listItems.toArray(new CharSequence[listItems.size()]);
                            mIndexBar.setTextArray(INDEX_ARRAY);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs on success or failure alike, so the wait toast always closes.
                        xToastWait.cancel();

                    }
                });
    }


    @Override
    public void onTouched(boolean touched) {
        // The large indicator is visible only while the index bar is being touched.
        if (touched) {
            mTvIndicate.setVisibility(View.VISIBLE);
        } else {
            mTvIndicate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLetterChanged(CharSequence letters, int position, float y) {
        mTvIndicate.setText(letters);

        int n = mAdapter.getSectionP(String.valueOf(letters));
        // A result of -1 means no matching section, and the jump is skipped.
        if (-1 != n) {
            mSectionP = n;
            int firstItem = gridLayoutManager.findFirstVisibleItemPosition();
            int lastItem = gridLayoutManager.findLastVisibleItemPosition();
            //目标在第一个可见项或其之上
            if (n <= firstItem) {
                // scrollToPosition is enough here, because a target at or above the first visible
                // item then lands at the top.
                mrecyclerView.scrollToPosition(n);
            }
            //目标在屏幕中，滚动到顶部
            else if (n <= lastItem) {
                // Children are counted from the first visible item, so the child index is the
                // target minus firstItem; scrolling by its top moves it up to the top edge.
                int top = mrecyclerView.getChildAt(n - firstItem).getTop();
                mrecyclerView.scrollBy(0, top);
            }
            //在屏幕之下
            else {
                // scrollToPosition only brings a target below the screen into view at the bottom,
                // so mMoved asks the scroll listener to finish the alignment.
                mrecyclerView.scrollToPosition(n);
                mMoved = true;
            }
        }
    }



}
