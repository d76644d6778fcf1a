/*
 * Response type that adds an AudioRoomMatchData payload to what BaseModel provides.
 */
package com.lannevel.poros.pro.entity;

public class AudioRoomMatchBean extends BaseModel {

    public AudioRoomMatchData data;

}
