/*
 * Shared helpers for null-tolerant text and error handling, and for gathering every interface a
 * class implements, whether directly, through superclasses or through other interfaces.
 */
package com.lannevel.poros.pro.utils.reflect;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 公共基础类
 */
public class CommonUtils {

    /**
     * 空参数数组。
     */
    static final Object[] EMPTY_ARGS = new Object[0];

    /**
     * 判断字符序列是否为空。
     */
    public static boolean isEmpty(final CharSequence cs) {
        // Only null and zero length count; " " has length 1 and gives false.
        return cs == null || cs.length() == 0;
    }

    /** 打印异常信息。 */
    public static void printError(final Throwable error) {
        if (error != null) {
            error.printStackTrace();
        }
    }

    /**
     * 获取类及其所有超类实现的全部接口（包括接口继承的接口），去重并保持发现顺序。
     *
     * @param clazz The class
     * @return {@code List<Class<?>>} 所有接口；类为 null 时返回 null
     */
    public static List<Class<?>> getAllInterfaces(final Class<?> clazz) {
        if (clazz == null) {
            return null;
        }
        final LinkedHashSet<Class<?>> uniqueAllInterfaces = new LinkedHashSet<>();
        collectInterfaces(clazz, uniqueAllInterfaces);
        return new ArrayList<>(uniqueAllInterfaces);
    }

    /**
     * 递归地收集类和父类所实现的接口。
     *
     * @param inputClass 输入类
     * @param interfaces 接口集合
     */
    private static void collectInterfaces(
            Class<?> inputClass, final HashSet<Class<?>> interfaces) {
        while (inputClass != null) {
            for (Class<?> cls : inputClass.getInterfaces()) {
                if (interfaces.add(cls)) {
                    collectInterfaces(cls, interfaces);
                }
            }
            inputClass = inputClass.getSuperclass();
        }
    }

}
