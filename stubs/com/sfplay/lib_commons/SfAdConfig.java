// Stand-in for the ad SDK's configuration (not served): the fields the shell fills in.
package com.sfplay.lib_commons;

public class SfAdConfig {
    public Platform currentPlatform;
    public String appId, appKey, bannerId, splashId;
    public boolean isDebug;
}
