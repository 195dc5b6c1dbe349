// Stand-in for the ad SDK's rewarded-video callback (not served).
package com.sfplay.lib_commons;

public interface SfRewardVideoListener {
    void onVideoAdLoaded();
    void onVideoAdReward();
    void onVideoAdFailed(String code);
    void onVideoAdShow();
}
