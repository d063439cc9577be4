/*
 * Runnable that calls viewMoreGames for the captured activity on the basic adapter that
 * SFAdapterHelper.getBasicAdapter(activity, false) returns.
 */
package com.belsanex.cn.ganga.offline.core;

import android.app.Activity;

final class OpenMoreGamesTask implements Runnable {
    private final Activity activity;

    OpenMoreGamesTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SFAdapterHelper.getBasicAdapter(activity, false).viewMoreGames(activity);
    }
}
