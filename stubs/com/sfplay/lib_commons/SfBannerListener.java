// Stand-in for the ad SDK's banner callback (not served).
package com.sfplay.lib_commons;

public interface SfBannerListener {
    void onBannerLoaded();
    void onBannerFailed(String code);
    void onBannerClosed();
}
