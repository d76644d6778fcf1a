/*
 * Declares no members of its own, so it carries only what BaseModel declares.
 */
package com.lannevel.poros.pro.entity;

public class TeamListInfo extends BaseModel {
}
