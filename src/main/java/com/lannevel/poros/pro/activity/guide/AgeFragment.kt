/*
 * Shows a spinner-style date picker for the newcomer guide's birth-date step and hands the
 * resulting age to NewComerGuideActivity. initData wires the Next button, bounds the picker and
 * sets its starting value. The picker's change listener marks the button selected, and the click
 * handler advances only after that has happened. Finally, the selection dividers of the picker's
 * inner NumberPickers are blanked by reflection.
 */
package com.lannevel.poros.pro.activity.guide

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

import com.alibaba.security.rp.R
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.TrackedCompatFragment

import java.lang.reflect.Field
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class AgeFragment : TrackedCompatFragment() {
    companion object {
        /**
         * Attaches an empty argument Bundle; nothing here reads arguments.
         */
        fun newInstance(): AgeFragment {
            val args = Bundle()
            val fragment = AgeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun initData(savedInstanceState: Bundle?) {
        var datePickerReal = rootView.findViewById<DatePicker>(R.id.datePickerReal)
        val tvNext = rootView.findViewById<TextView>(R.id.tv_next)
        tvNext.setOnClickListener{
            // isSelected serves as the flag that a date was picked, and only the change listener
            // below sets it. Tapping Next without moving any spinner therefore shows a toast and
            // goes no further.
            if (!tvNext.isSelected) {
                ToastHelper2.showTextAt("请选择您的出生日期", 0);
                return@setOnClickListener
            }
            // Age is the current calendar year minus the picked year, with month and day ignored,
            // so a birth year 30 years back yields 30 either way. It is passed as the single "age"
            // entry with step 2, which the activity submits before it changes pages.
            val year = SimpleDateFormat("yyyy").format(Date())
            val intYear = year.toInt()
            val age = intYear - datePickerReal.getYear()
            (activity as NewComerGuideActivity).nextStep(
                mapOf(
                    "age" to age
                ),2
            )
        }
        val textView = rootView.findViewById<TextView>(R.id.tv_info)

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // If parsing the fixed lower bound fails, the exception is only printed and the picker
        // keeps its default minimum.
        val startDate: Long
        try {
            startDate = simpleDateFormat.parse("1910-01-01 00:00:00").time
            datePickerReal.minDate = startDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Capping at the current time keeps future birth dates out of reach.
        datePickerReal.maxDate = System.currentTimeMillis()

        // The month argument is 0-based, so 0 is January. The listener fires on user changes, not
        // for this initial value, which is why Next stays unselected until a spinner moves.
        datePickerReal.init(2000, 0, 1) { view, year, monthOfYear, dayOfMonth ->
            tvNext.isSelected = true
            textView.isSelected = true
        }
        hideNumberPickerDividers(datePickerReal)
    }

    // NumberPicker has no public API for its divider, so it is replaced via reflection
    private fun hideNumberPickerDividers(datePicker: DatePicker) {
        // Assumes the spinner layout: the picker's first child is a LinearLayout, and that
        // layout's first child holds one NumberPicker per field. Any other structure makes these
        // casts throw.
        val mSpinners = datePicker.getChildAt(0) as LinearLayout
        val firstChild = mSpinners.getChildAt(0) as LinearLayout
        val childCount = firstChild.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val numberPicker = firstChild.getChildAt(i) as NumberPicker
                val pickerFields: Array<Field> = NumberPicker::class.java.declaredFields
                // Scans NumberPicker's own declared fields and replaces the divider with a
                // transparent ColorDrawable. The break stops the scan after the match, and a
                // failed set is only printed.
                for (pf in pickerFields) {
                    if (pf.name == "mSelectionDivider") {
                        pf.isAccessible = true
                        try {
                            pf[numberPicker] = ColorDrawable(resources.getColor(R.color.transparent))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        break
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Logged with empty parameters on every resume, not only on first display.
        StatisticsReporter.logEventWithParams("pro_b_age_select_exposure", HashMap<String, Any>())
    }

    override fun getPageName(): String {
        return "p_age"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_age
    }

    override fun onFirstVisible() {

    }

    override fun onVisible() {

    }

    override fun onInvisible() {

    }
}
