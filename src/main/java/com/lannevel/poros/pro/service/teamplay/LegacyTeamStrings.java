/*
 * Holds one mutable static String field, which starts out null.
 */
package com.lannevel.poros.pro.service.teamplay;

@Deprecated
public class LegacyTeamStrings {
  public static String value;
}
