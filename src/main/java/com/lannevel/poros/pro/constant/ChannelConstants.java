package com.lannevel.poros.pro.constant;

import com.lannevel.poros.pro.channel.ChannelType;

/**
 * Room types of the channel lists, for code that compares them as numbers.
 */
public class ChannelConstants {
    /** The placeholder rows (titles, tags) between the channels of a list. */
    public static final int TAG_CHANNEL = ChannelType.TAG_CHANNEL.getType();
}
