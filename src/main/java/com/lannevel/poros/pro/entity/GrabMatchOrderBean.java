/*
 * Extends BaseModel by one public GrabMatchOrderData field, which stays null until assigned.
 */
package com.lannevel.poros.pro.entity;

public class GrabMatchOrderBean extends BaseModel {
    public GrabMatchOrderData data;
}
