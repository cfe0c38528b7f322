/*
 * Retrofit requests behind a video detail screen: the detail itself with a limit on related items,
 * its paged comments, and paged lists of videos in the same type that share a class or an actor.
 * Every video query carries apikey and keytime; the comment query does not.
 */
package app.net.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.CommentBean;
import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.VodBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VodDetailApi {
    @GET("/example_api.php/v1.vod/detail")
    Observable<BaseResult<VodBean>> getVodDetail(@Query("vod_id") int vodId, @Query("rel_limit") int relLimit,
                                                 @Query("apikey") String apiKey, @Query("keytime") String keyTime);

    /**
     * The sort argument travels under the query name mid, not sort; rid selects the commented
     * item.
     */
    @GET("/example_api.php/v1.comment")
    Observable<PageResult<CommentBean>> getComments(@Query("rid") int rid, @Query("mid") String sort,
                                                    @Query("page") int page, @Query("limit") int limit);

    @GET("/example_api.php/v1.vod")
    Observable<PageResult<VodBean>> getVodsByClass(@Query("type") int typeId, @Query("class") String vodClass,
                                                   @Query("page") int page, @Query("limit") int limit,
                                                   @Query("apikey") String apiKey, @Query("keytime") String keyTime);

    /**
     * Uses the same path as getVodsByClass; only the actor parameter replaces class.
     */
    @GET("/example_api.php/v1.vod")
    Observable<PageResult<VodBean>> getVodsByActor(@Query("type") int typeId, @Query("actor") String actor,
                                                   @Query("page") int page, @Query("limit") int limit,
                                                   @Query("apikey") String apiKey, @Query("keytime") String keyTime);
}
