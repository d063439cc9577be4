/*
 * Runnable that asks the basic adapter from SFAdapterHelper.getBasicAdapter(activity, false) to
 * show its exit dialog for the captured activity.
 */
package com.belsanex.cn.ganga.offline.core;

import android.app.Activity;

final class ShowExitDialogTask implements Runnable {
    private final Activity activity;

    ShowExitDialogTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SFAdapterHelper.getBasicAdapter(activity, false).showExitDialog(activity);
    }
}
