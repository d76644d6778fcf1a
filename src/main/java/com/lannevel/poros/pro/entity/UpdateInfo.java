/*
 * Keeps its three strings directly on the model, with no nested Data holder.
 */
package com.lannevel.poros.pro.entity;

/**
 * App update check: mode "force" makes the update mandatory.
 */
public class UpdateInfo extends BaseModel {
    /**
     * Read as text, and nothing here limits it to known values; it is null if never set.
     */
    private String mode;
    private String desc;
    private String url;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
