/*
 * Lets the user type a query, fetches matching suggestions from the api/searchAssociation endpoint
 * and lists them; tapping one opens that artist's detail page. A query can come from the launching
 * intent under SEARCH_KEY or from the keyboard's search action. Both paths go through getDate,
 * which clears the list, posts the word as a sticky event for the search history and refills the
 * adapter from the response. When the response holds no suggestions, the screen hands the word to
 * SearchResultPageActivity and closes itself, and the clear icon also forwards the current text
 * there.
 */
package com.zalrolio.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.SearchAssociationResultBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.myevenbus.SeearchHistoryShowEvenBus;
import com.zalrolio.android.ui.adapter.SearchScuggestionAdapter;
import com.zalrolio.android.ui.adapterClick.BaseItemOnClick;
import com.zalrolio.android.utils.AppManager;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class SearchSuggestion extends AppCompatActivity {

    /**
     * Value "search_key" is not the same as SearchResultPageActivity's "searchKey", so a caller
     * prefilling this screen must use this constant.
     */
    public static String SEARCH_KEY = "search_key";

    private SearchScuggestionAdapter searchScuggestionAdapter;
    private EditText editText;
    private ImageView backUp;
    private ImageView cancle;
    private RecyclerView recyclerView;
    private Intent intentGet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_suggestion);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Registration lets SearchResultPageActivity's back arrow close this screen through
        // AppManager.
        AppManager.getAppManager().addActivity(this);


        bindView();
        onClick();
        // initView must run after bindView, since it uses the bound views and creates the adapter
        // that getDate writes into.
        initView();

    }

    private void bindView() {
        recyclerView = findViewById(R.id.search_suggestion_recucleview);
        editText = findViewById(R.id.search_suggestion_input);
        backUp = findViewById(R.id.search_suggestion_back_up);
        cancle = findViewById(R.id.search_suggestion_input_clear);
    }

    private void onClick() {
        backUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                finish();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text does nothing; otherwise results open without finishing this screen,
                // so going back from them returns here.
                if (editText.getText().length() <= 0) {
                    return;
                }

                Intent intent = new Intent(SearchSuggestion.this, SearchResultPageActivity.class);
                intent.putExtra(SearchResultPageActivity.SEARCH_KEY, editText.getText().toString());
                startActivity(intent);
                // Passing 0 for both animations switches off the transition for this launch.
                overridePendingTransition(0, 0);
            }
        });

    }

    private void initView() {
        intentGet = getIntent();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editTextOnListener();
        // The adapter is created before the prefill branch because getDate immediately clears and
        // refills it.
        initAdapter();

        // Only when the extra is present is the text filled and a request sent at once; otherwise
        // the screen waits for the keyboard action.
        if (intentGet.getStringExtra(SEARCH_KEY) != null) {
            editText.setText(intentGet.getStringExtra(SEARCH_KEY));
            getDate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void editTextOnListener() {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; text that is blank after trimming shows a
                // toast instead of a request. Returning true marks every editor action as
                // consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索按键
                    if (v.getText().toString().trim().length() == 0) {
                        MyToastUtils.showShortToast(SearchSuggestion.this, "请输入搜索内容");
                    } else {
                        getDate();
                    }
                }
                return true;
            }
        });
    }

    private void getDate() {
        //通过EventBus把搜索词条发送给搜索历史记录
        EventBus.getDefault().postSticky(SeearchHistoryShowEvenBus.getInstance(editText.getText().toString()));
        HttpParams params = new HttpParams();
        params.put("searchWord", editText.getText().toString());
        // The request always sends type 1 together with the current text.
        params.put("type", 1);
        // Clearing before the request removes the previous word's suggestions while the new ones
        // load.
        searchScuggestionAdapter.getList().clear();
        searchScuggestionAdapter.notifyDataSetChanged();
        OkGo.<LzyResponse<SearchAssociationResultBean>>get(ApiServices.getUrl("api/searchAssociation"))
                .params(params)
                .execute(new OkGoJsonCallback<LzyResponse<SearchAssociationResultBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<SearchAssociationResultBean>> response) {
                        Logger.d(response.body().result.getData().size());
                        searchScuggestionAdapter.getList().addAll(response.body().result.getData());
                        searchScuggestionAdapter.notifyDataSetChanged();

                        // For example, if a word returns an empty data list, the size is still 0
                        // after addAll, so this screen opens the results page with the text in the
                        // box at response time and finishes itself, and the empty list is never
                        // shown.
                        if (searchScuggestionAdapter.getList().size() == 0) {
                            Intent intent = new Intent(SearchSuggestion.this, SearchResultPageActivity.class);
                            intent.putExtra(SearchResultPageActivity.SEARCH_KEY,
                                    editText.getText().toString());
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                            finish();
                        }
                    }
                });
    }

    private void initAdapter() {
        searchScuggestionAdapter = new SearchScuggestionAdapter();
        searchScuggestionAdapter.itemOnClick(new BaseItemOnClick.setOnClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(SearchSuggestion.this, ArtistDetailsPageActivity.class);
                // position indexes the adapter's list, and the item's id is passed as a string
                // under ArtistDetailsPageActivity.ID.
                intent.putExtra(ArtistDetailsPageActivity.ID, String.valueOf(searchScuggestionAdapter.getList().get(position).getId()));
                startActivity(intent);
                // Finishing here means going back from the detail page skips the suggestion
                // screen.
                finish();
            }
        });
        recyclerView.setAdapter(searchScuggestionAdapter);
    }
}
