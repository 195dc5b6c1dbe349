/*
 * Launches AppActivity once and checks what startup leaves behind: the application class, the
 * shared ad config and its values, a success message under the tag "---", the stored activity, and
 * the exact order of ad manager calls.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;

import com.sfplay.lib_commons.Platform;
import com.sfplay.lib_vivo_sdk.SplashActivity;
import com.sfplay.sdk_manager.PlatformManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchConfiguresSdkAndPreloadsAds() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);

        assertTrue(RuntimeEnvironment.getApplication() instanceof SfApplication);
        // Same object, not an equal copy: the splash screen and the manager must share one config.
        assertSame(PlatformManager.sfAdConfig, SplashActivity.sfAdConfig);
        assertEquals(Platform.VIVO, PlatformManager.sfAdConfig.currentPlatform);
        assertEquals("YOUR_APP_ID", PlatformManager.sfAdConfig.appId);
        assertEquals("YOUR_APP_KEY", PlatformManager.sfAdConfig.appKey);
        assertEquals("YOUR_BANNER_ID", PlatformManager.sfAdConfig.bannerId);
        assertEquals("YOUR_SPLASH_ID", PlatformManager.sfAdConfig.splashId);
        assertFalse(PlatformManager.sfAdConfig.isDebug);
        // Only the first "---" line is checked, and only that it contains the success text.
        assertTrue(ShadowLog.getLogsForTag("---").get(0).msg.contains("init DanJiSDK success"));
        assertSame(activity, SdkManager.appActivity);
        // Order matters, since the stub manager refuses initSDK unless initDanJiSDK has already
        // succeeded; each slot map has the single key "1".
        assertEquals(java.util.List.of("initDanJiSDK YOUR_APP_ID", "initSDK YOUR_APP_ID",
                "initVideoAd {1=YOUR_VIDEO_AD_ID}", "initInsertAd {1=YOUR_INSERT_AD_ID}", "initBanner YOUR_BANNER_ID"),
                ShadowLog.getLogsForTag("PlatformManager").stream().map(l -> l.msg).collect(Collectors.toList()));
    }
}
