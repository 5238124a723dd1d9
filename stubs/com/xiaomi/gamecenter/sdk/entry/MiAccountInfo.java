// Stand-in for the Xiaomi game-center SDK's account (its service can't be had here).
package com.xiaomi.gamecenter.sdk.entry;

import android.util.Log;

public class MiAccountInfo {
    private final String uid;
    private final String sessionId;

    public MiAccountInfo(String uid, String sessionId) {
        this.uid = uid;
        this.sessionId = sessionId;
    }

    public String getUid() {
        Log.i("MiAccountInfo", "getUid " + uid);
        return uid;
    }

    public String getSessionId() {
        Log.i("MiAccountInfo", "getSessionId " + sessionId);
        return sessionId;
    }
}
