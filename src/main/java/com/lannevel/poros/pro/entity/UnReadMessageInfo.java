/*
 * Adds no fields or methods to BaseModel; it carries only BaseModel's members.
 */
package com.lannevel.poros.pro.entity;

public class UnReadMessageInfo extends BaseModel {
}
