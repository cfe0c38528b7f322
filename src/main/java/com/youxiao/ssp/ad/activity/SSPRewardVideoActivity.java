/*
 * A callback is set statically before launch. The activity reads the AdInfo from its intent, plays
 * videoUrl in a full-screen VideoView and, when playback completes, passes the callback info to
 * onReward and finishes. Leaving before the end earns no reward.
 */
package com.youxiao.ssp.ad.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.youxiao.ssp.ad.bean.AdInfo;
import com.youxiao.ssp.ad.listener.RewardVideoAdCallback;

import core.codec.StringDecoder;
import core.strings.StringKeys;

/**
 * Plays the reward video of the ad in AD_INFO; at its end the reward is earned.
 */
public class SSPRewardVideoActivity extends Activity {

    public static final String AD_INFO = StringDecoder.decode(StringKeys.AD_INFO);

    /**
     * Static, so one callback serves every launch and outlives each activity; set it before each
     * start.
     */
    private static RewardVideoAdCallback callback;

    public static void setRewardVideoCallback(RewardVideoAdCallback rewardVideoAdCallback) {
        callback = rewardVideoAdCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry a serializable AdInfo under AD_INFO, because both the URL and the
        // reward read it.
        final AdInfo adInfo = (AdInfo) getIntent().getSerializableExtra(AD_INFO);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Runs only when the video plays to its end; finish follows whether or not a
                // callback is set.
                if (null != callback) {
                    callback.onReward(adInfo.getCallbackInfo());
                }
                finish();
            }
        });
        videoView.setVideoURI(Uri.parse(adInfo.videoUrl));
        videoView.start();
    }
}
