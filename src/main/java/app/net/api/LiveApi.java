/*
 * Retrofit call that fetches the live-channel list as a paged result, with no parameters.
 */
package app.net.api;

import cn.lvdou.vod.bean.LiveBean;
import cn.lvdou.vod.bean.PageResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface LiveApi {
    @GET("/example_api.php/v1.zhibo")
    Observable<PageResult<LiveBean>> getLives();
}
