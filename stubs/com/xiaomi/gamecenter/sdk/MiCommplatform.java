// Stand-in for the Xiaomi game-center SDK (its service can't be had here): it records the user's
// agreement, and shows plain dialogs for login and exit whose buttons answer the listener with the
// SDK's codes.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.UUID;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    private static final MiCommplatform instance = new MiCommplatform();
    private boolean userAgreed;

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void onUserAgreed(Activity activity) {
        userAgreed = true;
        Log.i(TAG, "onUserAgreed " + activity.getLocalClassName());
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        Log.i(TAG, "miLogin, user agreed: " + userAgreed);
        new AlertDialog.Builder(activity).setTitle("小米账号登录").setCancelable(false)
                .setPositiveButton("登录", (dialog, which) -> listener.finishLoginProcess(0,
                        new MiAccountInfo(String.valueOf(System.currentTimeMillis()), UUID.randomUUID().toString())))
                .setNegativeButton("取消", (dialog, which) -> listener.finishLoginProcess(-12, null))
                .show();
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        Log.i(TAG, "miAppExit");
        new AlertDialog.Builder(activity).setTitle("退出游戏?").setCancelable(false)
                .setPositiveButton("退出", (dialog, which) -> listener.onExit(10001))
                .setNegativeButton("取消", (dialog, which) -> listener.onExit(10003))
                .show();
    }
}
