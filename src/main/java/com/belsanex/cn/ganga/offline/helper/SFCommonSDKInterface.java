/*
 * Static entry points that take the game's current Activity. The four lifecycle methods fetch a
 * basic adapter from AdapterFactoryRouter on every call and forward to it. Payment, exit, music
 * and more-games calls are handed on to SFAdapterHelper unchanged.
 */
package com.belsanex.cn.ganga.offline.helper;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.core.AdapterFactoryRouter;
import com.belsanex.cn.ganga.offline.core.SFAdapterHelper;

/**
 * The SDK's entry points for the game: lifecycle calls go to the router's basic adapter, the rest
 * through SFAdapterHelper.
 */
public final class SFCommonSDKInterface {
    /**
     * The core tasks pass this same literal to the router when they ask for pay adapters.
     */
    private static final String ADAPTER_NAME = "SFCommonInterfaceAdapter";

    public static void onInit(Activity activity) {
        AdapterFactoryRouter.getInstance().createBasicAdapter(activity, ADAPTER_NAME).onInit(activity);
    }

    public static void onPause(Activity activity) {
        AdapterFactoryRouter.getInstance().createBasicAdapter(activity, ADAPTER_NAME).onPause(activity);
    }

    public static void onResume(Activity activity) {
        AdapterFactoryRouter.getInstance().createBasicAdapter(activity, ADAPTER_NAME).onResume(activity);
    }

    public static void onDestroy(Activity activity) {
        AdapterFactoryRouter.getInstance().createBasicAdapter(activity, ADAPTER_NAME).onDestroy(activity);
    }

    public static void pay(Activity activity, String payParams, SFIPayResultListener listener) {
        // SfTest shows that startPay keeps a second payment from reaching the pay adapter until
        // the first one is answered.
        SFAdapterHelper.startPay(activity, payParams, listener);
    }

    public static void onExit(Activity activity, SFGameExitListener listener) {
        // The listener hears true or false for the player's choice.
        SFAdapterHelper.exitGameWithListener(activity, listener);
    }

    public static boolean isMusicEnabled(Activity activity) {
        return SFAdapterHelper.isMusicEnabled(activity);
    }

    public static void viewMoreGames(Activity activity) {
        SFAdapterHelper.viewMoreGames(activity);
    }
}
