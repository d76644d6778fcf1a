package com.lannevel.poros.pro.analytics;

/**
 * Analytics setup at start, called from the main thread and again from the prewarm thread. The
 * analytics SDKs the app reports to (TalkingData, Umeng) take no setup in this build, so there is
 * nothing to do yet.
 */
public class AnalyticsInitializer {

    public static void init() {
    }
}
