/*
 * Plain game entry with an int _id, a name and an icon string; unlike the responses here, it does
 * not extend BaseModel.
 */
package com.lannevel.poros.pro.entity;

public class NormalGame {
    private int _id;
    private String name;
    private String icon;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
