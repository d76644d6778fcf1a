/*
 * Callback that receives the adapter position and view of a newly selected page.
 */
package com.lannevel.poros.pro.media;

import android.view.View;

public interface OnPageChangeListener {

    void onPageSelected(int position, View view);
}
