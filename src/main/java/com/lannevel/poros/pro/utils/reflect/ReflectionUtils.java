/*
 * Keeps primitive-to-wrapper tables built once when the class is initialized. It also holds
 * package-level checks on reflected members: whether one is public and not synthetic, and whether
 * setAccessible may be called on it.
 */
package com.lannevel.poros.pro.utils.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 反射工具类
 */
public class ReflectionUtils {

    /**
     * Class => wrapper class 映射表
     */
    private static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;

    /**
     * wrapper class => Class 映射表
     */
    private static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

    static {
        PRIMITIVE_TO_WRAPPER = new HashMap<>();
        PRIMITIVE_TO_WRAPPER.put(Boolean.TYPE, Boolean.class);
        PRIMITIVE_TO_WRAPPER.put(Byte.TYPE, Byte.class);
        PRIMITIVE_TO_WRAPPER.put(Character.TYPE, Character.class);
        PRIMITIVE_TO_WRAPPER.put(Short.TYPE, Short.class);
        PRIMITIVE_TO_WRAPPER.put(Integer.TYPE, Integer.class);
        PRIMITIVE_TO_WRAPPER.put(Long.TYPE, Long.class);
        PRIMITIVE_TO_WRAPPER.put(Double.TYPE, Double.class);
        PRIMITIVE_TO_WRAPPER.put(Float.TYPE, Float.class);
        // void maps to Void.TYPE itself, and the loop below skips pairs whose key equals value, so
        // the reverse table gets eight entries and none for void.
        PRIMITIVE_TO_WRAPPER.put(Void.TYPE, Void.TYPE);

        WRAPPER_TO_PRIMITIVE = new HashMap<>();
        for (Class<?> primitiveClass : PRIMITIVE_TO_WRAPPER.keySet()) {
            Class<?> wrapperClass = PRIMITIVE_TO_WRAPPER.get(primitiveClass);
            if (!primitiveClass.equals(wrapperClass)) {
                WRAPPER_TO_PRIMITIVE.put(wrapperClass, primitiveClass);
            }
        }
    }

    /** 检查反射类成员是否为公开的且不是编译器合成的。 */
    static boolean isPublicMember(final Member member) {
        return member != null
                && Modifier.isPublic(member.getModifiers())
                && !member.isSynthetic();
    }

    /**
     * Calls setAccessible(true) and returns true only for a public member whose declaring class
     * carries no public, protected or private modifier, e.g. a public method of a package-private
     * class. Null, already accessible and other members give false, as does a SecurityException.
     */
    static boolean makeAccessible(AccessibleObject accessibleObject) {
        if (accessibleObject == null || accessibleObject.isAccessible()) {
            return false;
        }
        Member member = (Member) accessibleObject;
        if (accessibleObject.isAccessible()
                || !Modifier.isPublic(member.getModifiers())
                || !isPublicModifier(member.getDeclaringClass().getModifiers())) {
            return false;
        }
        try {
            accessibleObject.setAccessible(true);
            return true;
        } catch (final SecurityException e) {
            return false;
        }
    }


    /**
     * 判断修饰符中是否不含任何访问限定符（PUBLIC、PROTECTED、PRIVATE），即包内可见。
     */
    private static boolean isPublicModifier(final int cls) {
        // True only when none of the three access bits is set: "class Foo" gives true, "public
        // class Foo" false.
        return (cls & (Modifier.PUBLIC | Modifier.PROTECTED | Modifier.PRIVATE)) == 0;
    }

}
