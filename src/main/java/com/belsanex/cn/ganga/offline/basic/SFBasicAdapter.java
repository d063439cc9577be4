/*
 * Abstract contract a channel implements for lifecycle calls, the exit flow, the music setting,
 * the more-games view, the exit dialog and hiding the loading view. Every method receives the
 * current Activity, and onExit reports the player's choice through SFGameExitListener.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;

/**
 * A channel's lifecycle, exit, music and more-games calls.
 */
public abstract class SFBasicAdapter {
    public abstract void onInit(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onExit(Activity activity, SFGameExitListener listener);

    public abstract boolean isMusicEnabled(Activity activity);

    public abstract void setMusicEnabled(Activity activity, boolean enabled);

    public abstract void viewMoreGames(Activity activity);

    public abstract void showExitDialog(Activity activity);

    public abstract void hideLoading(Activity activity);
}
