package com.lannevel.poros.pro.utils;

import org.json.JSONArray;

import java.util.List;

public class ListUtils {

    /** A JSON array of the strings in order; a null list gives an empty array. */
    public static JSONArray toJsonArray(List<String> list) {
        JSONArray array = new JSONArray();
        if (list != null) {
            for (String item : list) {
                array.put(item);
            }
        }
        return array;
    }
}
