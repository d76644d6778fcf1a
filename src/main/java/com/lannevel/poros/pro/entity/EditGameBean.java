/*
 * A mutable holder with public fields: a key, a des string and a list of Item entries. items
 * starts as an empty list, and each Item starts unselected.
 */
package com.lannevel.poros.pro.entity;

import java.util.ArrayList;

public class EditGameBean {

    public ArrayList<Item> items = new ArrayList<>();

    public String key;
    public String des;

    public static class Item{
        public String id;
        public String name;
        public boolean select = false;
        public String image_url = "";
    }
}
