/*
 * Shows one image full screen for a closer look: the URL comes from the starting Intent under the
 * IMAGEURL key and is loaded with LoadImages, and tapping the image closes the screen.
 */
package com.zalrolio.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolio.android.R;
import com.zalrolio.android.utils.LoadImages;
import com.zalrolio.android.utils.NoDoubleClick;
import com.gyf.immersionbar.ImmersionBar;

/*
方便放大查看图片
 */
public class BigImageView extends AppCompatActivity {

    /**
     * Intent extra key that callers use to pass the image URL.
     */
    public static String IMAGEURL = "imageUrl";

    //上一级传过来的参数
    private Intent intentGet;

    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image_view);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        imageView = findViewById(R.id.big_image);

        intentGet = getIntent();
        LoadImages.netWorkImage(BigImageView.this,intentGet.getStringExtra(IMAGEURL),imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast repeat tap is ignored, so a double tap requests finish only once.
                if(NoDoubleClick.isFastDoubleClick()){
                    return;
                }
                finish();
            }
        });
    }
}
