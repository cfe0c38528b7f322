/*
 * Retrofit request for the detail of one video type, chosen by the integer type_id and wrapped in
 * BaseResult.
 */
package app.net.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.TypeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TypeApi {
    @GET("/example_api.php/v1.vod/type")
    Observable<BaseResult<TypeBean>> getTypeDetail(@Query("type_id") int typeId);
}
