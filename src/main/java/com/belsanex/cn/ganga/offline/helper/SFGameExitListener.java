package com.belsanex.cn.ganga.offline.helper;

/**
 * Told whether the player confirmed leaving the game.
 */
public interface SFGameExitListener {
    /**
     * false when the player declined. The game keeps running.
     */
    void onGameExit(boolean confirmed);
}
