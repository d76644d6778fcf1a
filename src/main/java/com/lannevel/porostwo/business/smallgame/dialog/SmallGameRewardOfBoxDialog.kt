/*
 * Shows the prize won by opening a small-game gift box. setup stores the box id and the total
 * score, then calls claimReward. claimReward sends box_id and the host activity's target user id
 * to the open-box endpoint. On success, bindBoxData replaces the title, description and gift
 * fields with the server's values; on failure, a toast shows the returned message. Until the
 * response arrives, the view shows the score and the default texts set in onViewCreated, and any
 * dismissal asks the host SmallGameActivity for the one-more-game dialog.
 */
package com.lannevel.porostwo.business.smallgame.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.databinding.DialogSmallGameRewardBinding
import com.lannevel.poros.pro.entity.SmallGameRewardOfBox
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.RetrofitTokenExtensions
import com.lannevel.poros.protwo.base.BaseDialog
import com.lannevel.poros.protwo.business.smallgame.SmallGameActivity
import app.http.observer.BaseBeanObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SmallGameRewardOfBoxDialog(context: Context) : BaseDialog(context) {
    /**
     * Zero until setup runs; claimReward sends whatever value is stored here.
     */
    private var boxId: Int = 0
    private var totalGrade: Int = 0
    private lateinit var binding: DialogSmallGameRewardBinding

    /**
     * A null box leaves the current views unchanged.
     */
    private fun bindBoxData(box: SmallGameRewardOfBox?) {
        if (null != box) {
            binding.tvTitle.text = box.title
            binding.tvDesc.text = box.desc
            binding.ivIconGiftBox.visibility = View.GONE
            binding.tvNameBox.visibility = View.GONE
            binding.tvAction.setOnClickListener {
                dismiss()
            }
            Glide.with(context).load(box.gift_image).into(binding.ivIconGift)
            binding.tvNameGift.text = box.gift_name
            binding.tvValueGift.text = box.value
        }
    }

    /**
     * Unlike the score dialog, this dialog shows tvValueGift, because bindBoxData fills it with
     * the prize value.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogSmallGameRewardBinding.bind(contentView)
        binding.ivIconGiftBox.visibility = View.GONE
        binding.tvNameBox.visibility = View.GONE
        binding.tvValueGift.visibility = View.VISIBLE
        binding.tvAction.setOnClickListener {
            dismiss()
        }
        // Uses totalGrade as it stands at this point; setup writes the score again with its own
        // value.
        binding.tvScore.text = totalGrade.toString() + "分"
        binding.tvAction.text = "开心收下"
        binding.tvDesc.text = "奖品已放入背包"
    }

    override fun onDismiss() {
        super.onDismiss()
        if (context is SmallGameActivity) {
            (context as SmallGameActivity).showOneMoreGameDialog()
        }
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.dialog_small_game_reward)
    }

    fun claimReward() {
        // Null when the dialog is not hosted by SmallGameActivity.
        val targetUserId: String? = if (context is SmallGameActivity) {
            (context as SmallGameActivity).targetUserId
        } else null
        val requestBuilder = RetrofitClient.factory.newBuilder(ApiConstants.openBoxUrl())
        requestBuilder.addParam("box_id", boxId)
        requestBuilder.addParam("target_user_id", targetUserId)
        // Results are observed on the main thread because both callbacks touch views or show a
        // toast.
        RetrofitTokenExtensions.request(requestBuilder)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<SmallGameRewardOfBox>() {
                override fun onSuccess(result: SmallGameRewardOfBox) {
                    // Skips binding when the host is destroyed or the dialog has already closed,
                    // since the response can arrive late.
                    if (context != null && !context.isDestroyed && isShowing) {
                        bindBoxData(result)
                    }
                }

                override fun onFailure(result: SmallGameRewardOfBox) {
                    ToastUtils.showShort(result.msg)
                }
            })
    }

    fun setup(boxId: Int, totalGrade: Int) {
        this.boxId = boxId
        this.totalGrade = totalGrade
        // The request is sent only after the score text is set; a Throwable from either step is
        // swallowed.
        try {
            binding.tvScore.text = "${totalGrade}分"
            claimReward()
        } catch (_: Throwable) {
        }
    }

    init {
        // Runs during construction, before the caller can call setup.
        setContentView(onCreateContentView())
    }
}
