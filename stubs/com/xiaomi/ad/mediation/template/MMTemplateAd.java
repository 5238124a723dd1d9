// Stand-in for the Xiaomi ad mediation SDK (its ad service can't be had here): a loaded template ad.
package com.xiaomi.ad.mediation.template;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInAd;

public class MMTemplateAd extends StandInAd {
    MMTemplateAd(String adId, MMAdConfig config) {
        super(adId, config);
    }

    public void showAd(TemplateAdInteractionListener listener) {
        place();
        listener.onAdLoaded();
        listener.onAdShow();
    }

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onAdRenderFailed();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
