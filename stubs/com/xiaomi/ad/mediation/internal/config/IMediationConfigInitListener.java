// Stand-in for the Xiaomi ad mediation SDK (its ad service can't be had here): the answer to the SDK's init.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int errCode);
}
