package com.lannevel.poros.protwo.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding that a class (an activity, fragment or view holder) names as the type
 * argument of its generic base class, through the binding's static inflate methods.
 */
object ViewBindingUtil {

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> inflateBinding(owner: Class<*>, inflater: LayoutInflater): T {
        val inflate = bindingClass(owner).getMethod("inflate", LayoutInflater::class.java)
        return inflate.invoke(null, inflater) as T
    }

    /**
     * The root is laid out for parent but not attached to it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> inflateBindingWithParent(owner: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): T {
        val inflate = bindingClass(owner).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        return inflate.invoke(null, inflater, parent, false) as T
    }

    private fun bindingClass(owner: Class<*>): Class<*> {
        var type: Class<*>? = owner
        while (type != null && type != Any::class.java) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                for (argument in superType.actualTypeArguments) {
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        return argument
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("${owner.name} names no ViewBinding type argument")
    }
}
