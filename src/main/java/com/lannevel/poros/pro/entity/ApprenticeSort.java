/*
 * Pairs a sort type key with its description text in two public fields.
 */
package com.lannevel.poros.pro.entity;

public class ApprenticeSort {

    public String type;
    public String des;

}
