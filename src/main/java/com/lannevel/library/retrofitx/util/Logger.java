/*
 * Writes Android log lines whose tag names the calling class, method and line number, read from a
 * fixed frame of the current thread's stack trace. Only debug is public, and setEnabled switches
 * all output off or on.
 */
package com.lannevel.library.retrofitx.util;

import android.annotation.SuppressLint;
import android.util.Log;

public class Logger {

  private static boolean enabled = true;

  @SuppressLint("DefaultLocale") private static String buildTag(StackTraceElement caller) {
    String callerInfo = "%s.%s(L:%d)";
    try {
      String clazz = caller.getClassName();
      clazz = clazz.substring(clazz.lastIndexOf(".") + 1);
      callerInfo = String.format(callerInfo, clazz, caller.getMethodName(), caller.getLineNumber());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "IZHttp" + ":" + callerInfo;
  }

  public static void debug(String message) {
    log(Log.DEBUG, message, null);
  }

  private static StackTraceElement getCallerFrame() {
    // The fixed index depends on the exact chain debug, log, getCallerFrame; adding or removing a
    // layer reports a different frame.
    return Thread.currentThread().getStackTrace()[5];
  }

  private static void log(int level, String msg, Throwable tr) {
    // Returning here also skips the stack walk.
    if (!enabled) return;
    String tag = buildTag(getCallerFrame());
    switch (level) {
      case Log.ERROR:
        Log.e(tag, msg, tr);
        break;
      case Log.DEBUG:
        Log.d(tag, msg, tr);
        break;
      default:
        Log.v(tag, msg, tr);
    }
  }

  public static void setEnabled(boolean enabled) {
    Logger.enabled = enabled;
  }
}
