/*
 * Abstract presenter bound to a PhotoView target that declares no operations.
 */
package com.lannevel.poros.pro.feed.profile;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class PhotoPresenter extends WeakRefHolder<PhotoView> {
}
