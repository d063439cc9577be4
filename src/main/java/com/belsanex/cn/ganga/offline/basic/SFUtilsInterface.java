package com.belsanex.cn.ganga.offline.basic;

/**
 * The busy flag of startPay: set while a payment is under way.
 */
public final class SFUtilsInterface {
    /**
     * While true, startPay drops new payments. PayTask's callbacks clear it before the caller's
     * listener runs.
     */
    private static boolean paying;

    public static boolean isPaying() {
        return paying;
    }

    public static void setPaying(boolean value) {
        paying = value;
    }
}
