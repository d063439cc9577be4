/*
 * Runnable that calls showPayCenter on whichever pay adapter AdapterFactoryRouter returns for the
 * name SFCommonInterfaceAdapter, so it follows the same pay-mode routing as PayTask.
 */
package com.belsanex.cn.ganga.offline.core;

import android.app.Activity;

final class ShowPayCenterTask implements Runnable {
    private final Activity activity;

    ShowPayCenterTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdapterFactoryRouter.getInstance().createPayAdapter(activity, "SFCommonInterfaceAdapter").showPayCenter(activity);
    }
}
