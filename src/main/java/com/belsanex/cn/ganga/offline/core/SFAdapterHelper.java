/*
 * Static entry points for exit, pay, sound, dialog, message and more-games actions. Most post a
 * task to the activity's UI thread with runOnUiThread and return at once. isItemPaid and
 * isMusicEnabled instead query an adapter synchronously on the caller's thread. Adapters come from
 * AdapterFactoryRouter, or from DefaultAdapterProvider when the default is asked for explicitly.
 */
package com.belsanex.cn.ganga.offline.core;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;
import com.belsanex.cn.ganga.offline.sf.DefaultAdapterProvider;

public class SFAdapterHelper {
    public long channelId;
    public int payMode;

    /**
     * Strips braces and dashes and returns 0 for null. Fewer than 16 remaining characters are
     * parsed whole, so "ff" gives 255. Otherwise only the first 16 are used, the first 8 forming
     * the high 32 bits: "{0000000a-0000000b}" gives 10 << 32 | 11 = 42949672971, and
     * "ffffffffffffffff" gives -1. Non-hex characters make Long.parseLong throw
     * NumberFormatException.
     */
    public static long parseHexId(String input) {
        if (input == null) {
            return 0;
        }
        String sanitized = input.replace("{", "").replace("}", "").replace("-", "");
        if (sanitized.length() < 16) {
            return Long.parseLong(sanitized, 16);
        }
        long high = Long.parseLong(sanitized.substring(0, 8), 16);
        return high << 32 | Long.parseLong(sanitized.substring(8, 16), 16);
    }

    /**
     * Calls the static getSafeName of the Builder class through reflection; any failure, including
     * a missing class or a non-String result, returns null.
     */
    public static String loadBuilderName(Context context) {
        try {
            Class<?> builderClass = context.getClassLoader().loadClass("com.belsanex.cn.ganga.offline.builder.Builder");
            return (String) builderClass.getMethod("getSafeName").invoke(null);
        } catch (Throwable th) {
            return null;
        }
    }

    public static void showExitDialog(Activity activity) {
        activity.runOnUiThread(new ShowExitDialogTask(activity));
    }

    public static void exitGameWithListener(Activity activity, SFGameExitListener listener) {
        activity.runOnUiThread(new ExitTask(activity, listener));
    }

    /**
     * Unlike startPay, no busy-flag check is made before posting.
     */
    public static void payWithParams(Activity activity, String key, int amount, String currency, String tag, SFIPayResultListener listener) {
        activity.runOnUiThread(new PayWithParamsTask(activity, key, amount, currency, tag, listener));
    }

    public static void startPay(Activity activity, String payParams, SFIPayResultListener listener) {
        // The paying flag is a busy flag: while it is set, a second pay request is dropped
        // without calling the listener.
        if (!SFUtilsInterface.isPaying()) {
            // The flag is set on the caller's thread before the task is posted, so a second call
            // made before the task runs is already dropped.
            SFUtilsInterface.setPaying(true);
            activity.runOnUiThread(new PayTask(activity, payParams, listener));
        }
    }

    public static void setSoundEnabled(Activity activity, boolean enabled) {
        activity.runOnUiThread(new SoundToggleTask(enabled, activity));
    }

    /**
     * Goes through createPayAdapter, so it can trigger the router's switch to the default factory.
     */
    public static boolean isItemPaid(Activity activity, String itemId) {
        return AdapterFactoryRouter.getInstance().createPayAdapter(activity, "SFCommonInterfaceAdapter").isPaid(activity, itemId);
    }

    /**
     * true asks DefaultAdapterProvider directly; false asks the router, which may return a channel
     * adapter.
     */
    static SFBasicAdapter getBasicAdapter(Activity activity, boolean fallback) {
        if (fallback) {
            DefaultAdapterProvider.ensureLoaded();
            return DefaultAdapterProvider.getFactory().createBasicAdapter(activity, "SFCommonInterfaceAdapter");
        }
        return AdapterFactoryRouter.getInstance().createBasicAdapter(activity, "SFCommonInterfaceAdapter");
    }

    public static void showDialog(Activity activity) {
        activity.runOnUiThread(new ShowPayCenterTask(activity));
    }

    public static void showMessage(Activity activity, String message) {
        activity.runOnUiThread(new ShowMessageTask(activity, message));
    }

    public static void hideLoading(Activity activity) {
        activity.runOnUiThread(new HideLoadingTask(activity));
    }

    public static boolean isMusicEnabled(Activity activity) {
        SFBasicAdapter adapter = getBasicAdapter(activity, false);
        if (adapter != null) {
            return adapter.isMusicEnabled(activity);
        }
        // Music counts as enabled when no adapter is returned.
        return true;
    }

    public static void viewMoreGames(Activity activity) {
        activity.runOnUiThread(new OpenMoreGamesTask(activity));
    }
}
