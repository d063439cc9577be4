/*
 * Runnable that hands the captured enabled value to setMusicEnabled on the basic adapter that
 * SFAdapterHelper.getBasicAdapter(activity, false) returns.
 */
package com.belsanex.cn.ganga.offline.core;

import android.app.Activity;

final class SoundToggleTask implements Runnable {
    private final boolean enabled;
    private final Activity activity;

    SoundToggleTask(boolean enabled, Activity activity) {
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public void run() {
        SFAdapterHelper.getBasicAdapter(activity, false).setMusicEnabled(activity, enabled);
    }
}
