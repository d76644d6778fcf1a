package com.lannevel.poros.pro.activity.live

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.fragment.live.BoostLotteryRecordFragment
import com.lannevel.poros.pro.utils.DisplayUtils
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class BoostGiftRewardRecordActivity: PorosBaseActivity() {
    private val viewPager: ViewPager get() = findViewById(R.id.viewPager)!!
    private val magicIndicator: MagicIndicator get() = findViewById(R.id.magicIndicator)!!

    private val titles = arrayListOf("初级宝箱", "高级宝箱")
    private val fragments = ArrayList<Fragment>()
    private var cmTypeKey = "boost_cm"
    private var adTypeKey = "boost_ad"

    override fun getLayoutId(): Int {
        return R.layout.activity_boost_gift_reward_record
    }

    override fun getPageName(): String {
        return "pro_p_boost_gift_reward_record"
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?) {

        // Page order must match titles: index 0 is boost_cm (初级宝箱), index 1 is boost_ad (高级宝箱).
        val cmTypeFragment = BoostLotteryRecordFragment.FACTORY.newInstance(cmTypeKey)
        // A null fragment is skipped, so the pager can hold fewer pages than there are titles.
        cmTypeFragment?.let{ fragments.add(cmTypeFragment) }
        val adTypeFragment = BoostLotteryRecordFragment.FACTORY.newInstance(adTypeKey)
        adTypeFragment?.let { fragments.add(adTypeFragment) }

        viewPager.adapter = object: FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

        }

        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode splits the width evenly between the two titles.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // A 28dp line with a 90dp radius draws a fully rounded pill behind the title, not
                // an underline.
                indicator.lineHeight = DisplayUtils.dp2px(28f)
                indicator.roundRadius = DisplayUtils.dp2px(90f)
                indicator.setColors(Color.parseColor("#ffffff"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val indicatorTitle = BadgePagerTitleView(context)
                val clipPagerTitleView = ClipPagerTitleView(context)
                clipPagerTitleView.text = titles[index]
                clipPagerTitleView.textColor = Color.parseColor("#A4A9B3")
                // ClipPagerTitleView paints the part of the text covered by the indicator in this
                // color while swiping.
                clipPagerTitleView.clipColor = Color.parseColor("#10D8C8")
                // dp2px converts 12dp into pixels for the title's text size.
                clipPagerTitleView.textSize = DisplayUtils.dp2px(12f)
                clipPagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                    Log.e("xxx", "index == $index")
                }
                indicatorTitle.innerPagerTitleView = clipPagerTitleView
                return indicatorTitle
            }
        }
        magicIndicator.navigator = commonNavigator
        // Binding keeps the indicator's position in step with pager scrolls. The click listener
        // above handles the reverse direction.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }
}
