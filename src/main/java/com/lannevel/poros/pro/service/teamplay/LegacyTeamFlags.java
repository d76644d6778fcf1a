/*
 * Holds one mutable static boolean flag, which starts as false.
 */
package com.lannevel.poros.pro.service.teamplay;

@Deprecated
public class LegacyTeamFlags {

  public static boolean enabled = false;
}
