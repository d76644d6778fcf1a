/*
 * Serializes an object to JSON with one shared Gson instance, returning null for null input and an
 * empty string when Gson throws.
 */
package com.lannevel.library.retrofitx.util;

import com.google.gson.Gson;

public class JsonUtils {
  public static Gson gson = new Gson();

  public static String toJson(Object obj) {
    if (obj == null) return null;
    String json;
    try {
      json = gson.toJson(obj);
    } catch (Exception e) {
      e.printStackTrace();
      json = "";
    }
    return json;
  }
}
