/*
 * Retrofit list queries on the video endpoint, each carrying apikey and keytime, and each
 * returning a PageResult of VodBean. One query filters by type and level. The other sends only
 * level, so no type parameter reaches the server.
 */
package app.net.api;

import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.VodBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VodApi {
    @GET("/example_api.php/v1.vod")
    Observable<PageResult<VodBean>> fetchVods(@Query("type") int typeId, @Query("level") int level,
                                              @Query("apikey") String apikey, @Query("keytime") String keytime);

    @GET("/example_api.php/v1.vod")
    Observable<PageResult<VodBean>> fetchVodsByLevel(@Query("level") int level,
                                              @Query("apikey") String apikey, @Query("keytime") String keytime);
}
