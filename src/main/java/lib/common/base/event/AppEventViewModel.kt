package lib.common.base.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * App-wide events, held by PorosApplication's view model store.
 */
class AppEventViewModel : ViewModel() {

    private val refreshEvent = MutableLiveData<Any>()

    fun getRefreshEvent(): MutableLiveData<Any> = refreshEvent
}
