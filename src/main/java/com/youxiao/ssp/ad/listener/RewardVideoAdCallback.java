package com.youxiao.ssp.ad.listener;

/**
 * Reward video callbacks; SSPRewardVideoActivity calls onReward when playback completes.
 */
public interface RewardVideoAdCallback {

    void onStatus(int flag, int platform, int status, String msg);

    void loadRewardAdSuc(String callbackInfo);

    void loadRewardAdFail(String msg);

    void onReward(String callbackInfo);
}
