// Stand-in for the ad SDK's platform list (not served): the platform this shell uses.
package com.sfplay.lib_commons;

public enum Platform { VIVO }
