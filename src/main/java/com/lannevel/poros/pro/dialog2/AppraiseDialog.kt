/*
 * Shows a bottom-anchored rating dialog. In it the user picks dissatisfied (1) or satisfied (2),
 * toggles tag chips fetched from the server, may type a reason, and posts the appraisal. Callers
 * set the ids and an optional preselected rating through the chained setters before showing it.
 * onCreateDialog then binds the views, applies that rating, starts the tag request and logs an
 * exposure event. Because the tag lists arrive asynchronously, both applySatisfaction and the load
 * callback render the chips for the current rating. Every dismissal logs a submit event keyed by
 * resultState, and onDestroy clears both network subscriptions.
 */
package com.lannevel.poros.pro.dialog2

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.TrackedFragment
import com.lannevel.poros.pro.entity.AppraiseInfo
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.utils.ClickUtils
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.pro.widgets.FlowLayout
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import app.http.observer.BaseBeanObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AppraiseDialog : TrackedFragment(), View.OnClickListener{

    /**
     * Set only through withArguments. anchorId is sent as target_user_id in both requests, and it
     * is logged with guestId in every analytics event.
     */
    private var anchorId: String? = null
    private var roomId: String? = null
    private var guestId: String? = null

    /**
     * Logged only with the exposure event.
     */
    private var popupType: String? = null

    private var dissatisfiedButton: TextView? = null
    private var satisfiedButton: TextView? = null
    private var reasonInput: EditText? = null
    private var tagLayout: FlowLayout? = null
    private var faceImage: ImageView? = null
    private var resultText: TextView? = null
    private var submitButton: TextView? = null
    /**
     * Stays 0 until a rating is preset or tapped. submitAppraise maps it to the server's
     * is_satisfaction flag.
     */
    private var satisfaction = 0 // 1:不满意 2:满意
    /**
     * Tag texts the user has toggled on. It is emptied whenever the rating changes or chips are
     * rebuilt, so it only holds tags of the current rating.
     */
    private val selectedTags: MutableList<String> = ArrayList()
    /**
     * Holds both request subscriptions so onDestroy can drop them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null until loadAppraiseInfo succeeds. renderTags ignores null, so no chips appear before the
     * response.
     */
    private var satisfiedTags: List<String>? = null
    private var unsatisfiedTags: List<String>? = null
    /**
     * Becomes "good" or "not_good" once a rating is applied and stays empty otherwise. onDismiss
     * uses it as the analytics parameter key.
     */
    private var resultState = ""

    /**
     * Meant to be called before the dialog is shown, because onCreateDialog already uses these
     * values for the tag request and the exposure event.
     */
    fun withArguments(anchorId: String?, roomId: String?, guestId: String?, popupType: String?): AppraiseDialog {
        this.anchorId = anchorId
        this.roomId = roomId
        this.guestId = guestId
        this.popupType = popupType
        return this
    }

    /**
     * Preselects a rating that onCreateDialog applies. Values other than 1 or 2 leave both buttons
     * in their layout style.
     */
    fun setSatisfaction(satisfaction: Int): AppraiseDialog {
        this.satisfaction = satisfaction
        return this
    }

    /**
     * Views are bound before applySatisfaction runs because it dereferences them with !!. Requires
     * the fragment to be attached, since activity is forced non-null.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        @SuppressLint("InflateParams") val dialogView: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_appraise_user, null)
        dissatisfiedButton = dialogView.findViewById(R.id.dissatisfied_button)
        dissatisfiedButton?.setOnClickListener(this)
        satisfiedButton = dialogView.findViewById(R.id.satisfied_button)
        satisfiedButton?.setOnClickListener(this)
        reasonInput = dialogView.findViewById(R.id.reason_input)
        tagLayout = dialogView.findViewById(R.id.view_tags)
        faceImage = dialogView.findViewById(R.id.face_image)
        resultText = dialogView.findViewById(R.id.result_text)
        submitButton = dialogView.findViewById(R.id.submit_button)
        submitButton?.setOnClickListener(this)
        applySatisfaction(satisfaction)
        loadAppraiseInfo()
        trackExposure()
        builder.setView(dialogView)
        return builder.create()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun applySatisfaction(satisfaction: Int) {
        // Any other value, including the initial 0, changes nothing.
        when(satisfaction) {
            1 -> {
                //变更样式
                dissatisfiedButton!!.setTextColor(Color.parseColor("#ffffff"))
                dissatisfiedButton!!.background = resources.getDrawable(R.drawable.shape_corners_grant_button_bg_3, null)
                satisfiedButton!!.setTextColor(Color.parseColor("#1D1E20"))
                satisfiedButton!!.background = resources.getDrawable(R.drawable.shape_corners_filter_item_bg_nomal_2dp)

                // 不满意
                clearSelectedTags()
                renderTags(unsatisfiedTags)
                reasonInput!!.setText("")
                faceImage!!.setImageResource(R.mipmap.pic_unsatisfied)
                resultText!!.text = "不满意，各方面都不好"
                resultText!!.setTextColor(Color.parseColor("#F54562"))
                // Stores the choice so submitAppraise and the load callback see the tapped rating.
                this.satisfaction = satisfaction
                resultState = "not_good"
            }
            2 -> {
                //变更样式
                dissatisfiedButton!!.setTextColor(Color.parseColor("#1D1E20"))
                dissatisfiedButton!!.background = resources.getDrawable(R.drawable.shape_corners_filter_item_bg_nomal_2dp)
                satisfiedButton!!.setTextColor(Color.parseColor("#ffffff"))
                satisfiedButton!!.background = resources.getDrawable(R.drawable.shape_corners_solid_mantis_12dp_5dp)

                //满意
                clearSelectedTags()
                renderTags(satisfiedTags)
                reasonInput!!.setText("")
                faceImage!!.setImageResource(R.mipmap.pic_satisfied)
                resultText!!.text = "满意，无可挑剔"
                resultText!!.setTextColor(Color.parseColor("#10D8C8"))
                this.satisfaction = satisfaction
                resultState = "good"
            }
        }

    }

    /**
     * Tapping the already selected rating runs applySatisfaction again, which wipes the chosen
     * tags and the typed reason.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.submit_button -> { submitAppraise() }
            R.id.dissatisfied_button -> applySatisfaction(1)
            R.id.satisfied_button -> applySatisfaction(2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own shape show. onStart repeats this
        // on every start.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Runs on every dismissal, including after a successful submit. With no rating applied, the
     * key is "close".
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (StringUtils2.isBlank(resultState)) {
            trackAnonymousSubmit("close")
        } else {
            trackAnonymousSubmit(resultState)
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Anchors the dialog window to the bottom of the screen each time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val outMetrics = DisplayMetrics()
        val activity: Activity = activity!!
        val windowManager = activity.windowManager
        windowManager.defaultDisplay.getMetrics(outMetrics)
        val windowParams = window.attributes
        windowParams.gravity = Gravity.BOTTOM
        window.attributes = windowParams
    }

    /**
     * The rating state is the parameter key and the tag list's toString is its value. For example,
     * key "good" with tags a and b gives value "[a, b]".
     */
    private fun trackAnonymousSubmit(resultState: String) {
        val attrs = HashMap<String, Any?>()
        attrs["anchor_id"] = anchorId
        attrs["user_id"] = UserManager.getInstance().userId
        attrs["guest_id"] = guestId
        attrs[resultState] = selectedTags.toString()

        StatisticsReporter.logEventWithParams("pro_evaluation_popup_anonymous_submit_onclick", attrs)
    }

    private fun trackExposure() {
        val attrs = HashMap<String, Any?>()
        attrs["anchor_id"] = anchorId
        attrs["user_id"] = UserManager.getInstance().userId
        attrs["guest_id"] = guestId
        attrs["popup_type"] = popupType

        StatisticsReporter.logEventWithParams("pro_evaluation_popup_exposure", attrs)
    }

    private fun submitAppraise() {
        // Ignores taps that ClickUtils reports as too quick in succession.
        if (ClickUtils.isFastClick()) {
            return
        }

        // The server flag is 0 for dissatisfied and 1 for satisfied. Because of the comparison, an
        // unrated 0 also sends 1.
        val isSatisfaction = if (satisfaction == 1) 0 else 1
        // The typed reason is sent together with the selected tags
        val input = reasonInput!!.text.toString()
        // Copied so that appending the reason leaves selectedTags untouched. For example, tags [A]
        // plus reason "x" send [A, x].
        val appraiseContent: MutableList<String> = ArrayList(selectedTags)
        if (StringUtils2.isNotBlank(input)) {
            appraiseContent.add(input)
        }

        // Only a dissatisfied rating needs at least one tag or a nonblank reason. A satisfied
        // rating may be submitted empty.
        if (satisfaction == 1) {
            if (appraiseContent.size <= 0) {
                ToastHelper2.showMessage("不满意需要选择填写理由")
                return
            }
        }

        val request = RetrofitClient.newRequest("https://service.example/service/views/video_room/appraise")
        request.addParam("target_user_id", anchorId)
        request.addParam("room_id", roomId)
        request.addParam("is_satisfaction", isSatisfaction)
        request.addParam("appraise_content", appraiseContent.toTypedArray())
        request.addParam("token", UserManager.getInstance().accountToken)
        // Results are observed on the main thread because the callbacks show toasts and dismiss
        // the dialog. doOnSubscribe registers the subscription for cleanup.
        request.doPost().observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(object : BaseBeanObserver<BaseBean>() {
                override fun onSuccess(result: BaseBean) {
                    // The dialog closes only on the success code. Other codes reaching onSuccess
                    // do nothing.
                    if (result.code == BaseBean.SUCCESS) {
                        ToastHelper2.showMessage("感谢你的评价")
                        dismiss()
                    }
                }

                override fun onFailure(result: BaseBean) {
                    ToastHelper2.showMessage("发布评价失败，请稍后尝试")
                }
            })
    }

    private fun clearSelectedTags() {
        selectedTags.clear()
    }

    private fun loadAppraiseInfo() {
        val request = RetrofitClient.newRequest("https://service.example/service/views/video_room/appraise_info")
        request.addParam("target_user_id", anchorId)
        request.addParam("token", UserManager.getInstance().accountToken)
        request.doPost().observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(object : BaseBeanObserver<AppraiseInfo>() {
                override fun onFailure(result: AppraiseInfo) {}
                override fun onSuccess(result: AppraiseInfo) {
                    if (result.code == BaseBean.SUCCESS) {
                        // The rating buttons may have been tapped before this response arrives, so
                        // the chips are rendered for whatever rating is current now.
                        val data: AppraiseInfo.AppraiseDataBean = result.appraise_data!!
                        satisfiedTags = data.girl_satisfaction
                        unsatisfiedTags =data.girl_un_satisfaction

                        if (satisfaction == 1) {
                            renderTags(unsatisfiedTags)
                        } else if (satisfaction == 2) {
                            renderTags(satisfiedTags)
                        }
                    }
                }

            })
    }

    /**
     * Rebuilds every chip and clears the selection, since the old views are removed. A null list
     * leaves the current chips in place.
     */
    private fun renderTags(tags: List<String>?) {
        if (tags == null) {
            return
        }
        clearSelectedTags()
        tagLayout?.removeAllViews()
        // Each chip is 30dp high with 8dp margins on all sides, converted to pixels by dip2px.
        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(30f))
        params.setMargins(
            ScreenUtil.dip2px(8f),
            ScreenUtil.dip2px(8f),
            ScreenUtil.dip2px(8f),
            ScreenUtil.dip2px(8f)
        )
        for (tag in tags) {
            val textView = TextView(context)
            textView.gravity = Gravity.CENTER
            textView.text = tag
            textView.maxEms = 10
            textView.textSize = 12f
            textView.setTextColor(Color.parseColor("#1D1E20"))
            textView.background = resources.getDrawable(R.drawable.shape_corners_filter_item_bg_nomal_2dp)
            textView.setSingleLine()
            textView.setPadding(
                ScreenUtil.dip2px(16f),
                ScreenUtil.dip2px(8f),
                ScreenUtil.dip2px(16f),
                ScreenUtil.dip2px(8f)
            )
            // The lambda captures this tag and its view, so a tap restyles only that chip.
            textView.setOnClickListener { view: View -> onTagClicked(tag, textView, view) }
            tagLayout!!.addView(textView, params)
        }
    }

    /**
     * A tag not yet selected, or any tag when nothing is selected, is added and highlighted with
     * the same drawable as the satisfied button. A selected tag is removed and restyled as normal.
     */
    private fun onTagClicked(item: String, tv: TextView, view: View) {
        val s = (view as TextView).text.toString()
        if (selectedTags.size > 0) {
            if (isTagSelected(item)) {
                selectedTags.remove(s)
                tv.setTextColor(Color.parseColor("#1D1E20"))
                tv.background =
                    resources.getDrawable(R.drawable.shape_corners_filter_item_bg_nomal_2dp)
            } else {
                selectedTags.add(s)
                tv.setTextColor(Color.parseColor("#ffffff"))
                tv.background =
                    resources.getDrawable(R.drawable.shape_corners_solid_mantis_12dp_5dp)
            }
        } else {
            selectedTags.add(s)
            tv.setTextColor(Color.parseColor("#ffffff"))
            tv.background =
                resources.getDrawable(R.drawable.shape_corners_solid_mantis_12dp_5dp)
        }
    }

    /**
     * Linear scan over the selected tags. TextUtils.equals also counts two nulls as equal.
     */
    private fun isTagSelected(item: String): Boolean {
        for (tag in selectedTags) {
            if (TextUtils.equals(item, tag)) {
                return true
            }
        }
        return false
    }

    /**
     * Fixed page name returned to the TrackedFragment base class.
     */
    override fun getPageName(): String {
        return "pro_b_appraise_anchor_step_2"
    }

    companion object {
        /**
         * Returns a bare instance. The ids and rating are supplied afterwards through the chained
         * setters.
         */
        fun create(): AppraiseDialog {
            return AppraiseDialog()
        }
    }
}
