package com.lannevel.poros.protwo.task.signfemale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.base.utils.LogUtils
import com.lannevel.library.retrofitx.OkhttpxFactory
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.protwo.bean.SignFemaleBean.DataBean

/**
 * @ClassName SignFemaleViewModel
 */
class SignFemaleViewModel : ViewModel() {

    /**
     * The lazy delegate creates each LiveData on first access and keeps it for the lifetime of the
     * ViewModel.
     */
    val successData: MutableLiveData<DataBean> by lazy {
        MutableLiveData<DataBean>()
    }
    /**
     * The failure bean is posted here, although the fragment observer only reacts to the event and
     * ignores its value.
     */
    val failData: MutableLiveData<DataBean> by lazy {
        MutableLiveData<DataBean>()
    }

    fun loadTasks() {
        val url = "https://api.example/signed_female/tasks"

        val okhttpxRequestBuilder = OkhttpxFactory.create(url)
        // The token is read on every call, so each reload uses the current account's token.
        okhttpxRequestBuilder.addParam("token", UserManager.getInstance().accountToken)
        okhttpxRequestBuilder.build().subscribe(object : BaseBeanObserver<DataBean>() {
            override fun onFailure(result: DataBean) {
                LogUtils.log("sign_female_fail = $result")
                // LiveData setValue must run on the main thread, so these callbacks have to be
                // delivered there.
                failData.value = result
            }

            override fun onSuccess(result: DataBean) {
                LogUtils.log("sign_female_success = ${result.msg}")
                successData.value = result
            }
        })
    }
}
