/*
 * Lets the newcomer pick a gender and passes the choice to the hosting guide activity. Tapping
 * either image button sets gender to 2 or 1 and marks both the next button and its caption as
 * selected. The next button's selected state then acts as the flag that a choice exists.
 * Confirming hands {"gender": gender} to NewComerGuideActivity.nextStep with step 1.
 */
package com.lannevel.poros.pro.activity.guide

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.TrackedCompatFragment

/**
* 性别选择页面
*/
class GenderSelectFragment : TrackedCompatFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_gender_select
    }

    override fun getPageName(): String
        = "p_sex"

    companion object Factory {
        /**
         * The arguments Bundle is empty; nothing is read from it.
         */
        fun newInstance(): GenderSelectFragment {
            val fragment = GenderSelectFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays 0 until a button is tapped; female sets 2, male sets 1.
     */
    var gender = 0

    override fun initData(savedInstanceState: Bundle?) {
        // 女生
        val btnFemale = rootView.findViewById<ImageButton>(R.id.ib_female)
        // 男生
        val btnMale = rootView.findViewById<ImageButton>(R.id.ib_male)
        // 下一步
        val next = rootView.findViewById<TextView>(R.id.tv_next)
        next.setOnClickListener { v: View? -> onConfirmClick(next, this@GenderSelectFragment, v) }

        val nextText = rootView.findViewById<TextView>(R.id.tv_next_desc)

        btnFemale.setOnClickListener { v: View? ->
            selectFemale(
                btnFemale,
                btnMale,
                next,
                nextText,
                this@GenderSelectFragment,
                v
            )
        }
        btnMale.setOnClickListener { v: View? ->
            selectMale(
                btnFemale,
                btnMale,
                next,
                nextText,
                this@GenderSelectFragment,
                v
            )
        }
    }



    private fun onConfirmClick(
            next: TextView,
            genderSelectFragment: GenderSelectFragment,
            v: View?
        ) {
            // Without a prior tap next is unselected, so a toast asks for a choice and gender 0 is
            // never submitted; the cast below requires NewComerGuideActivity as host, otherwise it
            // throws ClassCastException.
            if (!next.isSelected) {
                ToastHelper2.showText("请选择您的性别")
                return
            }
            (genderSelectFragment.activity as NewComerGuideActivity).nextStep(mapOf("gender" to genderSelectFragment.gender), 1)

    }

    private fun selectFemale(
        btnFemale: ImageButton,
        btnMale: ImageButton,
        next: TextView,
        nextText: TextView,
        genderSelectFragment: GenderSelectFragment,
        v: View?
    ) {
        // Each helper selects its own button and deselects the other, so only one gender is ever
        // shown as chosen and repeated taps keep the same state.
        btnFemale.isSelected = true
        btnMale.isSelected = false
        next.isSelected = true
        nextText.isSelected = true
        genderSelectFragment.gender = 2
    }

    private fun selectMale(
        btnFemale: ImageButton,
        btnMale: ImageButton,
        next: TextView,
        nextText: TextView,
        genderSelectFragment: GenderSelectFragment,
        v: View?
    ) {
        btnFemale.isSelected = false
        btnMale.isSelected = true
        next.isSelected = true
        nextText.isSelected = true
        genderSelectFragment.gender = 1
    }

    override fun onFirstVisible() {}
    override fun onVisible() {}
    override fun onInvisible() {}
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the page logs another exposure event.
        StatisticsReporter.logEventWithParams("pro_b_gender_select_exposure", hashMapOf<String, Any>())
    }
}
