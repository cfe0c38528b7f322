/*
 * Static holder for one AdConfigResponse; getConfig scans its configs in order and returns the
 * first entry whose key matches.
 */
package app.base.util;

import app.base.config.AdConfigInfo;
import app.base.config.AdConfigResponse;

/**
 * Holds the ad config that the caller hands in.
 */
public class AdUtils {

    private static AdConfigResponse adConfig;

    public static void setAdConfig(AdConfigResponse config) {
        // Replaces any earlier config; passing null makes every getConfig return null.
        adConfig = config;
    }

    /**
     * The config entry of that key, or null.
     */
    public static AdConfigInfo getConfig(String key) {
        if (null != adConfig && null != adConfig.configs) {
            for (AdConfigInfo info : adConfig.configs) {
                // key must not be null, because equals is called on it; an entry with a null key
                // simply does not match.
                if (key.equals(info.getKey())) {
                    return info;
                }
            }
        }
        return null;
    }
}
