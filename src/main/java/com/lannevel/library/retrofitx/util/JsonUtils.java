package com.lannevel.library.retrofitx.util;

import g.c.b.f_2;

public class JsonUtils {
  public static f_2 gson = new f_2();

  public static String toJson(Object obj) {
    // A null input gives null; any exception during conversion gives an empty string instead.
    if (obj == null) return null;
    String json;
    try {
      json = gson.r(obj);
    } catch (Exception e) {
      e.printStackTrace();
      json = "";
    }
    return json;
  }
}
