/*
 * Extends BaseModel with one data field, whose CreatePacket holds only packet_id. CreatePacket is
 * a non-static inner class, so creating one needs an outer instance.
 */
package com.lannevel.poros.pro.entity;

public class CreatePacketModel extends BaseModel {
    private CreatePacket data;

    public CreatePacket getData() {
        return data;
    }

    public void setData(CreatePacket data) {
        this.data = data;
    }

    public class CreatePacket{
        private String packet_id;

        public String getPacket_id() {
            return packet_id;
        }

        public void setPacket_id(String packet_id) {
            this.packet_id = packet_id;
        }
    }

}
