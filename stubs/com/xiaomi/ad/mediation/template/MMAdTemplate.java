// Stand-in for the Xiaomi ad mediation SDK (its ad service can't be had here): the template (feed) ad loader.
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInAd;

import java.util.List;

public class MMAdTemplate extends StandInAd {
    public MMAdTemplate(Context context, String adId) {
        super(adId, null);
    }

    public void load(MMAdConfig config, TemplateAdListener listener) {
        answer(config, listener::onTemplateAdLoadError,
                () -> listener.onTemplateAdLoaded(List.of(new MMTemplateAd(adId, config))));
    }

    public interface TemplateAdListener {
        void onTemplateAdLoaded(List<MMTemplateAd> ads);

        void onTemplateAdLoadError(MMAdError error);
    }
}
