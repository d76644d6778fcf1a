package com.lannevel.poros.pro.entity;

/**
 * Response envelope of the Java presenters: code (0 is success) and msg, carried by BaseBean.
 */
public class BaseModel extends BaseBean {
}
