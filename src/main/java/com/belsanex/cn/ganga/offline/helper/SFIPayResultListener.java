package com.belsanex.cn.ganga.offline.helper;

/**
 * Receives the outcome of one payment.
 */
public interface SFIPayResultListener {
    /**
     * Any one of the three calls clears PayTask's busy flag.
     */
    void onSuccess(String message);

    void onFailed(String message);

    void onCanceled(String message);
}
