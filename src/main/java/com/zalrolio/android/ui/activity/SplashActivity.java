/*
 * Shows a splash screen that loads a fixed web page into a WebView and counts down on a label,
 * then opens HomePageActivity. A CountDownTimer of 3000 ms that ticks every 1000 ms writes the
 * shared count_down field to the label on each tick. onFinish starts the home screen with a fade
 * and closes this one. onStop cancels the countdown, and onRestart resets count_down to 3 and
 * starts the countdown again.
 */
package com.zalrolio.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolio.android.R;

import java.util.Timer;

/**
 * 开机广告页
 */
public class SplashActivity extends AppCompatActivity {
    private WebView webView;
    private TextView textView;
    private Intent intent;
    private Timer timer;
    private CountDownTimer count;
    /**
     * These are the seconds shown in the label. Each tick lowers the value after it is displayed,
     * so the first tick reads 3, the next reads 2, and so on.
     */
    private int count_down = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        textView = findViewById(R.id.activity_splash_timer);
        webView = findViewById(R.id.text_webview2);
        webView.loadUrl("https://blog.example/article/details/82868774"); // 加载URL

        intent = new Intent(this, HomePageActivity.class); // 启动的Activity

        // 倒计时
        timer = new Timer();
        // onTick fires once as soon as start() is called and then about once a second; onFinish
        // fires when the 3000 ms are up.
        count = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText("这里是广告，显示" + count_down + "s");
                count_down--;
            }

            @Override
            public void onFinish() {
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                count.cancel();
            }
        };
        count.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        timer.cancel();
        count.cancel();
    }

    // 回到页面时重新倒计时
    @Override
    protected void onRestart() {
        super.onRestart();
        // This reset is needed because the earlier run left count_down lowered. Without it the
        // label would not start again from 3.
        count_down = 3;
        count.start();
    }

}
