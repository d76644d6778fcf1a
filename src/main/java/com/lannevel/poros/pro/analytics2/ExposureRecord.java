/*
 * Holds the exposure state of one list item: when its visibility clock started, whether it was
 * already reported, and a position. RecyclerExposureTracker reads and writes these public fields
 * directly, not only through the accessors.
 */
package com.lannevel.poros.pro.analytics2;

/**
 * 功能描述: 表示是否曝光的标记
 */

public class ExposureRecord {

    // 曝光时间
    public long explosureTime;

    // 是否曝光了
    public boolean isExplosured;

    // 位置
    public int position;

    public long getExplosureTime() {
        return explosureTime;
    }

    public boolean isExplosured() {
        return isExplosured;
    }


    public void setExplosureTime(long explosureTime) {
        this.explosureTime = explosureTime;
    }

    public void setExplosured(boolean explosured) {
        isExplosured = explosured;
    }
}
