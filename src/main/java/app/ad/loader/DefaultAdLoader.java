/*
 * Serves ads by building this package's own banner, splash and express views, an interstitial and
 * a reward-video activity; AdLoaderFactory also returns it for unknown SDK ids. Each load method
 * logs when adClient.showLog() is true and checks that adInfo and the held activity still exist.
 * On failure it reports a code specific to that method; otherwise it reports status 0 before
 * building or delivering the ad. The first status argument is 3 when adInfo.isFlagged() and 4
 * otherwise. showAd arms the delayed exposure report and the interaction handling for a view the
 * caller displays, and destroyAd releases that handling.
 */
package app.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.youxiao.ssp.ad.activity.SSPRewardVideoActivity;
import com.youxiao.ssp.ad.bean.AdInfo;
import com.youxiao.ssp.ad.core.AdClient;
import com.youxiao.ssp.ad.listener.OnAdLoadListener;
import com.youxiao.ssp.ad.listener.RewardVideoAdCallback;
import com.youxiao.ssp.ad.widget.BannerAdView;
import com.youxiao.ssp.ad.widget.ExpressAdView;
import com.youxiao.ssp.ad.widget.ImgTxtBannerAdView;
import com.youxiao.ssp.ad.widget.SplashAdView;
import com.youxiao.ssp.ad.widget.TxtBannerAdView;
import com.youxiao.ssp.base.bean.SdkData;

import app.ad.interstitial.InterstitialAd;
import app.base.util.AdLogger;
import core.codec.StringDecoder;
import core.interaction.InteractionAd;
import core.strings.StringKeys;

public class DefaultAdLoader extends AdLoaderBase {

    /**
     * Interaction handler attached by the latest showAd. Each call replaces it, so destroyAd
     * releases only the most recent one.
     */
    public InteractionAd interactionAd;

    /**
     * Leaves adClient null. Of the methods here, only initAd checks for a null client.
     */
    public DefaultAdLoader(Activity activity) {
        this(activity, null);
    }

    public DefaultAdLoader(Activity activity, AdClient adClient) {
        super(activity, adClient);
        // Every status report from this loader carries platform code 0.
        adPlatform = 0;
    }

    @Override
    public void loadBannerAd(ViewGroup view, AdInfo adInfo, final OnAdLoadListener listener) {
        if (adClient.showLog()) {
            AdLogger.log(StringDecoder.decode(StringKeys.LOAD_BANNER));
        }
        // Banner accepts a null container: the view is still built and bound, just not attached. A
        // missing adInfo or activity ends with code 1046 and statusTag.
        if (null == adInfo || null == activityRef || null == activityRef.get()) {
            if (null != listener) {
                listener.onError(1046, statusTag);
            }
            if (adClient.showLog()) {
                AdLogger.error(1046, new Exception(statusTag));
            }
            return;
        }
        if (null != listener) {
            listener.onStatus(adInfo.isFlagged() ? 3 : 4, adPlatform, 0, "");
        }

        View adView;
        // Style 1 gives TxtBannerAdView, 3 gives ImgTxtBannerAdView, and 2 or any other value
        // gives BannerAdView.
        switch (adInfo.getBannerStyle()) {
            case 1:
                adView = createTxtBannerView(adInfo, listener);
                break;
            case 3:
                adView = createImgTxtBannerView(adInfo, listener);
                break;
            case 2:
            default:
                adView = createBannerView(adInfo, listener);
                break;
        }

        if (null != view) {
            view.removeAllViews();
            // A view that is already inside another ViewGroup is detached first, because
            // ViewGroup.addView throws IllegalStateException for a child that has a parent.
            if (null != adView.getParent() && adView.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) adView.getParent();
                parent.removeView(adView);
            }
            view.addView(adView);
        }
    }

    @Override
    public void loadSplashAd2(ViewGroup view, AdInfo adInfo, final OnAdLoadListener listener) {
        if (adClient.showLog()) {
            AdLogger.log(StringDecoder.decode(StringKeys.LOAD_SPLASH));
        }
        // Unlike banner, splash needs a container and fails with code 1045 without one.
        if (null == view || null == adInfo || null == activityRef || null == activityRef.get()) {
            if (null != listener) {
                listener.onError(1045, statusTag);
            }
            if (adClient.showLog()) {
                AdLogger.error(1045, new Exception(statusTag));
            }
            return;
        }

        if (null != listener) {
            listener.onStatus(adInfo.isFlagged() ? 3 : 4, adPlatform, 0, "");
        }
        SplashAdView adView = new SplashAdView(activityRef.get());
        adView.bindAd(adInfo, listener);
        // Clears whatever the container held, so the splash view becomes its only child.
        view.removeAllViews();
        view.addView(adView);
    }

    @Override
    public void loadInteractionAd(AdInfo adInfo, final OnAdLoadListener listener) {
        if (adClient.showLog()) {
            AdLogger.log(StringDecoder.decode(StringKeys.LOAD_INTERACTION));
        }
        if (null == adInfo || null == activityRef || null == activityRef.get()) {
            if (null != listener) {
                listener.onError(1047, statusTag);
            }
            if (adClient.showLog()) {
                AdLogger.error(1047, new Exception(statusTag));
            }
            return;
        }
        if (null != listener) {
            listener.onStatus(adInfo.isFlagged() ? 3 : 4, adPlatform, 0, "");
        }

        // No container is needed: the interstitial is bound and shown at once over the held
        // activity.
        InterstitialAd ad = new InterstitialAd();
        ad.bindAd(adInfo, listener);
        ad.show(activityRef.get());
    }

    @Override
    public void loadFeedAd2(AdInfo adInfo, final OnAdLoadListener listener) {
        if (adClient.showLog()) {
            AdLogger.log(StringDecoder.decode(StringKeys.LOAD_FEED));
        }
        if (null == adInfo || null == activityRef || null == activityRef.get()) {
            if (null != listener) {
                listener.onError(1048, statusTag);
            }
            if (adClient.showLog()) {
                AdLogger.error(1048, new Exception(statusTag));
            }
            return;
        }

        // Nothing is rendered for feed ads. After statuses 0 and 2, the ad's callback info goes to
        // onAdLoad and the caller builds the view. Without a listener the call has no effect.
        if (null != listener) {
            listener.onStatus(adInfo.isFlagged() ? 3 : 4, adPlatform, 0, "");
            listener.onStatus(adInfo.isFlagged() ? 3 : 4, adPlatform, 2, "");
            listener.onAdLoad(adInfo.getCallbackInfo());
        }
    }

    @Override
    public void loadExpressAd(ViewGroup view, AdInfo adInfo, final OnAdLoadListener listener) {
        if (adClient.showLog()) {
            AdLogger.log(StringDecoder.decode(StringKeys.LOAD_EXPRESS));
        }
        if (null == adInfo || null == activityRef || null == activityRef.get()) {
            if (null != listener) {
                listener.onError(1061, statusTag);
            }
            if (adClient.showLog()) {
                AdLogger.error(1061, new Exception(statusTag));
            }
            return;
        }
        if (null != listener) {
            listener.onStatus(adInfo.isFlagged() ? 3 : 4, adPlatform, 0, "");
        }

        ExpressAdView adView = new ExpressAdView(activityRef.get());
        adView.bindAd(adInfo, listener);
        // Uses the same attach steps as banner and the same handling of a null container, with
        // code 1061 for missing input.
        if (null != view) {
            view.removeAllViews();
            if (null != adView.getParent() && adView.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) adView.getParent();
                parent.removeView(adView);
            }
            view.addView(adView);
        }
    }

    @Override
    public void loadExpressDrawFeedAd2(ViewGroup view, AdInfo adInfo, final OnAdLoadListener listener) {
        if (adClient.showLog()) {
            AdLogger.error(1051, new Exception(StringDecoder.decode(StringKeys.LOAD_EXPRESS_DRAW_FEED)));
        }

        // Draw-feed ads always fail here: the listener gets status 0, then status 1 with
        // errorMessage, then onError 1051. adInfo may be null in this method, hence the null check
        // inside the flag test.
        if (null != listener) {
            listener.onStatus(null != adInfo && adInfo.isFlagged() ? 3 : 4, adPlatform, 0, "");
            listener.onStatus(null != adInfo && adInfo.isFlagged() ? 3 : 4, adPlatform, 1, errorMessage);
            listener.onError(1051, errorMessage);
        }
    }

    @Override
    public void loadFullScreenVideoAd2(AdInfo adInfo, OnAdLoadListener listener) {
        if (adClient.showLog()) {
            AdLogger.error(1051, new Exception(StringDecoder.decode(StringKeys.LOAD_FULL_SCREEN_VIDEO)));
        }

        // Fails in the same fixed way as the draw-feed method, with code 1051 as well.
        if (null != listener) {
            listener.onStatus(null != adInfo && adInfo.isFlagged() ? 3 : 4, adPlatform, 0, "");
            listener.onStatus(null != adInfo && adInfo.isFlagged() ? 3 : 4, adPlatform, 1, errorMessage);
            listener.onError(1051, errorMessage);
        }
    }

    @Override
    public void loadRewardVideoAd2(AdInfo adInfo, final RewardVideoAdCallback callback) {
        if (adClient.showLog()) {
            AdLogger.log(StringDecoder.decode(StringKeys.LOAD_REWARD_VIDEO));
        }
        if (null == adInfo || null == activityRef || null == activityRef.get()) {
            // On missing input only loadRewardAdFail is called; code 1050 appears only in the log.
            if (null != callback) {
                callback.loadRewardAdFail(statusTag);
            }
            if (adClient.showLog()) {
                AdLogger.error(1050, new Exception(statusTag));
            }
            return;
        }
        // Load success (statuses 0 and 2, then loadRewardAdSuc) is reported before the activity is
        // started.
        if (null != callback) {
            callback.onStatus(adInfo.isFlagged() ? 3 : 4, adPlatform, 0, "");
            callback.onStatus(adInfo.isFlagged() ? 3 : 4, adPlatform, 2, "");
            callback.loadRewardAdSuc(adInfo.getCallbackInfo());
        }

        // The callback goes through a static setter because an Intent cannot carry it. It must be
        // set before startActivity so the new activity finds it, while adInfo travels as an Intent
        // extra.
        SSPRewardVideoActivity.setRewardVideoCallback(callback);
        Intent intent = new Intent(activityRef.get(), SSPRewardVideoActivity.class);
        intent.putExtra(SSPRewardVideoActivity.AD_INFO, adInfo);
        activityRef.get().startActivity(intent);
    }

    @Override
    public void showAd(final View view, final AdInfo adInfo, final OnAdLoadListener listener) {
        if (adClient.showLog()) {
            AdLogger.log(StringDecoder.decode(StringKeys.SHOW_AD));
        }
        // The exposure report and onAdShow run 500 ms later on the view's message queue, reading
        // the measured width and height at that time rather than now, when they may still be 0
        // before the first layout. view must not be null.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                reportAdExposureDelayed(adInfo, view.getMeasuredWidth(), view.getMeasuredHeight());

                if (null != listener) {
                    listener.onStatus(adInfo.isFlagged() ? 3 : 4, adPlatform, 3, "");
                    listener.onAdShow(adInfo.getCallbackInfo());
                }
            }
        }, 500);

        // A new InteractionAd is attached to the shown view on each call, replacing the reference
        // to any earlier one.
        interactionAd = new InteractionAd();
        interactionAd.attach(view, adInfo, listener);
    }

    @Override
    public void destroyAd() {
        // Base cleanup runs first. The interaction handler is released only if showAd has run.
        super.destroyAd();
        if (null != interactionAd) {
            interactionAd.release();
        }
    }

    /**
     * The three create methods differ only in the view class. Each binds adInfo and the listener
     * and leaves attaching to loadBannerAd, which has already checked that the activity exists.
     */
    private View createBannerView(AdInfo adInfo, OnAdLoadListener requestAdListener) {
        if (adClient.showLog()) {
            AdLogger.log(StringDecoder.decode(StringKeys.CREATE_BANNER));
        }
        BannerAdView adView = new BannerAdView(activityRef.get());
        adView.bindAd(adInfo, requestAdListener);
        return adView;
    }

    private View createTxtBannerView(AdInfo adInfo, OnAdLoadListener requestAdListener) {
        if (adClient.showLog()) {
            AdLogger.log(StringDecoder.decode(StringKeys.CREATE_TXT_BANNER));
        }
        TxtBannerAdView adView = new TxtBannerAdView(activityRef.get());
        adView.bindAd(adInfo, requestAdListener);
        return adView;
    }

    private View createImgTxtBannerView(AdInfo adInfo, OnAdLoadListener requestAdListener) {
        if (adClient.showLog()) {
            AdLogger.log(StringDecoder.decode(StringKeys.CREATE_IMG_TXT_BANNER));
        }
        ImgTxtBannerAdView adView = new ImgTxtBannerAdView(activityRef.get());
        adView.bindAd(adInfo, requestAdListener);
        return adView;
    }

    @Override
    public void initAd(Context context, SdkData sdkData) {
        // Only checks its arguments and logs; it does no other setup. A null adClient counts as
        // logging on, which is the case for loaders that ContentPageManager.preloadAds builds
        // through the factory.
        if (null == context || null == sdkData) {
            if (null == adClient || adClient.showLog()) {
                AdLogger.error(1044, null);
            }
            return;
        }

        if (null == adClient || adClient.showLog()) {
            AdLogger.log(StringDecoder.decode(StringKeys.INIT_AD));
        }

    }

}
