/*
 * Checks whether the device has any network connected or connecting.
 */
package com.milelio.channel.qihoo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

    public static boolean isNetAvailable(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing service, a null info array or any Throwable, such as one from a null
            // context, ends in false.
            if (connectivity == null) {
                return false;
            }

            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                // The first entry that is connected or connecting returns true; an empty array
                // falls through to false.
                for (NetworkInfo anInfo : info) {
                    if (anInfo.isConnectedOrConnecting()) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }
}
