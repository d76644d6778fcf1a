/*
 * Hosts the newcomer guide as a series of fragments swapped into one container, under a numbered
 * header. initView picks the starting page from the session key, showStep builds the page and
 * header text for a step, and nextStep is what the page fragments call to advance. Except for step
 * 3, which is shown at once, nextStep stores the step and answer map and submits the map through
 * GameSettingViewModel. The result observer then logs an analytics event and shows that step, or
 * for step 4 sets the user role and opens MainActivity. A separate settings observer feeds loaded
 * game data to the game list page.
 */
package com.lannevel.poros.pro.activity.guide

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bun.miitmdid.R
import com.lannevel.poros.pro.activity.MainActivity
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.channel.RoomConfig
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.SettingEditGameBean
import com.lannevel.poros.pro.fragment.index.DownloadClientDialogFragment
import com.lannevel.poros.pro.utils.UserManager

open class NewComerGuideActivity : PorosBaseActivity() {
    /**
     * Assigned in every handled branch of showStep. The settings observer reads it to tell whether
     * the game list is the page now showing.
     */
    private lateinit var currentFragment: Fragment
    private val viewModel by lazy {
        // 使用 ViewModelProvider 来获取 ViewModel
        ViewModelProvider(this).get(GameSettingViewModel::class.java)
    }

    /**
     * Holds the latest settings bean from the view model, and is kept even when the game list is
     * not showing.
     */
    var editGameBean: SettingEditGameBean? = null
    /**
     * These four hold the arguments of the latest nextStep call, and stepType also holds the
     * starting step from initView. The result observer, which runs after the submit, uses them to
     * know what was sent and which page comes next.
     */
    var stepType = 0
        private set
    var appendText = ""
        private set
    var paramType = ""
        private set
    var params:Map<String, Any> = mapOf()
        private set

    override fun getPageName(): String {
        return "p_new_comer_guide"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_newcomer_guide
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    lateinit var guideStepTitleTv: TextView
    lateinit var guideStepTv: TextView
    lateinit var guideStepTipTv: TextView

    private fun observeViewModel() {
        // Only the game list page consumes the bean; on other pages it is only stored.
        viewModel.settingLiveData.observe(this) { bean ->
            editGameBean = bean
            val fragment = currentFragment
            if (fragment is GameListFragment&&editGameBean!=null) {
                fragment.loadGames(editGameBean!!)
            }
        }

        viewModel.resultLiveData.observe(this) { result ->
            when (result?.code) {
                BaseBean.SUCCESS -> {
                    // stepType is the step passed to nextStep, so success for 1 or 2 shows that
                    // page using the stored text and type.
                    when(stepType){
                        1-> {
                            val params: HashMap<String, Any> = HashMap()
                            if (this.params.isNotEmpty()){
                                // Only the first entry of params is read. A value of 1 is logged
                                // as "male" and anything else as "female".
                                params["gender_type"]= if (this.params.values.first() == 1) "male" else "female"
                            }
                            StatisticsReporter.logEventWithParams(
                                "pro_b_gender_select_click",
                                params
                            )
                            showStep(stepType,appendText,paramType)
                        }
                        2-> {
                            val params: HashMap<String, Any> = HashMap()

                            if (this.params.isNotEmpty()){
                                // The first map value is logged as a string; for AgeFragment's
                                // map, that is the computed age.
                                params["age"]= "${this.params.values.first()}"
                            }
                            StatisticsReporter.logEventWithParams(
                                "pro_b_age_select_click",
                                params
                            )

                            showStep(stepType,appendText,paramType)
                        }
                        4->{
                            StatisticsReporter.logEventWithParams(
                                "pro_b_user_info_complete_click",
                                HashMap<String, Any>()
                            )
                            // A user with isFresh_female_test gets role 180 and voice orders
                            // shown, and any other user gets role 150. The same flag adds the
                            // hint_earn_points extra for MainActivity, and finish closes the guide
                            // once MainActivity is started.
                            if (UserManager.getInstance().userInfo!=null&&UserManager.getInstance().userInfo.isFresh_female_test){
                                UserManager.getInstance().userInfo.setUser_role(180)
                                UserManager.getInstance().userInfo.isShow_voice_order=true
                            }else{
                                UserManager.getInstance().userInfo.setUser_role(150)
                            }
                            val intent = Intent(this, MainActivity::class.java)
                            intent.putExtra("from","register")
                            if (UserManager.getInstance().userInfo.isFresh_female_test) {
                                intent.putExtra("hint_earn_points", true)
                            }
                            startActivity(intent)
                            finish()
                        }
                    }

                }

                // For code 1006, the response message becomes RoomConfig.title before the dialog
                // is shown, and the guide stays on its current page.
                1006 -> {
                    RoomConfig.title=result?.msg
                    val updateFragment =
                        DownloadClientDialogFragment.newInstance()
                    updateFragment.show(
                        supportFragmentManager,
                        "DownloadMessage"
                    )
                }

                else -> {

                }
            }

        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Observers are attached before the first page is shown; LiveData delivers to them only
        // once the activity is at least started.
        observeViewModel()
        guideStepTitleTv = findViewById(R.id.guide_step_title_tv)
        guideStepTv = findViewById(R.id.guide_step_tv)
        guideStepTipTv = findViewById(R.id.guide_step_tip_tv)
        // Session key "age" resumes at the game list (2), "gender" at the age page (1), and any
        // other value, including null, starts at gender (0).
        var step = when (UserManager.getInstance().sessionKey) {
            "age" -> {
                2
            }
            "gender" -> {
                1
            }
            else -> 0
        }
        stepType=step
        showStep(step)
    }

    /**
     * Maps a step to its fragment and header: 0 is gender, 1 age, 2 game list, 3 game detail.
     * appendText and paramType matter only for step 3, where they become the title and the detail
     * fragment's argument. Step 3 reuses header number 3. Any other step leaves currentFragment
     * unchanged and puts that same fragment into the container again.
     */
    private fun showStep(step: Int, appendText: String = "", paramType: String = "") {
        when (step) {
            0 -> {
                currentFragment = GenderSelectFragment.newInstance()
                guideStepTv.text = "1"
                guideStepTitleTv.text = "您的性别是？"
                guideStepTipTv.text = "请真实选择，否则会影响提现～"
            }

            1 -> {
                guideStepTv.text = "2"
                currentFragment = AgeFragment.newInstance()
                guideStepTitleTv.text = "选择您的年龄"
                guideStepTipTv.text = "请真实选择，否则会影响提现～"
            }

            2 -> {
                guideStepTv.text = "3"
                currentFragment = GameListFragment.newInstance()
                // Starts the settings load; the settings observer hands the result to this
                // GameListFragment.
                viewModel.loadSettings()
                // The "(单选)" suffix is appended at 18dp and in grey, styled apart from the
                // question text before it.
                guideStepTitleTv.text = SpannableStringBuilder("您最喜欢以下哪个游戏？").append(
                    SpannableString("(单选)").apply {
                        setSpan(
                            AbsoluteSizeSpan(18, true),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(Color.parseColor("#9EA4B0")),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                )
                guideStepTipTv.text = "真实的游戏段位匹配度更高哦～"

            }

            3 -> {
                currentFragment = GameDetailFragment.newInstance(paramType)
                guideStepTv.text = "3"
                guideStepTitleTv.text = appendText
                guideStepTipTv.text = "真实的游戏段位匹配度更高哦～"
            }

        }
        // replace removes whatever page was in the container, and the tag is the fragment's simple
        // class name. The transaction is committed without being added to the back stack.
        val childFm = supportFragmentManager
        val fragmentTransaction =
            childFm.beginTransaction()
        fragmentTransaction.replace(
            R.id.content,
            currentFragment,
            currentFragment.javaClass.simpleName
        )
        fragmentTransaction.commit()
    }

    /**
     * jsonObject is the page's answer map. Step 3 changes pages directly. Every other step is
     * submitted through the view model, and the page changes only when the observer sees
     * BaseBean.SUCCESS, so any other result leaves the current page in place.
     */
    fun nextStep(jsonObject: Map<String, Any>, step: Int, append: String = "",type: String = "") {
        stepType=step
        this.appendText=append
        this.paramType=type
        this.params=jsonObject
        when (step) {
            3 -> {
                showStep(step,append,type)
            }

            else -> {
                viewModel.submitGameInfo(jsonObject)
            }

        }
    }
}
