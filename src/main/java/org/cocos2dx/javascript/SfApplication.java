/*
 * Runs when the process starts: it builds one shared ad configuration for the vivo platform, gives
 * the same object to the splash screen, and then starts the base SDK. attachBaseContext installs
 * MultiDex before onCreate runs, so classes in secondary dex files can load.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.sfplay.lib_commons.Platform;
import com.sfplay.lib_commons.SfAdConfig;
import com.sfplay.lib_vivo_sdk.SplashActivity;
import com.sfplay.sdk_manager.PlatformManager;

/**
 * 首先会调用这里初始化变量和SDK
 */
public class SfApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        {
            //vivo
            PlatformManager.sfAdConfig = new SfAdConfig();
            PlatformManager.sfAdConfig.currentPlatform = Platform.VIVO;

            PlatformManager.sfAdConfig.appId = "YOUR_APP_ID";
            PlatformManager.sfAdConfig.appKey = "YOUR_APP_KEY";
            PlatformManager.sfAdConfig.bannerId = "YOUR_BANNER_ID";
            PlatformManager.sfAdConfig.isDebug = false;
            PlatformManager.sfAdConfig.splashId = "YOUR_SPLASH_ID";
            // This is the same instance, not a copy, so later changes made through PlatformManager
            // are also seen by SplashActivity.
            SplashActivity.sfAdConfig = PlatformManager.sfAdConfig;
        }

        // Called only once every sfAdConfig field above has been set.
        SdkManager.initDanJiSDK(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

}
