/*
 * Wraps a Data object carrying a list of URLs and a single voice path.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class UploadFileInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Either field may be null, and getUrl_list returns the stored list itself, so a caller's
         * edits show up here.
         */
        private List<String> url_list;
        private String voice_path;

        public List<String> getUrl_list() {
            return url_list;
        }

        public void setUrl_list(List<String> url_list) {
            this.url_list = url_list;
        }

        public String getVoice_path() {
            return voice_path;
        }

        public void setVoice_path(String voice_path) {
            this.voice_path = voice_path;
        }
    }
}
