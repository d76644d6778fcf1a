/*
 * Response whose data is a bare list of Contact items rather than a nested Data object.
 */
package com.lannevel.poros.pro.entity;

import java.util.List;

public class ContactListInfo extends BaseModel {
    private List<Contact> data;

    public List<Contact> getData() {
        return data;
    }

    public void setData(List<Contact> data) {
        this.data = data;
    }
}
