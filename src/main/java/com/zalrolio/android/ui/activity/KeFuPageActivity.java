/*
 * A feedback form screen in which the user enters contact details and a message, picks up to five
 * images, and sends both to the server. The images are uploaded as soon as the picker returns,
 * with one POST per file. Three lists indexed in step, imgLocal, imgLocalUpLoaded and imgLocalUrl,
 * are filled in analyticalSelectResults and updated by the upload callbacks. submitFunction then
 * reads the URLs from them. onCreate must bind the views before wiring listeners and configuring
 * the picker grid, because each later step dereferences the view fields.
 */
package com.zalrolio.android.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zalrolio.android.R;
import com.zalrolio.android.bean.UploadFileToOss;
import com.zalrolio.android.http.ApiServices;
import com.zalrolio.android.http.LzyResponse;
import com.zalrolio.android.http.OkGoJsonCallback;
import com.zalrolio.android.ui.activity.login.LoginFunction;
import com.zalrolio.android.utils.MyToastUtils;
import com.zalrolio.android.utils.NoDoubleClick;
import com.zalrolio.android.utils.picselect.FullyGridLayoutManager;
import com.zalrolio.android.utils.picselect.GlideEngine;
import com.zalrolio.android.utils.picselect.GridImageAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.xtoast.XToast;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectLimitType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The screen's state is kept in instance fields that are shared between the UI listeners and the
 * network callbacks.
 */
public class KeFuPageActivity extends AppCompatActivity {
    private ImageView backUpImageView;
    private RecyclerView mRecyclerView;
    private GridImageAdapter mAdapter;
    private PictureSelectorStyle selectorStyle;
    /**
     * The list handed to GridImageAdapter when it is built; it is refilled from the saved bundle
     * when the activity is recreated.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    private TextView submit;
    private EditText userPhone,content;
    private TextView editStatus;
    /**
     * Holds the real file path of each selected image; index i means the same image in imgLocal,
     * imgLocalUpLoaded and imgLocalUrl.
     */
    private List<String> imgLocal = new ArrayList<>();
    //    上传图像的返回状态和结果
    private List<Boolean> imgLocalUpLoaded = new ArrayList<>();
    /**
     * Holds the server URL per image, or "" until that image's upload succeeds; submitFunction
     * skips the empty entries.
     */
    private List<String> imgLocalUrl = new ArrayList<>();
    /**
     * Holds the comma-joined URL string that submitFunction rebuilds on every submit before
     * sending it as leave_image.
     */
    private String leaveImage="";
    private LoginFunction loginFunction;
    /**
     * A single wait dialog reused for both the image uploads and the form submit; it is shown at
     * the start and cancelled from the onFinish callbacks.
     */
    private XToast xToastWait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kefu_page);
        ImmersionBar.with(this).statusBarDarkFont(true).init();//状态栏使用深色字体
        xToastWait = new XToast(this).setContentView(R.layout.dialog_toast_error).setAnimStyle(R.style.IOSAnimStyle)
                .setOutsideTouchable(false);
        // bindView has to run first, because onClick, initView and initPic all call methods on the
        // fields it assigns and would throw on null otherwise.
        bindView();
        onClick();
        initView();
        initPic(savedInstanceState);
    }

    private void bindView(){
        backUpImageView= findViewById(R.id.kefu_page_back);
        mRecyclerView = findViewById(R.id.recycler);
        submit = findViewById(R.id.kefu_page_submit);
        userPhone = findViewById(R.id.kefu_edittext_userphone);
        content = findViewById(R.id.kefu_edittext_count);
        editStatus = findViewById(R.id.tex_editStatus);
    }

    private void onClick(){
        backUpImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()){return;}//防止按钮重复点击
                finish();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.isFastDoubleClick()){return;}//防止按钮重复点击
                submitFunction();
            }
        });
    }

    /**
     * Creates the LoginFunction whose token is attached to every request. Also builds one picker
     * style with enter and exit animations, which the gallery and the preview share.
     */
    private void initView(){
        loginFunction = new LoginFunction(this);
        selectorStyle = new PictureSelectorStyle();
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.setActivityEnterAnimation(R.anim.ps_anim_enter);
        animationStyle.setActivityExitAnimation(R.anim.ps_anim_exit);
        selectorStyle.setWindowAnimationStyle(animationStyle);
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count after every edit, including pastes and
                // deletions.
                editStatus.setText(String.valueOf(s.length()));
            }
        });
    }

    private void initPic(Bundle savedInstanceState){
        // Lays the image grid out in three columns that scroll vertically.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // The animator can be absent, so the cast is guarded. Turning off change animations stops
        // items from cross-fading when they are updated in place.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Spaces the three columns 40dp apart; the false flag leaves the outer edges without
        // spacing.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                DensityUtil.dip2px(this, 40), false));
        mAdapter = new GridImageAdapter(this,mData);
        // The grid's limit of 5 matches setMaxSelectNum(5) in openPicture, so the adapter and the
        // picker agree on the cap.
        mAdapter.setSelectMax(5);
        mRecyclerView.setAdapter(mAdapter);
        // After recreation, the previous selection is put back into mData when the bundle carries
        // a list under "selectorList".
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            mData.clear();
            mData.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Asks for storage permissions on each tap; the outcome only produces toasts or a
                // jump to the settings page, and the preview below is opened in the same click
                // without waiting for the answer.
                XXPermissions.with(KeFuPageActivity.this)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {//回调函数
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    MyToastUtils.showShortToast(KeFuPageActivity.this,"获取权限成功");
                                } else {
                                    MyToastUtils.showShortToast(KeFuPageActivity.this,"权限未正常授予");
                                }
                            }
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    MyToastUtils.showShortToast(KeFuPageActivity.this,"被永久拒绝授权，请手动授予权限");
                                    //如果是被永久拒绝就跳转到应用权限系统设置界面
                                    XXPermissions.startPermissionActivity(KeFuPageActivity.this,permissions);
                                } else {
                                    MyToastUtils.showShortToast(KeFuPageActivity.this,"获取权限失败");
                                }
                            }
                        });

                //预览图片
                PictureSelector.create(KeFuPageActivity.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(selectorStyle)
                        .setLanguage(LanguageConfig.SYSTEM_LANGUAGE)
                        .isPreviewFullScreenMode(true)
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                                mAdapter.remove(position);
                                imgLocalUrl.remove(position);
                                mAdapter.notifyItemRemoved(position);
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(position, true, mAdapter.getData());
            }

            @Override
            public void openPicture() {
                // Opens a multi-select gallery for images only, capped at 5. The current grid data
                // is preselected, so the result is the complete new selection and replaces the old
                // one rather than adding to it.
                PictureSelectionModel selectionModel = PictureSelector.create(KeFuPageActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(selectorStyle)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isCameraAroundState(false)
                        .setLanguage(LanguageConfig.SYSTEM_LANGUAGE)
                        .isDisplayTimeAxis(true)
                        .isOriginalControl(true)
                        .isPreviewFullScreenMode(true)
                        .isPreviewZoomEffect(true)
                        .isPreviewImage(true)
                        .setMaxSelectNum(5)
                        .isMaxSelectEnabledMask(true)
                        .isDirectReturnSingle(false)
                        .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                        .setSelectedData(mAdapter.getData());
                // Hands the configured picker to forSelectResult, which delivers the chosen media
                // to MeOnResultCallbackListener.
                KeFuPageActivity.this.forSelectResult(selectionModel);
            }
        });
    }

    private void forSelectResult(PictureSelectionModel selectionModel){
        selectionModel.forResult(new MeOnResultCallbackListener());
    }

    /**
     * Replaces only the toast for the video-count limit; returning true marks the tip as handled,
     * while false leaves every other limit type to the picker's default behaviour.
     */
    private static class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {

        @Override
        public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
            // 视频选择数量超出上限
            if (limitType == SelectLimitType.SELECT_MAX_VIDEO_SELECT_LIMIT) {
                ToastUtils.showToast(context, context.getString(R.string.ps_message_video_max_num, String.valueOf(config.maxVideoSelectNum)));
                return true;
            }
            return false;
        }
    }

    /**
     * Receives the picker result; because each result is the full selection, every image in it is
     * uploaded again.
     */
    private class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // The wait dialog is shown and the three lists are cleared before being refilled, so
            // indexes from an earlier selection cannot mix with the new ones.
            xToastWait.show();
            imgLocal.clear();imgLocalUpLoaded.clear();imgLocalUrl.clear();
            KeFuPageActivity.this.analyticalSelectResults(result);
        }

        @Override
        public void onCancel() {
            MyToastUtils.showShortToast(KeFuPageActivity.this,"选择已取消");
        }
    }

    /**
     * Registers a StartActivityForResult launcher whose OK result is parsed with PictureSelector
     * and sent into the same analyticalSelectResults path; a cancel result is only logged.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            // 返回码成功
                            Intent intentResult = result.getData();
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(intentResult);
                            KeFuPageActivity.this.analyticalSelectResults(selectList);
                        } else if (result.getResultCode() == RESULT_CANCELED) {//返回码取消
                            Logger.d("onActivityResult PictureSelector Cancel 777");
                        }
                    }
                });
    }

    /**
     * Fills in missing dimensions, appends one entry per media to each of the three lists, swaps
     * the grid contents on the UI thread, and then starts one upload per path.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // A width or height of 0 means the size is unknown. For an image it is read from the
            // file itself, and for a video it is read through the application context; other MIME
            // types stay unchanged.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }

            }
            // The three lists grow together on every pass, so they always keep equal length and
            // aligned indexes: a path, a "not finished" flag and an empty URL.
            imgLocal.add(media.getRealPath());
            imgLocalUpLoaded.add(false);
            imgLocalUrl.add("");
            Logger.d("绝对路径:" + media.getRealPath());
            Logger.d("文件大小: "+media.getSize());
        }
        // The adapter update is posted to the main thread, whatever thread called this method.
        KeFuPageActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int oldSize = mAdapter.getData().size();
                // When the new selection reaches the limit of 5, one more position than the old
                // data count is announced as removed. For example, with 2 old items and 5 new
                // ones, 3 positions are removed and then 5 are inserted.
                boolean isAddSize = result.size() == mAdapter.getSelectMax();
                mAdapter.notifyItemRangeRemoved(0, isAddSize ? oldSize + 1 : oldSize);
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                // Force a refresh from position 0, otherwise the position is unchanged and the animation effect occurs.
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
        // Each image gets its own concurrent request, and responses can come back in any order.
        // The captured finali makes each callback write only its own slot in the lists.
        for(int i = 0;i<imgLocal.size();i++){
            HttpParams httpParams = new HttpParams();
            httpParams.put("oss_file",new File(imgLocal.get(i)));
            httpParams.put("type",1);
            httpParams.put("purpose",6);
            final int finali = i;
            ((PostRequest)OkGo.post(ApiServices.getUrl("api/uploadFileToOss"))
                    .params(httpParams))
                    .execute(new OkGoJsonCallback<LzyResponse<UploadFileToOss>>(){
                        @Override
                        public void onStart(Request<LzyResponse<UploadFileToOss>, ? extends Request> request) {
                            // The token header is added in onStart, before the request is sent.
                            request.headers("token", loginFunction.GetToken());
                        }
                        @Override
                        public void onSuccess(Response<LzyResponse<UploadFileToOss>> response) {
                            // On a successful body the URL is stored in this image's slot.
                            // Otherwise the message names the image by its zero-based index, so
                            // the first image shows as 0.
                            if(response.body().success){
                                Logger.d(response.body().result.getUrl());
                                imgLocalUpLoaded.set(finali,true);
                                imgLocalUrl.set(finali,response.body().result.getUrl());
                            }else{
                                ToastUtils.showToast(KeFuPageActivity.this,"第"+finali+"个上传失败");
                            }
                        }

                        @Override
                        public void onFinish() {
                            // onFinish runs after both success and error, so the slot is marked
                            // finished either way. Once no false is left, every request has ended
                            // and the dialog closes. The success toast appears only if every URL
                            // is filled: with three images where the second fails, the dialog
                            // closes but no success toast is shown.
                            imgLocalUpLoaded.set(finali,true);
                            if(!imgLocalUpLoaded.contains(false)){
                                if(!imgLocalUrl.contains("")) ToastUtils.showToast(KeFuPageActivity.this,"上传成功");
                                xToastWait.cancel();
                            }
                        }

                        @Override
                        public void onError(Response<LzyResponse<UploadFileToOss>> response) {
                            // The body can be null, for example when no response arrived, so the
                            // server message is logged only when one exists.
                            if (response.body() != null) {
                                Logger.d(response.body().message);
                            }
                            ToastUtils.showToast(KeFuPageActivity.this,"第"+finali+"个上传失败");
                        }
                    });
        }
    }

    /**
     * When the path is a content URI, the media is copied into the app sandbox so that a plain
     * file path is available. In the Android Q case the original path is copied too, and the
     * original flag is set only when that copy returned a non-empty path. call.onCall must be
     * reached on every path so that the picker can continue with the next item.
     */
    private static class MeSandboxFileEngine implements SandboxFileEngine {

        @Override
        public void onStartSandboxFileTransform(Context context, boolean isAndroidQChange, int index, LocalMedia media, OnCallbackIndexListener<LocalMedia> call) {
            // content 类型的路径拷贝到沙盒目录
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                media.setSandboxPath(SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType()));
            }

            if (isAndroidQChange) {
                // 获取转换后的原图地址并修改，因为原图开启后返回的是content类型的地址，所以需要改回文件路径
                String originalPath = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
                media.setOriginalPath(originalPath);
                media.setOriginal(!TextUtils.isEmpty(originalPath));
            }

            call.onCall(media, index);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity while a view has focus hides the keyboard and returns
        // the hide result instead of passing the event to super.
        if (KeFuPageActivity.this.getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) KeFuPageActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(KeFuPageActivity.this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    private void submitFunction(){
        // Both fields are required after trimming, so input made only of spaces is rejected with a
        // toast and no request is sent.
        if(userPhone.getText().toString().trim().length() <=0){
            MyToastUtils.showShortToast(KeFuPageActivity.this,"请填写联系方式");
            return;
        }
        if(content.getText().toString().trim().length()<=0){
            MyToastUtils.showShortToast(KeFuPageActivity.this,"请填写留言");
            return;
        }
        HttpParams param = new HttpParams();
        // URLs are prepended, so the order is reversed and the string ends with a comma. For
        // example, ["a", "", "b"] gives "a," and then "b,a,". leave_image is sent only when the
        // list is not empty; if every entry is empty, the value sent is "".
        if(imgLocalUrl.size()>0){
            leaveImage="";
            for(String url :imgLocalUrl){
                Logger.d(url);
                if(url.isEmpty()) continue;
                leaveImage = url +","+leaveImage;
            }
            param.put("leave_image",leaveImage);
            Logger.d(leaveImage);
        }
        // The phone number and the message are sent as typed, without trimming.
        param.put("phone",userPhone.getText().toString());
        param.put("leave_content",content.getText().toString());
        ((PostRequest) OkGo.post(ApiServices.getUrl("api/leavesStore")).params(param)).execute(new OkGoJsonCallback<LzyResponse>() {
            @Override
            public void onStart(Request<LzyResponse, ? extends Request> request) {
                request.headers("token", loginFunction.GetToken());
                xToastWait.show();
            }
            @Override
            public void onSuccess(Response<LzyResponse> response) {
                // The server message is always shown, but the screen closes only when the body
                // reports success; the dialog is closed in onFinish in both cases.
                MyToastUtils.showShortToast(KeFuPageActivity.this,response.body().message);
                if(response.body().success){
                    finish();
                }
            }
            @Override
            public void onFinish() {
                xToastWait.cancel();
            }
        });
    }
}
