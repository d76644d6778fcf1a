package com.lannevel.poros.pro.channel;

/**
 *      描述: 房间配置
 */
public class RoomConfig {
    // 麦序(CP)最大数量
    public static int MAX_MIC_COUNT = 8;
    // 是否上报业务日志
    public static boolean enabled;
    // 头部icon个数
    public static int status;
    // 头部 显示文字
    public static String[] tags;
    // 头部 数量
    public static int count;
    // 头部icon
    public static String[] icons;
    // 头部 图标链接 url
    public static String[] urls;
    // 头部文本标题
    public static String title;
    // 头部 文本
    public static String content;
    /**
     * Every field here is static and not final: one shared copy per process. Unassigned ones start
     * as 0, false or null.
     */
    public static String message;
    public static int index;

    /**
     * This is a format template. Its single %s takes the group id, as in
     * String.format(FAVOUR_INDEX_URL, groupId).
     */
    public static String FAVOUR_INDEX_URL = "https://h5-assets.example/box_shop/favour_index_test.html?group_id=%s#";
    //开始时间
    public static long startTime;
    //结束时间
    public static long endTime;
    //各类状态
    public static int VALUE_ONE=1;
    /**
     * These values can be reassigned at runtime, and every reader sees the change.
     */
    public static int VALUE_TWO=2;
    public static int VALUE_THREE=3;
    public static int VALUE_FOUR=4;
    public static int VALUE_FIVE=5;
    public static int VALUE_SIX=6;
    public static int VALUE_SEVEN=7;
    //头部 五人房相关
    public static String[] labels;//统计标签
    public static String[] hints;//统计标签文字说明
    public static String[] titles;//统计标签tab文字
    public static String[] descriptions;//统计标签tab文字描述
    public static String groupName;//群组名称
    public static String[] channelNames;//频道名称
    //   云信appid
    public static String APP_ID = "YOUR_APP_ID";
    // 合约类型: 视频招募 / 语音招募
    public static int ROLE_VIDEO_RECRUIT = 1;
    public static int ROLE_VOICE_RECRUIT = 2;
    // 客户端下载地址
    public static String CLIENT_DOWNLOAD_URL = "https://cdn.example/download/latest_release.apk";
    // 私聊消息举报页
    public static String MESSAGE_REPORT_URL = "https://h5-assets.example/report/message_report.html";
    // 问题反馈QQ群
    public static String qqGroupNumber = "YOUR_QQ_GROUP_NUMBER";
}
