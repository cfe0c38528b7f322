/*
 * Retrofit queries that select videos by request_type, paged by limit and page and carrying apikey
 * and keytime. One of the two queries also narrows the results by type.
 */
package app.net.api;

import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.VodBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VodRequestApi {
    @GET("/example_api.php/v1.vod")
    Observable<PageResult<VodBean>> getVodsByTypeAndRequest(@Query("type") int typeId, @Query("request_type") String requestType,
                                                            @Query("limit") int limit, @Query("page") int page,
                                                            @Query("apikey") String apiKey, @Query("keytime") String keyTime);

    /**
     * Same path as getVodsByTypeAndRequest but without type, so the server receives no type
     * filter. Here limit comes before page, the reverse of VodDetailApi's order.
     */
    @GET("/example_api.php/v1.vod")
    Observable<PageResult<VodBean>> getVodsByRequest(@Query("request_type") String requestType,
                                                     @Query("limit") int limit, @Query("page") int page,
                                                     @Query("apikey") String apiKey, @Query("keytime") String keyTime);

}
