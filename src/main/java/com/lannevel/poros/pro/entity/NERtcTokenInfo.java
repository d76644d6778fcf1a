/*
 * Holds an expire value as a long next to an im_video_token string, with no check that ties the
 * two together.
 */
package com.lannevel.poros.pro.entity;

public class NERtcTokenInfo {
    private long expire;
    private String im_video_token;

    public long getExpire() {
        return expire;
    }

    public String getIm_video_token() {
        return im_video_token;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setIm_video_token(String im_video_token) {
        this.im_video_token = im_video_token;
    }
}
