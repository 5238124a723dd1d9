// Stand-in for the Xiaomi ad mediation SDK (its ad service can't be had here): a loaded banner.
package com.xiaomi.ad.mediation.bannermimo;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.StandInAd;

public class MMBannerAd extends StandInAd {
    MMBannerAd(String adId, MMAdConfig config) {
        super(adId, config);
    }

    public void show(AdBannerActionListener listener) {
        place();
        listener.onAdShow();
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdRenderFail(int code, String message);

        void onAdDismissed();
    }
}
