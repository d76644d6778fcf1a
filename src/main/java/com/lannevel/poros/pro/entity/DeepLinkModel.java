/*
 * Response whose data holds one string, oss_url, read back through getOss_url and null when never
 * set.
 */
package com.lannevel.poros.pro.entity;

public class DeepLinkModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String oss_url;

        public String getOss_url() {
            return oss_url;
        }

        public void setOss_url(String oss_url) {
            this.oss_url = oss_url;
        }
    }
}
