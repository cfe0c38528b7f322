/*
 * Retrofit request for the startup configuration, which is returned as a StartBean inside
 * BaseResult.
 */
package app.net.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.StartBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface StartupApi {
    @GET("/example_api.php/v1.main/startup")
    Observable<BaseResult<StartBean>> getStartup();
}
