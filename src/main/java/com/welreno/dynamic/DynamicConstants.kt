/*
 * Holds the dynamic module's shared request and refresh codes, H5 page addresses and list page
 * sizes.
 */
package com.welreno.dynamic

object DynamicConstants {
    /**
     * 图片选择requestCode
     */
    const val IMAGE_PICKER = 32001
    /**
     * 主页--动态
     */
    const val REQUEST_CODE_GALLERY_TREN = 21006                // 跳转相册动态
    /**
     * The camera and gallery codes share the 21004–21009 block with the publish, topic and save
     * codes; each request code must stay unique so a result can be matched to its request.
     */
    const val REQUEST_CODE_CAMER_TREND = 21007            // 跳转相机拍照动态
    const val PUBLISH_PIC_BROW = 21009
    const val REQUEST_CODE_SELECT_TOPIC = 21008        // 选择话题
    const val REQUEST_SAVE_IMG_SUCCESS = 21004            //保存图片回调
    const val REQUEST_SAVE_IMG_FAIL = 21005


    const val JUMP_TREND_INFO = 30006

    const val MEMBER_REFRESH = 32103 // 成员跳 我的话题广场刷新话题列表

    /**
     * 话题详情已发要求刷新最新列表
     */
    const val TOPIC_DETAIL_NEW_REFRESH = 32101
    /**
     * Completes the 32101–32103 refresh block with TOPIC_DETAIL_NEW_REFRESH and MEMBER_REFRESH.
     */
    const val TOPIC_DETAIL_HOT_REFRESH = 32102


    /**
     * 一条动态详情h5
     */
    const val TRENF_INFO_SHARE_H5 = "http://m.company.example/ask/"
    /**
     * 一条动态点赞列表h5
     */
    const val TRENDS_ZAN_LIST_H5 = "https://h2.company.example/active/active-members"
    /**
     * 话题详情h5
     */
    const val TOPIC_DETAIL_H5 = "https://h2.company.example/active/topic-members/"

    const val ZHUANJIA = "https://h2.company.example/listen/detail/"
    const val WWWXIADAN = "https://h2.company.example/consult/commit/"

    const val EACH_PAGE_DATA_NUM = 20
    const val THX_REPLY_PAGE_SIZE = 20
}
