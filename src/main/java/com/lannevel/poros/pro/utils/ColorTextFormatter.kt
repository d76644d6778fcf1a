package com.lannevel.poros.pro.utils

/**
 * 将普通文本用 <font color=#xxxxxx> 和 </font> 包裹起来。
 */
class ColorTextFormatter {

    companion object {
        /**
         * 将一段文本包装成彩色字符串
         * @param text  需要着色的明文
         * @param color 颜色值，如 "#cccccc"
         * @return  "<font color=#cccccc>text</font>"
         */
        fun wrapWithColor(text: String, color: String): String =
            "<font color=$color>$text</font>"
    }
}
