/*
 * Runnable that shows the captured message on the captured activity as a Toast.LENGTH_SHORT toast,
 * with the text exactly as given and no prefix or formatting.
 */
package com.belsanex.cn.ganga.offline.core;

import android.app.Activity;
import android.widget.Toast;

final class ShowMessageTask implements Runnable {
    private final Activity activity;
    private final String message;

    ShowMessageTask(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
