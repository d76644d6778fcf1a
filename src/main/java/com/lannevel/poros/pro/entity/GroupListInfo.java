/*
 * Adds nothing to BaseModel, so only the members it inherits are read from it.
 */
package com.lannevel.poros.pro.entity;

public class GroupListInfo extends BaseModel {
}
