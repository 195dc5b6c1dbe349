/*
 * Robolectric tests for the ad calls the game makes through SdkManager. Before every test
 * AppActivity is launched, which runs SDK setup, and the log is then cleared so only the test's
 * own calls are checked. Results are read from the lines the ad manager and the JavaScript bridge
 * log under their tags, and from the latest toast.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(AppActivity.class);
        // Launch logs setup lines under PlatformManager; clearing here keeps them out of every
        // assertion.
        ShadowLog.clear();
    }

    /**
     * Returns just the message text of each line logged under the given tag, in logging order.
     */
    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void rewardedVideoOnlineEvaluatesCallback() {
        SdkManager.showVideoAd("onReward");
        // The test expects the callback name to reach the bridge as a no-argument call, "onReward"
        // becoming "onReward()".
        assertEquals(List.of("onReward()"), log("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void rewardedVideoOfflineToastsWithoutSdk() {
        // A null active network makes the connectivity check report offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SdkManager.showVideoAd("onReward");
        assertEquals("当前网络异常", ShadowToast.getTextOfLatestToast());
        // An empty PlatformManager log shows the request stopped before any ad call.
        assertEquals(List.of(), log("PlatformManager"));
    }

    @Test
    public void rewardedVideoSdkFailureToastsNoAd() {
        // Reinitialising with no slots leaves no video id, so the show must fail with the no-ad
        // toast and no bridge call.
        SdkManager.initVideoAd(new HashMap<>(), false);
        SdkManager.showVideoAd("onReward");
        assertEquals("当前暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), log("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void bannerShowsLoadedBannerAndHides() {
        SdkManager.showBanner("bottom");
        SdkManager.hideBanner();
        // Both lines carry the banner id set at startup, so the banner was already loaded before
        // showBanner.
        assertEquals(List.of("showExistBanner YOUR_BANNER_ID", "hideBanner YOUR_BANNER_ID"), log("PlatformManager"));
    }

    @Test
    public void interstitialIsSetUpAgainTenSecondsAfterShow() {
        SdkManager.showInsertAd("pause");
        SdkManager.showInsertAd("pause");
        // Runs main-looper tasks due within ten seconds, which is when the test expects the
        // interstitial to be set up again after the first show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        SdkManager.showInsertAd("pause");
        List<String> log = log("PlatformManager");
        assertEquals("showInsertAd 1 YOUR_INSERT_AD_ID", log.get(0));
        // The first show used up the ready interstitial, so the second, made straight after, finds
        // none.
        assertEquals("showInsertAd 1 none ready", log.get(1));
        // Checked against the last entry because the setup run in between adds its own log lines.
        assertEquals("showInsertAd 1 YOUR_INSERT_AD_ID", log.get(log.size() - 1));
    }

    @Test
    public void iconAdLoadsShowsAndHidesGivenId() {
        SdkManager.initIconAd("icon1");
        SdkManager.showIconAd("icon1", 120, 80);
        SdkManager.hideIconAd("icon1");
        // The width and height pass through unchanged, 120 and 80 giving "120x80".
        assertEquals(List.of("initIconAd icon1", "showIconAd icon1 120x80", "hideIconAd icon1"), log("PlatformManager"));
    }
}
