/*
 * Converts cents to yuan as a float, dividing by 100 to two decimals with half-up rounding; for
 * example, 12345 gives 123.45.
 */
package com.lannevel.poros.pro.utils;

import java.math.BigDecimal;

public class MoneyConverter {
    public static float centsToYuan(long cents) {
        BigDecimal centsBD = new BigDecimal(cents);
        BigDecimal yuanBD = centsBD.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);

        // BigDecimal 转换为 float
        float yuan = yuanBD.floatValue();
        return yuan;
    }
}
