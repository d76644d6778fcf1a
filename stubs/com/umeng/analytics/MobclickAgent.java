// Stand-in for Umeng analytics (cloud analytics, not served): the signed-in account for the
// statistics. Nothing is recorded or sent anywhere.
package com.umeng.analytics;

public class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }
}
