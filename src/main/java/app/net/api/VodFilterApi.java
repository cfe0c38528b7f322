/*
 * Retrofit filter query on the video endpoint. It sends the type plus class, language, area, year
 * and a sort key under the name by, along with page, limit, apikey and keytime. Retrofit omits any
 * query parameter whose value is null, so filters that are not in use can be passed as null.
 */
package app.net.api;

import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.VodBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VodFilterApi {
    @GET("/example_api.php/v1.vod")
    Observable<PageResult<VodBean>> getFilteredVods(@Query("type") int typeId, @Query("class") String vodClass,
                                                    @Query("lang") String lang, @Query("area") String area,
                                                    @Query("year") String year, @Query("by") String by,
                                                    @Query("page") int page, @Query("limit") int limit,
                                                    @Query("apikey") String apiKey, @Query("keytime") String keyTime);
}
