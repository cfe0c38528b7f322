package com.youxiao.ssp.ad.core;

import app.base.util.AdLogger;

/**
 * showLog mirrors AdLogger.debug, so both switch together.
 */
public class AdClient {

    public boolean showLog() {
        return AdLogger.debug;
    }
}
