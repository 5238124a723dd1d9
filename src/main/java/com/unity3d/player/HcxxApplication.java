/*
 * Stores the running application object in a static field when the process starts, then runs
 * initSDK, which only writes a log line.
 */
package com.unity3d.player;

import android.app.Application;
import android.util.Log;

public class HcxxApplication extends Application {
    public String TAG = "TAG";
    public static HcxxApplication hcxxApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        hcxxApplication = this;
        initSDK();
    }
    public void initSDK() {
        Log.e(TAG, "initSDK----->>>");
    }
}
