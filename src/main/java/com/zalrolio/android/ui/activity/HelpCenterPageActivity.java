/*
 * Help center screen with a back button and six topic rows, each of which opens
 * WebViewPageActivity with a heading and the address of its help page. Every click handler first
 * returns when NoDoubleClick.isFastDoubleClick reports a fast repeat, so one quick double tap does
 * not open the same page twice. onCreate binds the views before it attaches listeners, because the
 * listeners are set on the views that bindView finds.
 */
package com.zalrolio.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolio.android.R;
import com.zalrolio.android.utils.NoDoubleClick;
import com.gyf.immersionbar.ImmersionBar;

/*
帮助中心
 */
public class HelpCenterPageActivity extends AppCompatActivity {

    private ImageView backUpImageView;
    private LinearLayout accountLayout, buyLayout, effectLayout, enterpriseLayout, shareLayout,previewLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center_page);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        bindView();
        onClick();
        initView();
    }

    private void bindView(){
        backUpImageView = findViewById(R.id.help_center_page_back_up);
        accountLayout = findViewById(R.id.help_center_page_account);
        buyLayout = findViewById(R.id.help_center_page_buy);
        effectLayout = findViewById(R.id.help_center_page_effect);
        enterpriseLayout = findViewById(R.id.help_center_page_enterprise);
        shareLayout = findViewById(R.id.help_center_page_share);
        // Each id must exist in activity_help_center_page; otherwise findViewById returns null and
        // setting the listener in onClick throws.
        previewLayout = findViewById(R.id.help_center_preview);
    }

    private void onClick() {
        backUpImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                finish();
            }
        });

        accountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClick.isFastDoubleClick()){
                    return;
                }
                // The "title" and "webViewUrl" extras carry the heading and the page address to
                // WebViewPageActivity; every row below follows this pattern with its own pair of
                // values.
                Intent intent =new Intent(HelpCenterPageActivity.this, WebViewPageActivity.class);
                // Heading for account questions.
                intent.putExtra("title","账号问题");
                intent.putExtra("webViewUrl","https://pro.gallerystats.example/app/helpCenter/accountProblem.html");
                startActivity(intent);
            }
        });

        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClick.isFastDoubleClick()){
                    return;
                }
                Intent intent =new Intent(HelpCenterPageActivity.this, WebViewPageActivity.class);
                // Heading for purchase questions.
                intent.putExtra("title","购买问题");
                intent.putExtra("webViewUrl","https://pro.gallerystats.example/app/helpCenter/buyProblem.html");
                startActivity(intent);
            }
        });

        effectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClick.isFastDoubleClick()){
                    return;
                }
                Intent intent =new Intent(HelpCenterPageActivity.this, WebViewPageActivity.class);
                // Heading for the topic on how effects are achieved.
                intent.putExtra("title","效果实现");
                intent.putExtra("webViewUrl","https://pro.gallerystats.example/app/helpCenter/effectImplementation.html");
                startActivity(intent);
            }
        });

        enterpriseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClick.isFastDoubleClick()){
                    return;
                }
                Intent intent =new Intent(HelpCenterPageActivity.this, WebViewPageActivity.class);
                // Heading for enterprise collaboration.
                intent.putExtra("title","企业协作");
                intent.putExtra("webViewUrl","https://pro.gallerystats.example/app/helpCenter/enterpriseCollaboration.html");
                startActivity(intent);
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClick.isFastDoubleClick()){
                    return;
                }
                Intent intent =new Intent(HelpCenterPageActivity.this, WebViewPageActivity.class);
                // Heading for sharing a project.
                intent.putExtra("title","项目分享");
                intent.putExtra("webViewUrl","https://pro.gallerystats.example/app/helpCenter/projectShare.html");
                startActivity(intent);
            }
        });

        previewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClick.isFastDoubleClick()){
                    return;
                }
                Intent intent =new Intent(HelpCenterPageActivity.this, WebViewPageActivity.class);
                // Heading for previewing a project.
                intent.putExtra("title","项目预览");
                intent.putExtra("webViewUrl","https://pro.gallerystats.example/app/helpCenter/projectPreview.html");
                startActivity(intent);
            }
        });
    }

    private void initView() {

    }
}
