/*
 * Shows one auctioned artwork: the id passed as a String in the intent extra ID is parsed to an
 * int, sent to api/artworkInfo, and the reply fills an image banner and the text fields. onCreate
 * keeps a fixed order: bindView looks up the views, initView builds the login helper, wait overlay
 * and banner, onClick wires the back and follow buttons, and getData starts the request last, so
 * every view and helper it touches already exists. The loaded bean is kept in a field that the
 * banner's page click reads to open a full-size image. The follow button opens a popup for the
 * same id.
 */
package com.zalrolio.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.ArtistWorkDetailsBean;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.popwindows.FollowArtWorkDetailsPop;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.ui.adapter.ArtistWorkDetailsBannerAdapter;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.xtoast.XToast;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;

//艺术品详情
public class ArtistWorkDetailsActivity extends AppCompatActivity {
    /**
     * Intent extra key. Callers put the artwork id here as a String, and both getData and the
     * follow popup parse it with Integer.parseInt, so a missing or non-numeric extra throws
     * NumberFormatException.
     */
    public static String ID = "id";
    private Intent intentGet;
    private Context ct;
    private LoginFunction loginFunction;
    private XToast xToastWait;
    private ArtistWorkDetailsBannerAdapter artistWorkDetailsBannerAdapter;
    private BannerViewPager bannerViewPager;
    /**
     * Set only by a successful getData. The banner has no pages until that same reply calls
     * create, so page clicks read this field only after it is filled.
     */
    private ArtistWorkDetailsBean artistWorkDetailsBean;

    private ImageView android_back, follow;
    private TextView work_name, work_artist_name, work_details, work_auctionDate, work_auctionHouse, work_strike_price, work_strike_price_us, work_estimate_price, work_estimate_price_us, work_describe;
    /**
     * Copied from the loaded artwork's follow flag. Nothing in this class sets it back or reads it
     * after the load.
     */
    private boolean isFollow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_work_details);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        intentGet = this.getIntent();
        ct = this;


        bindView();
        initView();
        onClick();
        getData();
    }

    private void bindView() {
        android_back = findViewById(R.id.artist_work_details_android_back);
        follow = findViewById(R.id.artist_work_details_like);
        work_name = findViewById(R.id.work_name);
        work_artist_name = findViewById(R.id.work_artist_name);
        work_details = findViewById(R.id.work_details);
        work_auctionDate = findViewById(R.id.work_auctionDate);
        work_auctionHouse = findViewById(R.id.work_auctionHouse);
        work_strike_price = findViewById(R.id.work_strike_price);
        work_strike_price_us = findViewById(R.id.work_strike_price_us);
        work_estimate_price = findViewById(R.id.work_estimate_price);
        work_estimate_price_us = findViewById(R.id.work_estimate_price_us);
        work_describe = findViewById(R.id.work_describe);
    }

    private void initView() {
        loginFunction = new LoginFunction(ArtistWorkDetailsActivity.this);
        // One wait overlay is built here and reused: getData's onStart shows it and onFinish
        // cancels it.
        xToastWait = new XToast<>(this).setContentView(R.layout.dialog_toast_error).setAnimStyle(R.style.IOSAnimStyle).setOutsideTouchable(false);

        bannerViewPager = findViewById(R.id.artist_work_details_banner);

        artistWorkDetailsBannerAdapter = new ArtistWorkDetailsBannerAdapter();
        // Ties the banner to this activity's lifecycle and attaches an adapter that stays empty
        // until getData calls create with the picture URLs. showIndicatorWhenOneItem keeps the
        // dots visible even for a single picture.
        bannerViewPager.setLifecycleRegistry(getLifecycle())
                .setIndicatorSlideMode(5)
                .showIndicatorWhenOneItem(true)
                .setAdapter(artistWorkDetailsBannerAdapter).setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                // When NoDoubleClick reports a fast repeat the tap is dropped, so one tap opens
                // only one image screen.
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(ArtistWorkDetailsActivity.this, BigImageView.class);
                // position indexes the same picture list that was passed to create, so tapping
                // page 1 opens the second URL.
                intent.putExtra(BigImageView.IMAGEURL, artistWorkDetailsBean.getWork_pic().get(position));
                startActivity(intent);
            }
        }).setIndicatorView(new DrawableIndicator(ct)
                .setIndicatorDrawable(R.drawable.swiper_unselect, R.drawable.swiper_select)
                .setIndicatorSize(BannerUtils.dp2px(5), BannerUtils.dp2px(5), BannerUtils.dp2px(5), BannerUtils.dp2px(5))
                .setIndicatorGap(BannerUtils.dp2px(3)));

    }

    private void onClick() {
        android_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                finish();
            }
        });
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The popup receives the id again, parsed the same way as in getData, together
                // with the follow ImageView itself. This click does not change isFollow.
                new XPopup.Builder(ct).asCustom(new FollowArtWorkDetailsPop(ct, Integer.parseInt(intentGet.getStringExtra(ID)), follow)).show();
            }
        });
    }

    /**
     * Sends a GET to api/artworkInfo with the parsed id as parameter id. onStart shows the wait
     * overlay and onFinish hides it on both success and error. A transport error is only logged,
     * which leaves every view as the layout drew it.
     */
    public void getData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", Integer.parseInt(intentGet.getStringExtra(ID)));
        OkGo.<LzyResponse<ArtistWorkDetailsBean>>get(ApiServices.getUrl("api/artworkInfo")).
                params(httpParams).
                execute(new OkGoJsonCallback<LzyResponse<ArtistWorkDetailsBean>>() {
                    @Override
                    public void onStart(Request<LzyResponse<ArtistWorkDetailsBean>, ? extends Request> request) {
                        xToastWait.show();
                        // The token header is added in onStart, just before sending, so it carries
                        // whatever token LoginFunction holds at that moment.
                        request.headers("token", loginFunction.GetToken());
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<ArtistWorkDetailsBean>> response) {
                        ArrayList<String> works = new ArrayList<String>() {
                            {
                                add("https://images.example/dev/devtest.jpeg");
                                add("https://images.example/dev/devtest.jpeg");
                            }
                        };
                        // A failure reply (e.g. an unknown id) only shows its message. Fields of a
                        // success are used without null checks; a null dimension string throws here.
                        if (!response.body().success) {
                            MyToastUtils.showShortToast(ct, response.body().message);
                            return;
                        }
                        // Kept in the field so the banner click can map a page position to its
                        // URL.
                        artistWorkDetailsBean = response.body().result;

                        bannerViewPager.create(artistWorkDetailsBean.getWork_pic());
                        work_name.setText(artistWorkDetailsBean.getWork_name());
                        // Joined as Chinese name, " | ", English name. A null part shows as the
                        // text null because of string concatenation.
                        work_artist_name.setText(artistWorkDetailsBean.getWork_artist_cnName() + " | " + artistWorkDetailsBean.getWork_artist_enName());
                        // Dimensions are joined as length, then width, then height, and a side
                        // whose value is the string "0" is left out. With length 60, width 40 and
                        // height 0 the text reads "60cm*40cm"; with all three set it reads
                        // "60cm*40cm*10cm"; with length 0 the leading "*" is dropped ("40cm*10cm").
                        String higth = "", weigth = "", leigth = "";
                        if (!artistWorkDetailsBean.getWork_higth().equals("0")) {
                            higth = "*" + artistWorkDetailsBean.getWork_higth() + "cm";
                        }
                        if (!artistWorkDetailsBean.getWork_weigth().equals("0")) {
                            weigth = "*" + artistWorkDetailsBean.getWork_weigth() + "cm";
                        }
                        if (!artistWorkDetailsBean.getWork_leigth().equals("0")) {
                            leigth = artistWorkDetailsBean.getWork_leigth() + "cm";
                        }
                        // The line reads date | medium label | dimensions. If all three sides are
                        // "0", the last part is empty and the line ends with " | ".
                        work_details.setText(artistWorkDetailsBean.getWork_date() + " | " + workMedium(artistWorkDetailsBean.getWork_medium()) + " | " + (leigth + weigth + higth).replaceFirst("^\\*", ""));
                        work_auctionDate.setText(artistWorkDetailsBean.getWork_auctionDate());
                        work_auctionHouse.setText(artistWorkDetailsBean.getWork_auctionHouse());
                        // Only a true flag swaps the icon. A false flag leaves the image the
                        // layout set.
                        isFollow = artistWorkDetailsBean.isArtwork_follow();
                        if (isFollow) {
                            follow.setImageResource(R.drawable.artist_work_details_like);
                        }
                        // The strike price gets the artwork's own currency code as a prefix, and
                        // the US figure always gets a fixed "USD " prefix. Both estimate fields
                        // are shown as received.
                        work_strike_price.setText(artistWorkDetailsBean.getWork_currency() + " " + artistWorkDetailsBean.getWork_strike_price());
                        work_strike_price_us.setText("USD " + artistWorkDetailsBean.getWork_strike_price_us());
                        work_estimate_price.setText(artistWorkDetailsBean.getWork_estimate_price());
                        work_estimate_price_us.setText(artistWorkDetailsBean.getWork_estimate_price_us());
                        work_describe.setText(artistWorkDetailsBean.getWork_describe());
                    }

                    @Override
                    public void onError(Response<LzyResponse<ArtistWorkDetailsBean>> response) {
                        // Errors are only logged. The wait overlay is still cancelled in onFinish.
                        Logger.d(response.message());
                    }

                    @Override
                    public void onFinish() {
                        xToastWait.cancel();
                    }
                });
    }

    /**
     * Turns the numeric medium code into its display label for the details line. Codes 1 to 7 each
     * have a label, and any other value, 0 included, gives "". With an empty label the details
     * line shows two separators back to back, as in "date |  | 60cm".
     */
    private String workMedium(int workMedium) {
        String medium = "";
        switch (workMedium) {
            case 1:
                medium = "未知";
                break;
            case 2:
                medium = "版画及限量衍生品";
                break;
            case 3:
                medium = "布面";
                break;
            case 4:
                medium = "雕塑";
                break;
            case 5:
                medium = "非同质化货币(nft)";
                break;
            case 6:
                medium = "摄影";
                break;
            case 7:
                medium = "纸本";
                break;
            default:
                medium = "";
        }
        return medium;
    }
}
