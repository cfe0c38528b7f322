/*
 * Ad config handed to AdUtils: a channel list plus key and value entries, either of which may be
 * null.
 */
package app.base.config;

import com.youxiao.ssp.base.bean.SdkData;

import java.util.List;

public class AdConfigResponse {

    public List<SdkData> sdkList;
    public List<AdConfigInfo> configs;

    public List<SdkData> getSdkList() {
        return sdkList;
    }
}
