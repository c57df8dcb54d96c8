package com.zalrolio.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolio.android.R;
import com.zalrolio.android.common.Constants;
import com.zalrolio.android.ui.dialog.DialogFirstSetUp;
import com.zalrolio.android.utils.SPUtils;

/**
 * Launcher: the first start asks for consent (agree opens the guide and finishes this screen),
 * later starts go through the splash.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A missing key reads as true, so a fresh install counts as a first start. This screen
        // stays open until the dialog acts.
        if (SPUtils.getBoolean(this, Constants.PublicCon.IsFirstStartUp, true)) {
            new DialogFirstSetUp(this).show();
        } else {
            startActivity(new Intent(this, SplashActivity.class));
            // Finished so that Back from the splash does not return here.
            finish();
        }
    }
}
