package app.http.observer

import com.google.gson.Gson
import com.lannevel.poros.pro.entity.BaseBean
import io.reactivex.rxjava3.observers.DisposableObserver
import org.json.JSONObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Observer of a backend response body ({"code", "msg", "data"}): "data" is read into the
 * subclass's type argument R, which then carries code and msg. Code 0 goes to onSuccess, any
 * other code to onFailure. A request error or an unreadable body goes to onFailure with code -1.
 */
abstract class BaseBeanObserver<R : BaseBean> : DisposableObserver<String>() {

    override fun onNext(json: String) {
        val bean: R
        try {
            val result = JSONObject(json)
            val data = result.optJSONObject("data")?.toString() ?: "{}"
            bean = parse(data)
            bean.code = result.getInt("code")
            bean.msg = result.optString("msg", "")
        } catch (e: Exception) {
            onError(e)
            return
        }
        if (bean.code == BaseBean.SUCCESS) {
            onSuccess(bean)
        } else {
            onFailure(bean)
        }
    }

    override fun onError(e: Throwable) {
        val bean = parse("{}")
        bean.code = -1
        bean.msg = "请求失败，请稍后再试"
        onFailure(bean)
    }

    override fun onComplete() {}

    @Suppress("UNCHECKED_CAST")
    private fun parse(data: String): R = gson.fromJson<Any>(data, entityType()) as R

    /**
     * The type argument the subclass gives BaseBeanObserver.
     */
    private fun entityType(): Type {
        var type: Type? = javaClass.genericSuperclass
        var cls: Class<*> = javaClass
        while (!(type is ParameterizedType && type.rawType == BaseBeanObserver::class.java)) {
            cls = cls.superclass
            type = cls.genericSuperclass
        }
        return (type as ParameterizedType).actualTypeArguments[0]
    }

    abstract fun onSuccess(result: R)

    abstract fun onFailure(result: R)

    companion object {
        private val gson = Gson()
    }
}
