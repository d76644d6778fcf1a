/*
 * Drops any click that ClickUtils reports as too fast after the previous one.
 */
package app.ui.click

import android.view.View
import com.lannevel.poros.pro.utils.ClickUtils

fun View.setSafeClickListener(callBack: (View)->Unit){
    setOnClickListener {
        if (ClickUtils.isFastClick()) return@setOnClickListener
        callBack.invoke(it)
    }
}
