/*
 * Wraps a Data object holding a list of Photos entries, each a plain record of an id, a path and a
 * type, all as strings.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class UserPhotoInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Null until set. The getter returns the stored list itself, so removing a photo through
         * it changes this object.
         */
        private List<Photos> photos;

        public List<Photos> getPhotos() {
            return photos;
        }

        public void setPhotos(List<Photos> photos) {
            this.photos = photos;
        }

        public static class Photos {
            private String photo_id;
            private String path;
            /**
             * Free text here, with no values defined or checked in this class.
             */
            private String type;

            public String getPhoto_id() {
                return photo_id;
            }

            public void setPhoto_id(String photo_id) {
                this.photo_id = photo_id;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

        }
    }
}
