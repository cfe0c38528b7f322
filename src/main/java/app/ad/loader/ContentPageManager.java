/*
 * Builds the content-feed and tube fragments from the KsAdSDK library and relays that library's
 * page and video callbacks to listeners the host registers. It also initialises every SDK listed
 * in an ad configuration. All state is static: type 0 selects the content slot (pageListener,
 * videoListener, contentPage) and type 1 the tube slot (tubePageListener, tubeVideoListener,
 * tubePage). initSdkAndCreateFragment reads the config, initialises the library, then calls
 * createContentPage or createTubePage. The callbacks those two install look the listener up when
 * an event fires, so setPageListener and setVideoListener work whether they are called before or
 * after the fragment is built.
 */
package app.ad.loader;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.SdkConfig;
import com.youxiao.ssp.ad.bean.SSPContentItem;
import com.youxiao.ssp.ad.listener.IContentPageListener;
import com.youxiao.ssp.ad.listener.IContentVideoListener;
import com.youxiao.ssp.base.bean.SdkData;

import app.base.config.AdConfigInfo;
import app.base.config.AdConfigResponse;
import app.base.util.AdLogger;
import app.base.util.AdUtils;
import core.codec.StringDecoder;
import core.context.ActivityHelper;
import core.report.ReportEvent;
import core.report.TimedReportEvent;
import core.strings.StringKeys;

public class ContentPageManager {

    /**
     * Slot for type 0. The listeners receive the callbacks wired in createContentPage, and
     * contentPage holds the page those callbacks come from.
     */
    public static IContentPageListener pageListener;
    public static IContentVideoListener videoListener;
    public static KsContentPage contentPage;

    /**
     * Slot for type 1, filled and read the same way by createTubePage.
     */
    public static IContentPageListener tubePageListener;
    public static IContentVideoListener tubeVideoListener;
    public static KsTubePage tubePage;

    /**
     * Default values are 3 retries, 5 items per page and autoplay on. Callers change them through
     * the setters below or through the public fields.
     */
    public static int retryTimes = 3;
    public static int pageSize = 5;
    public static boolean autoPlay = true;

    public static IContentPageListener getPageListener() {
        return pageListener;
    }

    public static IContentVideoListener getVideoListener() {
        return videoListener;
    }

    public static IContentPageListener getTubePageListener() {
        return tubePageListener;
    }

    public static IContentVideoListener getTubeVideoListener() {
        return tubeVideoListener;
    }

    public static int getRetryTimes() {
        return retryTimes;
    }

    public static int getPageSize() {
        return pageSize;
    }

    public static boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Clears the listeners and the page reference of one slot (0 content, 1 tube), so the static
     * fields stop holding them. Any other type does nothing. Events that arrive afterwards are
     * dropped by the null checks in the forwarders.
     */
    public static void resetListeners(int type) {
        switch (type) {
            case 0:
                pageListener = null;
                videoListener = null;
                contentPage = null;
                break;
            case 1:
                tubePageListener = null;
                tubeVideoListener = null;
                tubePage = null;
                break;
            default:
                break;
        }
    }

    public static void setRetryTimes(int retryTimes) {
        ContentPageManager.retryTimes = retryTimes;
    }

    public static void setPageSize(int pageSize) {
        ContentPageManager.pageSize = pageSize;
    }

    /**
     * Initialises each SDK in config's list in turn. Each SDK gets its own timed event 1101, and a
     * batch event 1100 spans the whole loop. When config or its list is null or empty, it only
     * logs and returns.
     */
    public static void preloadAds(AdConfigResponse config) {
        AdLogger.log(StringDecoder.decode(StringKeys.PRELOAD));
        if (null == config || null == config.getSdkList() || config.getSdkList().isEmpty()) {
            return;
        }
        ReportEvent batchEvent = new ReportEvent();
        batchEvent.setEventCode(1100);
        batchEvent.setStartTime(System.currentTimeMillis());

        for (SdkData sdkData : config.getSdkList()) {
            ReportEvent event = new TimedReportEvent();
            event.setEventCode(1101);
            event.setStartTime(System.currentTimeMillis());
            try {
                // The factory gets no activity or client, so the loader's initAd must accept a
                // null AdClient, which DefaultAdLoader does. An unrecognised id still yields
                // DefaultAdLoader, so adLoader is not null here.
                AdLoaderBase adLoader = AdLoaderFactory.createLoaderByType(null, null, sdkData.getSdkId());
                adLoader.initAd(ActivityHelper.getContext(), sdkData);
                // Result 1 is set only when initAd returns normally. After an exception the event
                // keeps its default result but is still timed and reported below.
                event.setResult(1);
            } catch (Exception e) {
                // An exception from one SDK is logged with code 9 and does not end the loop, so
                // later SDKs are still initialised.
                AdLogger.error(9, e);
            }
            event.setEndTime(System.currentTimeMillis());
            event.report();
        }

        // The batch result is 1 even when some SDKs failed; the outcome of each SDK is in its 1101
        // event.
        batchEvent.setResult(1);
        batchEvent.setEndTime(System.currentTimeMillis());
        batchEvent.report();
    }

    public static Fragment createFragment(int type) {
        return initSdkAndCreateFragment(type);
    }

    // type 0:内容; 1：小视频
    public static Fragment initSdkAndCreateFragment(int type) {
        // Reads the content page configuration. A missing entry or an empty value is logged as
        // code 11 and yields null.
        AdConfigInfo adConfigInfo = AdUtils.getConfig(StringDecoder.decode(StringKeys.CONTENT_PAGE_CONFIG));
        String value = null != adConfigInfo ? adConfigInfo.getValue() : "";
        if (TextUtils.isEmpty(value)) {
            AdLogger.error(11, null);
            return null;
        }

        String appName = null;
        String appId = null;
        String posId = null;
        // value format: appName|appId|posId
        try {
            // split takes a regex, so the pipe is escaped. For "Demo|123|456" the fields are
            // appName Demo, appId 123 and posId 456, and any parts after the third are ignored.
            // With "Demo|123", or "Demo|123|" (split drops trailing empty strings), configs[2]
            // throws. The exception is swallowed and posId stays null, which the check below
            // reports as code 12.
            String []configs = value.split("\\|");
            appName = configs[0];
            appId = configs[1];
            posId = configs[2];
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            AdLogger.error(12, null);
            return null;
        }
        // The library is initialised on every call, with appId and appName from the config and its
        // debug logging following AdLogger.debug. A false return is logged as code 1093 and yields
        // null before any page is built.
        boolean initSuc = KsAdSDK.init(ActivityHelper.getContext(), new SdkConfig.Builder()
                .appId(appId)
                .appName(appName)
                .showNotification(true) // 是否展示下载通知栏
                .debug(AdLogger.debug) // 是否开启sdk的debug日志
                .build());
        AdLogger.log(StringDecoder.decode(initSuc ? StringKeys.KS_INIT_SUCCESS : StringKeys.KS_INIT_FAILURE));

        Fragment fragment = null;
        if (!initSuc) {
            AdLogger.error(1093, null);
            return fragment;
        }

        // Type 0 builds the content page and type 1 the tube page. Any other type returns null
        // even though initialisation succeeded.
        switch (type) {
            case 0:
                fragment = createContentPage(posId);
                break;
            case 1:
                fragment = createTubePage(posId);
                break;
            default:
                break;
        }

        return fragment;
    }

    /**
     * Builds the content page for posId and returns its fragment, not yet attached, for the host
     * to place. posId must parse as a decimal long, otherwise Long.parseLong throws
     * NumberFormatException to the caller; "456", for example, becomes scene id 456. The new page
     * replaces contentPage.
     */
    public static Fragment createContentPage(String posId) {
        //初始化内容联盟频道场景对象
        KsScene scene = new KsScene.Builder(Long.parseLong(posId))
                .build();

        contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        // Load start and finish are ignored. Only load errors are reported, logged as code 13 with
        // the library's message.
        contentPage.addPageLoadListener(new KsContentPage.OnPageLoadListener() {
            @Override
            public void onLoadStart(KsContentPage ksContentPage, int i) {

            }

            @Override
            public void onLoadFinish(KsContentPage ksContentPage, int i) {

            }

            @Override
            public void onLoadError(KsContentPage page, String err) {
                //内容联盟场景加载错误
                AdLogger.error(13, new Exception(err));
            }
        });
        contentPage.setPageListener(new KsContentPage.PageListener() {
            // 视频详情页前后台事件回调
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                // Each forwarder reads the listener through its getter when the event fires and
                // converts the library's item with SSPContentItem.from. A listener set or cleared
                // later is therefore honoured, and a null listener drops the event.
                if (null != getPageListener()) {
                    getPageListener().onPageEnter(SSPContentItem.from(contentItem));
                }
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                if (null != getPageListener()) {
                    getPageListener().onPageResume(SSPContentItem.from(contentItem));
                }
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                if (null != getPageListener()) {
                    getPageListener().onPagePause(SSPContentItem.from(contentItem));
                }
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                if (null != getPageListener()) {
                    getPageListener().onPageLeave(SSPContentItem.from(contentItem));
                }
            }
        });
        // Video events are forwarded the same way to videoListener; the error code and extra pass
        // through unchanged.
        contentPage.setVideoListener(new KsContentPage.VideoListener() {
            // 视频生命周期回调
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                if (null != getVideoListener()) {
                    getVideoListener().onVideoPlayStart(SSPContentItem.from(contentItem));
                }
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                if (null != getVideoListener()) {
                    getVideoListener().onVideoPlayPaused(SSPContentItem.from(contentItem));
                }
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                if (null != getVideoListener()) {
                    getVideoListener().onVideoPlayResume(SSPContentItem.from(contentItem));
                }
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int errorCode, int extra) {
                if (null != getVideoListener()) {
                    getVideoListener().onVideoPlayError(SSPContentItem.from(contentItem), errorCode, extra);
                }
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                if (null != getVideoListener()) {
                    getVideoListener().onVideoPlayCompleted(SSPContentItem.from(contentItem));
                }
            }
        });

        //获取内容联盟Fragment，用于接入您的视图容器
        return contentPage.getFragment();
    }

    /**
     * Works like createContentPage, with the same posId parsing and the same forwarding, but to
     * the type-1 listeners. It adds no load listener, so load errors are not logged here.
     */
    public static Fragment createTubePage(String posId) {
        KsScene scene = new KsScene.Builder(Long.parseLong(posId))
                .build();

        tubePage = KsAdSDK.getLoadManager().loadTubePage(scene, false);
        tubePage.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                if (null != getTubePageListener()) {
                    getTubePageListener().onPageEnter(SSPContentItem.from(contentItem));
                }
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                if (null != getTubePageListener()) {
                    getTubePageListener().onPageLeave(SSPContentItem.from(contentItem));
                }
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                if (null != getTubePageListener()) {
                    getTubePageListener().onPageResume(SSPContentItem.from(contentItem));
                }
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                if (null != getTubePageListener()) {
                    getTubePageListener().onPagePause(SSPContentItem.from(contentItem));
                }
            }
        });
        tubePage.setVideoListener(new KsContentPage.VideoListener() {
            // 视频生命周期回调
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                if (null != getTubeVideoListener()) {
                    getTubeVideoListener().onVideoPlayStart(SSPContentItem.from(contentItem));
                }
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                if (null != getTubeVideoListener()) {
                    getTubeVideoListener().onVideoPlayPaused(SSPContentItem.from(contentItem));
                }
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                if (null != getTubeVideoListener()) {
                    getTubeVideoListener().onVideoPlayResume(SSPContentItem.from(contentItem));
                }
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int errorCode, int extra) {
                if (null != getTubeVideoListener()) {
                    getTubeVideoListener().onVideoPlayError(SSPContentItem.from(contentItem), errorCode, extra);
                }
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                if (null != getTubeVideoListener()) {
                    getTubeVideoListener().onVideoPlayCompleted(SSPContentItem.from(contentItem));
                }
            }
        });
        return tubePage.getFragment();
    }

    /**
     * Stores the listener in slot 0 or 1; other types are ignored. Passing null detaches the
     * listener but keeps the page.
     */
    public static void setPageListener(int type, IContentPageListener pageListener) {
        switch (type) {
            case 0:
                ContentPageManager.pageListener = pageListener;
                break;
            case 1:
                ContentPageManager.tubePageListener = pageListener;
                break;
            default:
                break;
        }
    }

    /**
     * Video counterpart of setPageListener, with the same type rule.
     */
    public static void setVideoListener(int type, IContentVideoListener videoListener) {
        switch (type) {
            case 0:
                ContentPageManager.videoListener = videoListener;
                break;
            case 1:
                ContentPageManager.tubeVideoListener = videoListener;
                break;
            default:
                break;
        }
    }

    public static void setAutoPlay(boolean autoPlay) {
        ContentPageManager.autoPlay = autoPlay;
    }
}
