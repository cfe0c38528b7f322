/*
 * Two Retrofit GET requests. The first fetches the user's view history as a Page wrapped in
 * BaseResult, with page and limit passed as strings. The second fetches the video type list as a
 * PageResult.
 */
package app.net.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.Page;
import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.PlayLogBean;
import cn.lvdou.vod.bean.TypeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MiscApi {
    @GET("/example_api.php/v1.user/viewLog")
    Observable<BaseResult<Page<PlayLogBean>>> getViewLog(@Query("page") String page, @Query("limit") String limit);

    @GET("/example_api.php/v1.vod/types")
    Observable<PageResult<TypeBean>> getTypes();


}
