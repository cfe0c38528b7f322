/*
 * Maps an ad's SDK identifier to the loader that will serve it. createLoaderByInfo checks its
 * inputs, takes the SDK id from the ad's SdkData and passes it to createLoaderByType.
 * createLoaderByType compares the id with the SdkData channel constants in turn and builds the
 * matching adapter with the same activity and client. Any id that matches none of them, null
 * included, falls through to DefaultAdLoader, so createLoaderByType itself never returns null.
 */
package app.ad.loader;

import android.app.Activity;

import com.youxiao.ssp.ad.bean.AdInfo;
import com.youxiao.ssp.ad.core.AdClient;
import com.youxiao.ssp.base.bean.SdkData;

import app.base.util.AdLogger;
import core.codec.StringDecoder;
import core.strings.StringKeys;

public class AdLoaderFactory {

    /**
     * Logs code 1055 and returns null when any argument is null, so callers must check the result.
     * A null SdkData leaves sdkId null, which selects DefaultAdLoader.
     */
    public static AdLoaderBase createLoaderByInfo(Activity activity, AdClient adClient, AdInfo adInfo) {
        if (null == activity || null == adClient || null == adInfo) {
            AdLogger.error(1055, new Exception(StringDecoder.decode(StringKeys.CREATE_LOADER)));
            return null;
        }
        String sdkId = null;
        if (null != adInfo.getSdkData()) {
            sdkId = adInfo.getSdkData().getSdkId();
        }
        return createLoaderByType(activity, adClient, sdkId);
    }

    public static AdLoaderBase createLoaderByType(Activity activity, AdClient adClient, String sdkId) {
        AdLoaderBase adLoaderBase = null;
        // Calling equals on the constant keeps a null sdkId from throwing. The first constant that
        // matches wins.
        if (SdkData.FIRST_CHANNEL.equals(sdkId)) {
            adLoaderBase = new FirstChannelAdapter(activity, adClient);
        } else if (SdkData.SECOND_CHANNEL.equals(sdkId)) {
            adLoaderBase = new SecondChannelAdapter(activity, adClient);
        } else if (SdkData.THIRD_CHANNEL.equals(sdkId)) {
            adLoaderBase = new ThirdChannelAdapter(activity, adClient);
        } else if (SdkData.KUAISHOU.equals(sdkId)) {
            adLoaderBase = new KuaishouAdapter(activity, adClient);
        } else if (SdkData.FIFTH_CHANNEL.equals(sdkId)) {
            adLoaderBase = new FifthChannelAdapter(activity, adClient);
        } else if (SdkData.SIXTH_CHANNEL.equals(sdkId)) {
            adLoaderBase = new SixthChannelAdapter(activity, adClient);
        } else if (SdkData.SEVENTH_CHANNEL.equals(sdkId)) {
            adLoaderBase = new SeventhChannelAdapter(activity, adClient);
        } else if (SdkData.EIGHTH_CHANNEL.equals(sdkId)) {
            adLoaderBase = new EighthChannelAdapter(activity, adClient);
        } else if (SdkData.NINTH_CHANNEL.equals(sdkId)) {
            adLoaderBase = new NinthChannelAdapter(activity, adClient);
        } else if (SdkData.TENTH_CHANNEL.equals(sdkId)) {
            adLoaderBase = new TenthChannelAdapter(activity, adClient);
        } else if (SdkData.ELEVENTH_CHANNEL.equals(sdkId)) {
            adLoaderBase = new EleventhChannelAdapter(activity, adClient);
        } else {
            adLoaderBase = new DefaultAdLoader(activity, adClient);
        }
        return adLoaderBase;
    }

}
