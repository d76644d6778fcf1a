/*
 * Two public flags, both false until set, for a monitoring result.
 */
package com.lannevel.poros.pro.entity;

public class LiveMonitorInfo {

    /**
     * true 为不合规
     */
    public boolean isNoFace = false;

    public boolean isNoMouse = false;
}
