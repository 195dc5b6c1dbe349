// Stand-in for the ad SDK's vivo splash screen (not rebuilt): holds the config it would show the splash ad with.
package com.sfplay.lib_vivo_sdk;

import com.sfplay.lib_commons.SfAdConfig;

public class SplashActivity {
    public static SfAdConfig sfAdConfig;
}
