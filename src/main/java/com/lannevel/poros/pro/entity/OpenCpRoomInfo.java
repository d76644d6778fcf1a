/*
 * Response for setting up a room: cover, description, the current room_type, an anchor flag, and
 * the list of room types to choose from. Each RoomTypeListInfo pairs a name with an int type, and
 * a screen can mark one row through its public select field.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class OpenCpRoomInfo extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String room_cover;
        private String room_desc;
        private int room_type;
        /**
         * A primitive, so it reads false when never set.
         */
        private boolean is_voice_room_anchor;
        /**
         * Null when absent. Each entry's select starts false, so no row is marked until a screen
         * sets one.
         */
        private List<RoomTypeListInfo> room_types;

        public String getRoom_cover() {
            return room_cover;
        }

        public void setRoom_cover(String room_cover) {
            this.room_cover = room_cover;
        }

        public String getRoom_desc() {
            return room_desc;
        }

        public void setRoom_desc(String room_desc) {
            this.room_desc = room_desc;
        }

        public int getRoom_type() {
            return room_type;
        }

        public void setRoom_type(int room_type) {
            this.room_type = room_type;
        }

        public boolean is_voice_room_anchor() {
            return is_voice_room_anchor;
        }

        public void set_voice_room_anchor(boolean is_voice_room_anchor) {
            this.is_voice_room_anchor = is_voice_room_anchor;
        }

        public List<RoomTypeListInfo> getRoom_types() {
            return room_types;
        }

        public void setRoom_types(List<RoomTypeListInfo> room_types) {
            this.room_types = room_types;
        }
    }

    public static class RoomTypeListInfo {
        private String name;
        /**
         * An int code paired with the display name; the row carries no other identifier.
         */
        private int type;
        /**
         * Set by the screen for the row the user picked; not in the JSON.
         */
        public boolean select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
