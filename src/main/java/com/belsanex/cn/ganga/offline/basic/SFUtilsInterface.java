package com.belsanex.cn.ganga.offline.basic;

/**
 * The busy flag of startPay: set while a payment is under way.
 */
public final class SFUtilsInterface {
    private static boolean paying;

    public static boolean ip() {
        return paying;
    }

    public static void sp(boolean value) {
        paying = value;
    }
}
