/*
 * Carries two integer lists, posWechatIntList and posqqIntList, through package-private fields
 * with public accessors; both are null until set.
 */
package com.lannevel.poros.pro.entity;

import java.util.ArrayList;

public class WzryUpdatEntity {
    ArrayList<Integer> posWechatIntList;

    ArrayList<Integer> posqqIntList;

    public ArrayList<Integer> getPosWechatIntList() {
        return posWechatIntList;
    }

    public ArrayList<Integer> getPosqqIntList() {
        return posqqIntList;
    }


    public void setPosWechatIntList(ArrayList<Integer> posWechatIntList) {
        this.posWechatIntList = posWechatIntList;
    }

    public void setPosqqIntList(ArrayList<Integer> posqqIntList) {
        this.posqqIntList = posqqIntList;
    }
}
