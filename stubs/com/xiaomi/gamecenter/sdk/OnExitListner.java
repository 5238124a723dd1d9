// Stand-in for the Xiaomi game-center SDK's exit callback (its service can't be had here).
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
