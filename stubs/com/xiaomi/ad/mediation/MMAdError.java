// Stand-in for the Xiaomi ad mediation SDK (its ad service can't be had here): a failed load or show.
package com.xiaomi.ad.mediation;

public class MMAdError {
    public int errorCode;
    public String errorMessage;

    public MMAdError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "MMAdError " + errorCode + " " + errorMessage;
    }
}
