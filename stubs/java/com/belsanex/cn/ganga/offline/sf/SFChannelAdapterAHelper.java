/*
 * Stand-in for SF's built-in carrier-billing channel, a payment service that is not in the
 * project. Every payment answers unpaid (onFailed) unless a test calls setPayEnabled(true); a key
 * paid then counts for isPaid. Exit asks with a plain dialog, music is a stored flag (on at
 * first), and the other calls show a short toast or only log.
 */
package com.belsanex.cn.ganga.offline.sf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;
import com.belsanex.cn.ganga.offline.basic.SFILogoAdapter;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.config.ConfigKeys;
import com.belsanex.cn.ganga.offline.core.SFAdapterHelper;
import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

import java.util.HashSet;
import java.util.Set;

public final class SFChannelAdapterAHelper implements SFIAdapterFactory {
    private static final String TAG = "SFChannelAdapterA";
    private static boolean payEnabled;
    private final Set<String> paidKeys = new HashSet<String>();
    private boolean musicEnabled = true;

    /**
     * For tests only: lets payments succeed.
     */
    public static void setPayEnabled(boolean enabled) {
        payEnabled = enabled;
    }

    private final SFBasicAdapter basicAdapter = new SFBasicAdapter() {
        @Override
        public void onInit(Activity activity) {
            Log.d(TAG, "onInit");
        }

        @Override
        public void onPause(Activity activity) {
            Log.d(TAG, "onPause");
        }

        @Override
        public void onResume(Activity activity) {
            Log.d(TAG, "onResume");
        }

        @Override
        public void onDestroy(Activity activity) {
            Log.d(TAG, "onDestroy");
        }

        @Override
        public void onExit(Activity activity, final SFGameExitListener listener) {
            new AlertDialog.Builder(activity).setMessage("退出游戏？").setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onGameExit(true);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onGameExit(false);
                        }
                    }).show();
        }

        @Override
        public boolean isMusicEnabled(Activity activity) {
            return musicEnabled;
        }

        @Override
        public void setMusicEnabled(Activity activity, boolean enabled) {
            musicEnabled = enabled;
        }

        @Override
        public void viewMoreGames(Activity activity) {
            Toast.makeText(activity, "更多游戏", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void showExitDialog(final Activity activity) {
            onExit(activity, new SFGameExitListener() {
                @Override
                public void onGameExit(boolean confirmed) {
                    if (confirmed) {
                        activity.finish();
                    }
                }
            });
        }

        @Override
        public void hideLoading(Activity activity) {
            Log.d(TAG, "hideLoading");
        }
    };

    private final SFPayAdapter payAdapter = new SFPayAdapter() {
        @Override
        public void pay(Activity activity, String payParams, SFIPayResultListener listener) {
            if (payEnabled) {
                paidKeys.add(payParams);
                listener.onSuccess(payParams);
            } else {
                listener.onFailed(payParams);
            }
        }

        @Override
        public void payWithParams(Activity activity, String key, int amount, String currency, String tag, SFIPayResultListener listener) {
            pay(activity, key, listener);
        }

        @Override
        public boolean isPaid(Activity activity, String itemId) {
            return paidKeys.contains(itemId);
        }

        @Override
        public void showPayCenter(Activity activity) {
            Toast.makeText(activity, "已购买: " + paidKeys, Toast.LENGTH_SHORT).show();
        }
    };

    private final SFILogoAdapter logoAdapter = new SFILogoAdapter() {
    };

    @Override
    public SFBasicAdapter createBasicAdapter(Context context, String name) {
        return basicAdapter;
    }

    @Override
    public SFILogoAdapter createLogoAdapter(Context context, String name) {
        return logoAdapter;
    }

    @Override
    public SFPayAdapter createPayAdapter(Context context, String name) {
        return payAdapter;
    }

    @Override
    public long getId() {
        return SFAdapterHelper.parseHexId(new String(ConfigKeys.CHANNEL_KEY));
    }

    @Override
    public int getType() {
        return 0;
    }
}
