/*
 * Holds gift asset settings: a zip directory under the app's external "gift" files folder and a
 * fixed, ordered list of gift names. Both values are computed when the object is first accessed.
 */
package com.lannevel.poros.pro.channel

import com.lannevel.base.utils.AppContextHolder

object GiftConfig {
    /**
     * Resolved once, on the first access to GiftConfig, so AppContextHolder must already hold a
     * context by then; the !! throws if getExternalFilesDir returns null.
     */
    private val giftDir = AppContextHolder.getContext().getExternalFilesDir("gift")!!.path
    /**
     * Built by appending "/gifts/zip" to the gift folder path.
     */
    val giftZipDir = "$giftDir/gifts/zip"

    /**
     * listOf keeps the written order and any repeated entries, so the list's size and indexes can
     * differ from the number of distinct names.
     */
    val giftNames = listOf(
        "xiagujian",
        "chiji",
        "kele",
        "banzhuan",
        "memeda",
        "qiujiaowang",
        "qiqiu",
        "penghua",
        "yanhua",
        "meigui",
        "feiji",
        "chengbao",
        "bixin",
        "loveyou",
        "sobuteful",
        "hongchun",
        "girlfri",
        "huangguan",
        "leihen",
        "qiubite",
        "haozhuchi",
        "zhuguang",
        "langman",
        "bidong",
        "dangao",

        "laohu",
        "mao",
        "xiong",
        "hunsha",
        "dianzan",
        "bangbangtang",
        "icecream",
        "dingqing",
        "haidao",

        "iphone",
        "yecanyuehui",
        "lovetree",
        "jiarilvxing",
        "xiaoxingxing",
        "xiaoyueliang",
        "xiaofengshan",
        "tianminaicha",
        "kouhong",
        "paopaoji",
        "shuijingxie",
        "qiaokeli",
        "lianaibijiben",
        "aiqingmofashu",
        "huache",
        "motianlun",
        "menghuanchengbao",
        "rewupaidui",
        "xiaodao",
        "paoche",
        "qiubite2",
        "iphone",
        "iphone",
        "iphone",
        "aixinhongzhaji",
        "xinxinxiangyin",
        "shenxianyanzhi",
        "dajidali",
        "yizhimeigui",
        "geili",
        "liuxingyu"
    )
}
