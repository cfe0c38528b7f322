/*
 * Retrofit request for the topic list; it takes no parameters and returns a PageResult.
 */
package app.net.api;

import cn.lvdou.vod.bean.PageResult;
import cn.lvdou.vod.bean.SpecialtTopicBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface TopicListApi {
    @GET("/example_api.php/v1.topic/topicList")
    Observable<PageResult<SpecialtTopicBean>> getTopicList();
}
