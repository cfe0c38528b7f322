/*
 * Retrofit declaration of the game-list request. The limit, page and size values are sent as
 * string query parameters, and the paged result arrives as an RxJava Observable.
 */
package app.net.api;

import cn.lvdou.vod.bean.GameBean;
import cn.lvdou.vod.bean.PageResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GameApi {
    @GET("/example_api.php/v1.youxi/index")
    Observable<PageResult<GameBean>> getGames(@Query("limit") String limit, @Query("page") String page,
                                              @Query("size") String size);
}
