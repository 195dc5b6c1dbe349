// Stand-in for the ad SDK's manager (not served, no ad network): keeps the ad state the calls give and logs each action.
package com.sfplay.sdk_manager;

import android.app.Application;
import android.util.Log;
import android.view.ViewGroup;

import com.sfplay.lib_commons.SfAdConfig;
import com.sfplay.lib_commons.SfAdInitListener;
import com.sfplay.lib_commons.SfBannerListener;
import com.sfplay.lib_commons.SfRewardVideoListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps ad state in static fields and answers every call at once, with no ad network: initSDK
 * succeeds only after initDanJiSDK found an appId in sfAdConfig, a slot mapped by initVideoAd
 * always calls onVideoAdShow then onVideoAdReward, and each insert slot is removed on its first
 * show.
 */
public class PlatformManager {
    private static final String TAG = "PlatformManager";
    public static SfAdConfig sfAdConfig;
    private static boolean danJiReady, bannerLoaded;
    private static Map<String, String> videoIds = new HashMap<>(), insertIds = new HashMap<>();
    private static final Set<String> iconIds = new HashSet<>();

    public static void initDanJiSDK(Application application, SfAdInitListener listener) {
        danJiReady = sfAdConfig != null && sfAdConfig.appId != null;
        Log.d(TAG, "initDanJiSDK " + (danJiReady ? sfAdConfig.appId : "no appId"));
        if (danJiReady) listener.onSucceed(); else listener.onFailed("no appId in sfAdConfig");
    }

    public static void initSDK(SfAdInitListener listener) {
        Log.d(TAG, "initSDK " + (danJiReady ? sfAdConfig.appId : "before initDanJiSDK"));
        if (danJiReady) listener.onSucceed(); else listener.onFailed("initDanJiSDK has not succeeded");
    }

    public static void initVideoAd(Map<String, String> slots, boolean splitScreen) {
        videoIds = new HashMap<>(slots);
        Log.d(TAG, "initVideoAd " + videoIds);
    }

    public static void initInsertAd(Map<String, String> slots, SfAdInitListener listener) {
        insertIds = new HashMap<>(slots);
        Log.d(TAG, "initInsertAd " + insertIds);
        listener.onSucceed();
    }

    public static void initBanner(boolean top, boolean closeable, ViewGroup container, int refresh, SfBannerListener listener) {
        bannerLoaded = sfAdConfig != null && sfAdConfig.bannerId != null;
        Log.d(TAG, "initBanner " + (bannerLoaded ? sfAdConfig.bannerId : "no bannerId"));
        if (bannerLoaded) listener.onBannerLoaded(); else listener.onBannerFailed("no bannerId");
    }

    public static void showVideoAd(String slot, SfRewardVideoListener listener) {
        String id = videoIds.get(slot);
        Log.d(TAG, "showVideoAd " + slot + " " + id);
        if (id == null) {
            listener.onVideoAdFailed("noAd");
            return;
        }
        listener.onVideoAdShow();
        listener.onVideoAdReward();
    }

    public static void showInsertAd(String slot) {
        String id = insertIds.remove(slot);
        Log.d(TAG, "showInsertAd " + slot + " " + (id != null ? id : "none ready"));
    }

    public static void showExistBanner() {
        Log.d(TAG, "showExistBanner " + (bannerLoaded ? sfAdConfig.bannerId : "none loaded"));
    }

    public static void hideBanner() {
        Log.d(TAG, "hideBanner " + sfAdConfig.bannerId);
    }

    public static void initIconAd(String id) {
        iconIds.add(id);
        Log.d(TAG, "initIconAd " + id);
    }

    public static void showIconAd(String id, int width, int height) {
        Log.d(TAG, "showIconAd " + id + (iconIds.contains(id) ? " " + width + "x" + height : " not loaded"));
    }

    public static void hideIconAd(String id) {
        Log.d(TAG, "hideIconAd " + id);
    }
}
