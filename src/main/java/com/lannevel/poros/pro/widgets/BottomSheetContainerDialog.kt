/*
 * A bottom sheet dialog that remembers the view passed to either setContentView overload. In
 * onStart it sets the sheet's peek height to that view's measured height and pins the sheet
 * container to top-center gravity in its CoordinatorLayout. If no view was set before start, the
 * adjustment is skipped.
 */
package com.lannevel.poros.pro.widgets

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetContainerDialog(context: Context) : BottomSheetDialog(
    context) {
    private var contentView: View? = null
    private fun adjustBottomSheet() {
        val contentView = contentView ?: return
        // The content's parent is assumed to be the sheet container. BottomSheetBehavior.from
        // needs that view to carry the behavior, and its layout params are cast to
        // CoordinatorLayout params.
        val parent = contentView.parent as View
        val mBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(parent)
        // A measure spec of 0 is UNSPECIFIED in both directions, so measuredHeight is the
        // content's natural height, and the peek then reveals the whole content.
        contentView.measure(0, 0)
        mBehavior.setPeekHeight(contentView.measuredHeight)
        val layoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        parent.layoutParams = layoutParams
    }

    override fun onStart() {
        super.onStart()
        adjustBottomSheet()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        contentView = view
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
        contentView = view
    }
}
