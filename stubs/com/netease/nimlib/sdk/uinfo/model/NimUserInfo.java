// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo {
    String getName();
}
