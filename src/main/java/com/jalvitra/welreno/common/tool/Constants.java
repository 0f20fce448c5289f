/*
 * Shared integer constants, grouped in bands: 21xxx for gallery, camera, crop and picture request
 * codes, 30xxx for list-to-detail jumps, 31xxx and 321xx for results after returning from a detail
 * screen, and 32001 for the image picker, plus a page size. As interface fields they are
 * implicitly public, static and final.
 */
package com.jalvitra.welreno.common.tool;

/**
 * 关于常量的抽出
 */

public interface Constants {

    /**
     * 点击趋势列表跳转到趋势详情时其中新版本号
     */
    int JUMP_TREN_INFO_NEW = 30001;

    /**
     * 点击趋势列表跳转到趋势详情时其中热版本号
     */
    int JUMP_TREN_INFO_HOT = 30002;

    /**
     * 点击趋势列表跳转到话题详情时的版本号
     */
    int JUMP_TOPIC_INFO = 30003;

    /**
     * 点击会员列表跳转到会员详情时的版本号
     */
    int JUMP_MEMBER_INFO = 30004;

    /**
     * 点击我的趋势列表跳转到趋势详情时的版本号
     */
    int JUMP_MY_TREND = 30005;

    /**
     * 搜索页面点击某一个条目跳转的条目详情
     */
    int JUMP_TREND_INFO = 30006;

    /**
     * 选择本地或者是相机配置完成之后，返回调用路径
     */
    int IMAGE_PICKER = 32001;

    //---------------------------------------------------------
    /**
     * 请求相册的RequestCode:头像
     */
    int REQUEST_CODE_GALLERY_HEAD = 21001;
    /**
     * 请求打开系统相机的RequestCode：头像
     */
    int REQUEST_CODE_CAMER_HEAD = 21002;
    /**
     * 裁剪图片的时候的回调
     */
    int REQUEST_CODE_CUT = 21003;
    /**
     * 保存图片时的图片地址回调:成功
     */
    int REQUEST_SAVE_IMG_SUCCESS = 21004;
    /**
     * 保存图片时的图片地址回调：失败
     */
    int REQUEST_SAVE_IMG_FAIL = 21005;
    /**
     * 请求相册的RequestCode
     */
    int REQUEST_CODE_GALLERY_TREN = 21006;
    /**
     * 请求打开系统相机的RequestCode
     */
    int REQUEST_CODE_CAMER_TREND = 21007;
    /**
     * 请求话题的RequestCode
     */
    int REQUEST_CODE_SELECT_TOPIC = 21008;

    /**
     * Placed in the 21xxx band between 21008 and 21011; 21010 is not assigned in this interface.
     */
    int PUBLISH_PIC_BROW = 21009;
    /**
     * 请求相册来填充个人资料的RequestCode
     */
    int REQUEST_CODE_FILL_GALLERY_HEAD = 21011;
    /**
     * This code is one above REQUEST_CODE_FILL_GALLERY_HEAD, in the same 2101x range.
     */
    int REQUEST_CODE_FILL_CAMER_HEAD = 21012;

    //---------------------------------------------------------

    /**
     * 趋势点击跳转到详情之后返回，修改条目的值
     */
    int TREN_INFO_CHANGE = 31001;
    /**
     * 进入话题详情之后的条目数据改变
     */
    int TOPIC_DETAIL_NEW_REFRESH = 32101;
    /**
     * Follows TOPIC_DETAIL_NEW_REFRESH in the 321xx refresh band, which stays clear of
     * IMAGE_PICKER at 32001.
     */
    int TOPIC_DETAIL_HOT_REFRESH = 32102;
    /**
     * 进入会员详情之后的信息改变
     */
    int MEMBER_REFRESH = 32103;
    /**
     * 我的趋势列表刷新
     */
    int MY_TREND_REFRESH = 32104;


    // app常用变量
    /**
     * 每页获取数据条数
     */
    int eachPageDataNum = 20;

}
