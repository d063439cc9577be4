package com.belsanex.cn.ganga.offline.core;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;

/**
 * Asks the basic adapter to exit; GameExitCallback destroys the adapters before the listener hears.
 */
final class ExitTask implements Runnable {
    private final Activity activity;
    private final SFGameExitListener listener;

    ExitTask(Activity activity, SFGameExitListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The listener hears the answer only through GameExitCallback, after a confirmed exit has
        // destroyed the adapters.
        SFAdapterHelper.getBasicAdapter(activity, false).onExit(activity, new GameExitCallback(this, activity, listener));
    }
}
