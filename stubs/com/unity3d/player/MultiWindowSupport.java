// Stand-in for the Unity engine's multi-window helper (the engine can't be had here): it keeps the
// activity's multi-window mode and logs it.
package com.unity3d.player;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

public class MultiWindowSupport {
    static boolean savedMultiWindowMode;

    public static void saveMultiWindowMode(Activity activity) {
        savedMultiWindowMode = Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode();
        Log.i(UnityPlayer.TAG, "saveMultiWindowMode " + savedMultiWindowMode);
    }
}
