// Stand-in for the ad SDK's init callback (not served).
package com.sfplay.lib_commons;

public interface SfAdInitListener {
    void onSucceed();
    void onFailed(String error);
}
