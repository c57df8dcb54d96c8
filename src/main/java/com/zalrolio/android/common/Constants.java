/*
 * Gathers app-wide constants: a message code, a static helper that reads the installed version
 * code, and nested interfaces of string keys and relative paths. Fields in an interface are
 * implicitly public static final, so callers reference each value as Constants.UserInfo.token and
 * the like. The key strings are what stored values are saved and looked up under, so editing one
 * leaves data saved under the old string unreachable.
 */
package com.zalrolio.android.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 请求码等常量
 *
 */

public interface Constants {


    int HANDLER_MSG_ALIPAY_SDK = 1;


    //微信SDK APPId
    String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Static interface method, callable as Constants.getAppVersionCode(context) without any
     * implementing class.
     */
    static long getAppVersionCode(Context context) {
        // Stays 0 if the package lookup throws, so callers get 0 rather than an exception, and 0
        // means the version could not be read.
        long appVersionCode = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists only from API 28 and packs versionCodeMajor into the high
            // 32 bits; with a major of 0 and a versionCode of 42, both branches return 42.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                appVersionCode = packageInfo.getLongVersionCode();
            } else {
                // Older devices expose only the int versionCode, which is widened here to long;
                // the field is deprecated from API 28, which is why the branch exists.
                appVersionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // do nothing
        }
        return appVersionCode;
    }

    interface PublicCon {
        String SharedPreferencesfile = "sharedPreferencesfile";
        String cainixihuan = "cainixihuan";
        String IsFirstStartUp = "isFirstStartUp";
        String isFirstArtistDetail="isFirstArtistDetail";
    }

    interface UserInfo {

        /**
         * Each key's value matches its field name, so the string used in storage can be read
         * straight off the declaration.
         */
        String id = "id";
        String uuid = "uuid";
        String user_id = "user_id";
        String user_name = "user_name";
        String user_email = "user_email";
        String user_phone = "user_phone";
        String user_header = "user_header";
        String user_status = "user_status";
        String user_member = "user_member";
        String user_member_lab = "user_member_lab";
        String user_expire_at = "user_expire_at";
        String user_expire_lab = "user_expire_lab";
        String user_buy_method = "user_buy_method";
        String created_at = "created_at";
        String isLogin = "isLogin";
        String token = "token";
    }

    interface Information {
        String number = "number";
    }

    interface HomePageSearch {
        /**
         * The stored string differs from the field name, so anything reading stored history must
         * use this value rather than the name.
         */
        String HistorySearch = "sistorySearch";
    }

    interface Delete {
        String imageUrl = "https://hbimg.huabanimg.com/5e076753dd8784fb49b74d074e120b6e27309688c652a-qBhHnT_fw1200";
    }

    interface HelpCenter {
        /**
         * A relative path with no host; it must be joined onto a base address before loading.
         */
        String PrivacyPolicy = "app/helpCenter/PrivacyPolicyChart.html";
        /**
         * Ends with token= so the token value is appended directly after it.
         */
        String PayHtml="app/pay/pay.html?token=";
    }


    interface Api {

        /**
         * Every entry is a relative path under api/ with no leading slash, so the base it is
         * appended to decides the host and the separator between them.
         */
        String findRecomList = "api/findRecomList";  //首页数据接口
        String bannerList = "api/bannerList";  //首页轮播接口
        String findArticleList = "api/findArticleList"; //首页列表接口
        String searchHot = "api/searchHot";//热门搜索词接口
        String searchAssociation = "api/searchAssociation";//搜索词联想接口
        String searchList = "api/searchList";//搜索结果展示接口
        String searchLike = "api/searchLike";//搜索结果列表接口
        String searchInfo = "api/searchInfo"; //搜索结果Echarts传值接口
        String artistList = "api/artistList";//艺术家列表接口
        String pwdLogin = "api/pwdLogin";//密码登录
        String sendCode = "api/sendCode";//发送验证码
        String vetifyCode = "api/vetifyCode";//校验验证码
        String vcLogin = "api/vcLogin";//验证码登录
        String whetherRegister = "api/whetherRegister";//验证账号是否已经注册
        String register = "api/register";//注册账号（手机验证码）
        String findPassword = "api/findPassword";//找回密码（手机验证码）
        String userShow = "api/userShow";//用户信息
        String artistInfo = "api/artistInfo";//艺术家详情
        String followChart = "api/followChart";//关注艺术家详情图表
        String labelList = "api/labelList";//标签列表
        String labelStore = "api/labelStore";//添加标签
        String leavesStore = "api/leavesStore";//添加小标
        String logout = "api/logout";//退出登录
        String uploadFileToOss = "api/uploadFileToOss";//上传图片获取url
        String artworkInfo = "api/artworkInfo";//艺术品详情
        String followArtist = "api/followArtist";//艺术家关注
        String cancelFollowArtist = "api/cancelFollowArtist";//取消关注艺术家
        String myFollows = "api/myFollows";//查询我的收藏列表
        String labelshow = "api/labelshow";//回显标签和小标
        String labelupdate = "api/labelupdate";//编辑标签和小标
        String helpUpdate = "api/helpUpdate";//帮助与反馈
        String artistMailList = "api/artistMailList";//个人中心艺术家列表
        String userArtistList = "api/userArtistList";//个人中心看艺术家详情
        String artworkList = "api/artworkList";//个人中心艺术品列表
        String artistAuctionHouse = "api/artistAuctionHouse";//个人中心图表
        String userChartList = "api/userChartList";//用户查看图表记录
        String userGroupList = "api/userGroupList";//查询用户信息返回艺术家及作品信息（按组分类）
        String groupList = "api/groupList";//分组列表
        String groupAddArt = "api/groupAddArt";//分组添加艺术作品
        String groupStore = "api/groupStore";//添加组内名称
        String groupDel = "api/groupDel";//删除分组
        String groupArtList = "api/groupArtList";//查询指定分组内所有作品
        String ossBatchDelete = "api/ossBatchDelete";//Oss文件批量删除
        String ossSingleDelete = "api/ossSingleDelete";//Oss文件单个删除
        String getMsgList = "api/getMsgList";//消息中心
        String createOrder = "api/createOrder";//创建订单
    }
}
