/*
 * Holds one nested callback interface, whose setItem method receives an int position.
 */
package com.zalrolio.android.model;

public class InterFaceCallBack {
    /*
     * 客服上传图片状态回调接口
     * */
    public interface KeFuUpLoadImageInterFace{
        void  setItem(int position);
    }

}
