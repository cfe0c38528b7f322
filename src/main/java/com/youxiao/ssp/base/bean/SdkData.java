/*
 * Serializable so it can ride inside AdInfo. The constants are the sdk id strings "1" to "11", and
 * each equals the adPlatform number that the loader of the same name sets; for example, KUAISHOU
 * is "4" and KuaishouAdapter sets 4.
 */
package com.youxiao.ssp.base.bean;

import java.io.Serializable;

/**
 * One ad channel of the ad config, named by its sdk id.
 */
public class SdkData implements Serializable {

    public static final String FIRST_CHANNEL = "1";
    public static final String SECOND_CHANNEL = "2";
    public static final String THIRD_CHANNEL = "3";
    public static final String KUAISHOU = "4";
    public static final String FIFTH_CHANNEL = "5";
    public static final String SIXTH_CHANNEL = "6";
    public static final String SEVENTH_CHANNEL = "7";
    public static final String EIGHTH_CHANNEL = "8";
    public static final String NINTH_CHANNEL = "9";
    public static final String TENTH_CHANNEL = "10";
    public static final String ELEVENTH_CHANNEL = "11";

    /**
     * A string, so compare it to the constants with equals.
     */
    public String sdkId;

    public String getSdkId() {
        return sdkId;
    }
}
