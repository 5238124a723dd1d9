// Stand-in for the Xiaomi ad mediation SDK (its ad service can't be had here): the reward that a played video grants.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
    final String name;
    final int count;

    MMAdReward(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public String toString() {
        return count + " " + name;
    }
}
