/*
 * Static helpers that load a URL into an ImageView with Glide, using one local drawable as both
 * placeholder and error image. The circle and rounded-corner variants also pass a thumbnail
 * request for that drawable, so it shows with a matching shape until the URL loads. netWorkImage
 * loads the URL with no shaping and no thumbnail.
 */
package com.zalrolio.android.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zalrolio.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * 网络加载图片
 *
 */
public class LoadImages {
    //加载圆形图片
    public static void netWorkImageCircle(Context context,String url,ImageView imageView){
        RequestOptions options = new RequestOptions()
                .circleCrop();
        options.error(R.drawable.personal_page_artwork_list_img).placeholder(R.drawable.personal_page_artwork_list_img);


        // Thumbnail request for the local drawable, circle-cropped like the main image.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(R.drawable.personal_page_artwork_list_img).apply(new RequestOptions().circleCrop());

        Glide.with(context).load(url).apply(options).thumbnail(requestBuilder).into(imageView);
    }
    //加载圆角图片

    public static void netWorkImageYaunJiao(Context context,String url,ImageView imageView,int cornerRadiusDp){
        // The main request gets the same rounded corners as the thumbnail, with the placeholder
        // and error images.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new GlideRoundTransform(context, cornerRadiusDp));
        options.error(R.drawable.personal_page_artwork_list_img).placeholder(R.drawable.personal_page_artwork_list_img);


        // Thumbnail request for the local drawable, shown while the URL is still loading.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(R.drawable.personal_page_artwork_list_img).apply(new RequestOptions().circleCrop())
                .transform(new CenterCrop(), new GlideRoundTransform(context, cornerRadiusDp));

        Glide.with(context).load(url).apply(options).thumbnail(requestBuilder).into(imageView);
    }

    //加载网络图片
    public static void netWorkImage(Context context,String url, ImageView img){
        // Plain load with placeholder and error images and no crop or thumbnail.
        Glide.with(context).load(url).placeholder(R.drawable.personal_page_artwork_list_img).error(R.drawable.personal_page_artwork_list_img).into(img);

    }



}
