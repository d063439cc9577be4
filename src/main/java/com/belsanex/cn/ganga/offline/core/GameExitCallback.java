/*
 * Wraps a game-exit listener so that, when exit is confirmed, the adapters created along the way
 * are destroyed before the wrapped listener is told.
 */
package com.belsanex.cn.ganga.offline.core;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;
import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;
import com.belsanex.cn.ganga.offline.sf.DefaultAdapterProvider;

final class GameExitCallback implements SFGameExitListener {
    private final Activity activity;
    private final SFGameExitListener listener;

    GameExitCallback(ExitTask exitTask, Activity activity, SFGameExitListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onGameExit(boolean confirmed) {
        if (confirmed) {
            // the default adapter is destroyed as well when the active one is another
            SFBasicAdapter activeAdapter = AdapterFactoryRouter.getInstance().createBasicAdapter(this.activity, "SFCommonInterfaceAdapter");
            DefaultAdapterProvider.ensureLoaded();
            if (activeAdapter != DefaultAdapterProvider.getFactory().createBasicAdapter(this.activity, "SFCommonInterfaceAdapter")) {
                SFAdapterHelper.getBasicAdapter(this.activity, true).onDestroy(this.activity);
            }
        }
        if (confirmed) {
            // Non-null only after AdapterFactoryRouter.createPayAdapter swapped factories; the
            // replaced factory's basic adapter is then destroyed too.
            SFIAdapterFactory fallbackFactory = AdapterFactoryRouter.getInstance().getFallbackFactory();
            if (fallbackFactory != null) {
                fallbackFactory.createBasicAdapter(this.activity, "").onDestroy(this.activity);
            }
        }
        // Forwarded whether or not exit was confirmed, after any cleanup.
        this.listener.onGameExit(confirmed);
    }
}
