/*
 * Declares no members, so it carries only what BaseModel declares.
 */
package com.lannevel.poros.pro.entity;

public class UnReadGroupMessageInfo extends BaseModel {
}
