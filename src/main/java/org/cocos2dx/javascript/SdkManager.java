/*
 * Connects the game to the ad platform manager through static methods and shared static state.
 * Startup code calls initDanJiSDK, and initSdk then runs preloadAd on success. preloadAd registers
 * the video and interstitial ids under slot "1" and loads a banner. The show and hide methods
 * later use that same slot and post their platform calls onto the UI thread through appActivity,
 * so appActivity must be assigned before any of them runs. A rewarded video returns its reward to
 * the script side by evaluating a named function on the GL thread.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.sfplay.lib_commons.NetStateReceiver;
import com.sfplay.lib_commons.SfAdInitListener;
import com.sfplay.lib_commons.SfBannerListener;
import com.sfplay.lib_commons.SfRewardVideoListener;
import com.sfplay.lib_commons.UserUtils;
import com.sfplay.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkManager {

    /**
     * Activity used for posting to the UI and GL threads, for toasts and for the network check;
     * every show, hide and dialog method dereferences it.
     */
    public static AppActivity appActivity = null;

    private static boolean isInitSuccess = false;
    /**
     * Holds the outcome of the latest banner callback: true after onBannerLoaded, false after
     * onBannerFailed.
     */
    private static boolean isLoadBannerSuccess = false;
    private static boolean loadFirst = true;
    private static int count = 0;

    /**
     * Both callbacks only log the result; nothing else is started from either one.
     */
    public static void initDanJiSDK(Application application) {
        PlatformManager.initDanJiSDK(application, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "---------init DanJiSDK success----- ");
            }

            @Override
            public void onFailed(String error) {
                Log.d("---", "----------init DanJiSDK failed----------- " + error);
            }
        });
    }


    /**
     * Preloading happens only in the success callback; a failure leaves both ad maps empty and no
     * ad loaded.
     */
    public static void initSdk() {
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                preloadAd();
            }

            @Override
            public void onFailed(String code) {

            }
        });
    }


    /**
     * Maps a slot key to an ad id; showVideoAd and showInsertAd both ask for slot "1". A repeated
     * preload puts to the same key and replaces the id, so each map keeps one entry.
     */
    public static Map<String, String> videoMap = new HashMap<>();
    public static Map<String, String> insertMap = new HashMap<>();

    public static void preloadAd() {
        videoMap.put("1", "YOUR_VIDEO_AD_ID");
        insertMap.put("1","YOUR_INSERT_AD_ID");
        initVideoAd(videoMap, false);
        initInsertAd(insertMap);
        initBanner();
    }

    public static void initBanner() {
        PlatformManager.initBanner(false, false, null, 2, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                isLoadBannerSuccess = true;
            }

            @Override
            public void onBannerFailed(String code) {
                isLoadBannerSuccess = false;
            }

            @Override
            public void onBannerClosed() {

            }
        });
    }



    public static void initInsertAd(Map<String, String> insertMap){
        PlatformManager.initInsertAd(insertMap, new SfAdInitListener() {
            @Override
            public void onSucceed() {

            }
            @Override
            public void onFailed(String code) {

            }
        });
    }

    public static void initVideoAd(Map<String, String> videoMap, boolean splitScreen) {
        PlatformManager.initVideoAd(videoMap,splitScreen);
    }


    public static void showVideoAd(final String funName){
        // Connectivity is checked first; with no network a toast is shown on the UI thread and the
        // platform is never asked for a video.
        if(!NetStateReceiver.isNetworkAvailable(appActivity)){
            appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appActivity,"当前网络异常",Toast.LENGTH_SHORT).show();
                }
            });
            return ;
        }
        PlatformManager.showVideoAd("1", new SfRewardVideoListener() {
            @Override
            public void onVideoAdLoaded() {

            }

            @Override
            public void onVideoAdReward() {
                // Script evaluation is posted to the GL thread, where Cocos runs its JavaScript
                // engine; with funName "onReward" the evaluated string is "onReward()".
                appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(funName + "()");
                    }
                });
            }

            @Override
            public void onVideoAdFailed(String code) {
                appActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String error;
                        // Only "noNet" gets the network message; "onFrequency" and any other code,
                        // null included since equals(null) is false, fall through to the same
                        // no-ad message.
                        if("onFrequency".equals(code)){
                            error = "当前暂无广告，请稍后再试";
                        }else if("noNet".equals(code)){
                            error = "当前网络异常";
                        }else{
                            error = "当前暂无广告，请稍后再试";
                        }
                        Toast.makeText(appActivity,error,Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onVideoAdShow() {

            }
        });
    }

    /**
     * width and height are captured by the runnable and passed unchanged to the platform on the UI
     * thread.
     */
    public static void showIconAd(String iconAdId, int width, int height){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showIconAd(iconAdId, width, height);
            }
        });
    }

    public static void initIconAd(String iconAdId){
        PlatformManager.initIconAd(iconAdId);
    }

    public static void hideIconAd(final String iconAdId) {
        Log.d("-----","----iconAdId---------" + iconAdId);
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideIconAd(iconAdId);
            }
        });

    }


    /**
     * type is ignored; every call shows the banner that initBanner already loaded.
     */
    public static void showBanner(String type){
        showExistBanner();
    }


    public static void showExistBanner(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showExistBanner();
            }
        });
    }

    /**
     * operate is ignored; slot "1" is always the one shown.
     */
    public static void showInsertAd(String operate){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showInsertAd("1");
                // Created inside the UI-thread runnable, so it posts to the main looper.
                // Ten seconds (10000 ms) after each show, the interstitial is set up again so the
                // next call has one ready.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initInsertAd(insertMap);
                    }
                },10000);
            }
        });
    }

    public static void hideBanner(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideBanner();
            }
        });
    }



    /**
     * initAssets is called with the same asset name before showUserPrivate displays it from that
     * file.
     */
    public static void showKeFu(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                /**这是客服弹框，修改客服文档，在assets目录下面的kefu.txt*/
                UserUtils.initAssets(appActivity,"kefu.txt");
                UserUtils.showUserPrivate(appActivity,"kefu.txt","客服邮箱");
            }
        });
    }

    public static void showUserProxy(){
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same two-step order as showKeFu, this time for the privacy-policy asset
                // yszc.txt.
                UserUtils.initAssets(appActivity,"yszc.txt");
                UserUtils.showUserPrivate(appActivity,"yszc.txt","隐私政策");
            }
        });
    }
}
