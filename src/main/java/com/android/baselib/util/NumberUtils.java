/*
 * Does double arithmetic through BigDecimal.valueOf, which uses the decimal string of each double.
 * For example, 0.1 plus 0.2 gives 0.3, not 0.30000000000000004.
 */
package com.android.baselib.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确计算工具类
 */
public class NumberUtils {

    /**
     * 精确相加
     */
    public static double sum(double a, double b) {
        BigDecimal b1 = BigDecimal.valueOf(a);
        BigDecimal b2 = BigDecimal.valueOf(b);

        return b1.add(b2).doubleValue();
    }

    /**
     * 精确相减
     */
    public static double subtract(double a, double b) {
        BigDecimal b1 = BigDecimal.valueOf(a);
        BigDecimal b2 = BigDecimal.valueOf(b);

        return b1.subtract(b2).doubleValue();
    }

    /**
     * 精确相乘
     */
    public static double multiply(double a, double b) {
        BigDecimal b1 = BigDecimal.valueOf(a);
        BigDecimal b2 = BigDecimal.valueOf(b);

        return b1.multiply(b2).doubleValue();
    }

    /**
     * 精确相除
     */
    public static double divide(double a, double b, int scale) {
        BigDecimal b1 = BigDecimal.valueOf(a);
        BigDecimal b2 = BigDecimal.valueOf(b);

        // Rounds half up to scale digits. A zero divisor throws ArithmeticException.
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 格式化整型,达到1万时以万为单位,保留一位小数
     */
    public static String intToString(int a) {
        // Negative numbers also take this branch and are returned unchanged.
        if (a < 10000) {
            return a + "";
        }
        // 12345 becomes 1.2万 and 10000 becomes 1.0万. 99999 rounds to 10.0万.
        return divide(a, 10000, 1) + "万";
    }

}
