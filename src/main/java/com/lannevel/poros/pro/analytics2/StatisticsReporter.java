/*
 * Forwards page-enter, page-leave and custom events to two analytics sinks, AppIdentity and
 * TCAgent, using the application context. Events sent to TCAgent also carry the current user id
 * and a millisecond timestamp. AppIdentity receives only what the caller passed.
 */
package com.lannevel.poros.pro.analytics2;

import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.protwo.utils.AppIdentity;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述: 埋点上报
 */

public class StatisticsReporter {

    /**
     * 进入页面埋点
     *
     * @param pageId 页面id
     * @param map    其他参数
     */
    public static void startPage(String pageId, Map<String, String> map) {
        AppIdentity.instance.trackPageEntry(pageId, map);
        TCAgent.onPageStart(PorosApplication.getContext(), pageId);
    }


    /**
     * 页面离开参数
     *
     * @param pageId 页面id
     * @param map    其他参数
     */
    public static void endPage(String pageId, Map<String, String> map) {
        AppIdentity.instance.trackPageLeave(pageId, map);
        TCAgent.onPageEnd(PorosApplication.getContext(), pageId);
    }


    /**
     * 事件埋点
     *
     * @param eventName 事件名
     */
    public static void logEvent(String eventName) {
        // TCAgent gets user_id and event_time, stored as a Long, while AppIdentity is sent an
        // empty map.
        HashMap<String, Object> map;
        map = new HashMap<>();
        map.put("user_id", UserManager.getInstance().getUserId());
        map.put("event_time", System.currentTimeMillis());
        TCAgent.onEvent(PorosApplication.getContext(), eventName, null, map);
        AppIdentity.instance.trackEvent(eventName, new HashMap<String, String>());
    }

    /**
     * 带参数的事件埋点
     *
     * @param eventName 事件名  自定义
     * @param map       事件需要上报的参数键值对，不需要可传null
     */
    public static void logEventWithParams(String eventName, Map map) {
        HashMap mmap = new HashMap();
        //map不为空时同时上报user_id和event_time
        if (map != null) {
            mmap.put("user_id", UserManager.getInstance().getUserId());
            mmap.put("event_time", System.currentTimeMillis());
            // putAll runs last, so a caller key named user_id or event_time overrides the default
            // value.
            mmap.putAll(map);
        }
        TCAgent.onEvent(PorosApplication.getContext(), eventName, null, mmap);
        AppIdentity.instance.trackEvent(eventName, map);
    }

}
