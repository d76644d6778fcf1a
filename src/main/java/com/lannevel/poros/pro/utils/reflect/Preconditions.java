package com.lannevel.poros.pro.utils.reflect;

public class Preconditions {

    /**
     * 传递一个布尔表达式给 checkArgument() 方法, 如果表达式为真,就继续往下执行，否则(表达式为假) 就抛出 IllegalArgumentException。
     *
     * <p>这个方法是用来验证传递给一个方法的参数。
     *
     * @param expression 要被检查是否为真的表达式
     * @param template 在表达式为假时的错误信息模板
     * @param args {@code template} 的格式化参数
     * @throws IllegalArgumentException {@code expression} 的值为假
     */
    static void checkArgument(
            boolean expression, String template, Object... args) {
        if (!expression) {
            // The message is formatted only on failure; a template needing more arguments than
            // given throws MissingFormatArgumentException instead.
            throw new IllegalArgumentException(String.format(template, args));
        }
    }

}
