/*
 * Binds channel presenters to a ChannelView target through WeakRefHolder, adding no members.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class ChannelBasePresenter extends WeakRefHolder<ChannelView> {

}
