/*
 * Adds nothing to BaseModel; only the members it inherits are read from it.
 */
package com.lannevel.poros.pro.entity;

public class PrivateRoomInfo extends BaseModel {
}
