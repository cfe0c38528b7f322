/*
 * Retrofit endpoints for the ranking feed, which is parsed directly into NewRecommendBean2 with no
 * result wrapper, and for the category cards. For the category cards, includeVod is sent as the
 * need_vod boolean query parameter.
 */
package app.net.api;

import cn.lvdou.vod.bean.CardBean;
import cn.lvdou.vod.bean.NewRecommendBean2;
import cn.lvdou.vod.bean.PageResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RecommendApi {
    @GET("/example_api.php/v1.vod/vodPhbAll")
    Observable<NewRecommendBean2> getRanking();

    @GET("/example_api.php/v1.main/category")
    Observable<PageResult<CardBean>> getCategories(@Query("need_vod") boolean includeVod);
}
