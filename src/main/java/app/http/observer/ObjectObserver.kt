/*
 * Turns a raw JSON string from an RxJava stream into a typed BaseBean subclass and sends it to
 * onSuccess or onFailure. onNext reads code and msg from the envelope and deserializes only the
 * data member with Gson into the type the concrete subclass binds to R. It then copies code and
 * msg onto the bean, and code 0 means success. Any exception there, and any stream error, ends in
 * onError. onError builds a bean with code -1 and a fixed failure message and passes it to
 * onFailure.
 */
package app.http.observer

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lannevel.poros.pro.entity.BaseBean
import io.reactivex.rxjava3.observers.DisposableObserver

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import org.json.JSONObject

abstract class ObjectObserver<R : BaseBean> : DisposableObserver<String>() {
    override fun onStart() {}
    override fun onError(e: Throwable) {
        try {
            // 获取实体对象的class对象
            val entityClass =
              this.getEntityType(javaClass ) as Class<*>
            var t: R
            // When R is BaseBean itself it is built with its constructor; any other entity type
            // goes through reflection.
            if (entityClass == BaseBean::class.java) {
                // 如果实体对象为BaseBean类型，则不需要再处理,简单的实现
                t = BaseBean(-1,"请求失败，请稍后再试") as R
                onFailure(t)
            } else {
                // 复杂的对象实现
                // 创建返回对象实例
                t = entityClass.newInstance() as R
                // 通过反射获取父类的成员变量
                val code =
                  entityClass.superclass.getDeclaredField("code")
                // 取消访问安全检查
                code.isAccessible = true
                // The reflection expects the entity's direct superclass to declare code and msg,
                // and the entity needs a no-argument constructor for newInstance.
                val msg =
                  entityClass.superclass.getDeclaredField("msg")
                msg.isAccessible = true
                // 给父类成员变量赋值
                code.setInt(t, -1)
                msg[t] = "请求失败，请稍后再试"
                LogUtils.e(
                  "BaseObserver",
                  "--onError->$e"
                )
                onFailure(t)
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
            LogUtils.e(e1.printStackTrace())
        }
    }

    /**
     * 获取子类声明的第一个泛型参数的实际类型
     */
    open fun getEntityType(subclass: Class<*>): Type {
        val superclass =
          subclass.genericSuperclass
        return if (superclass is Class<*>) {
            // A plain Class here means the subclass extended ObjectObserver without a type
            // argument, so there is no R to resolve and deserialization cannot proceed.
            throw RuntimeException("Missing type parameter.")
        } else (superclass as ParameterizedType?)!!.actualTypeArguments[0]
    }

    /**
     * 服务器正常返回,会回调
     *
     * @param json
     */
    override fun onNext(json: String) {
        try {
            val result = JSONObject(json)
            var msg: String? = ""
            if (result.has("msg")) {
                msg = result["msg"].toString()
            }
            // getInt throws when "code" is absent; the catch below reports it through onError.
            val code = result.getInt("code")
            val data = if (result.has("data")) {
                // A missing data key becomes the string {}, so Gson builds an empty bean and code
                // and msg still reach the callbacks.
                result["data"]?:"{}"
            } else {
                "{}"
            }
            val entityType =
              this.getEntityType(javaClass)
            val bean = GsonUtils.fromJson<R>(data.toString(), entityType) as R
            bean.code = code
            bean.msg = msg
            // For example, a body of code 0 goes to onSuccess, and code 1001 with a msg goes to
            // onFailure with that msg on the bean.
            if (code == 0) {
                onSuccess(bean)
            } else {
                onFailure(bean)
            }
        } catch (e: Exception) {
            LogUtils.e(e.stackTrace?.joinToString("\n"))
            onError(e)
        }

    }

    /**
     * 请求失败
     *
     * @param result
     */
    abstract fun onFailure(result: R)

    /**
     * 请求成功
     *
     * @param result
     */
    abstract fun onSuccess(result: R)
}
