/*
 * Wraps a Data object holding only a list of image URLs.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class UploadImageModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null until set, and the getter returns this same list object rather than a copy.
         */
        private List<String> image_url_list;

        public List<String> getImage_url_list() {
            return image_url_list;
        }

        public void setImage_url_list(List<String> image_url_list) {
            this.image_url_list = image_url_list;
        }
    }
}
