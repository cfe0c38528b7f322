/*
 * Retrofit request for the detail of one topic, selected by the topic_id query parameter and
 * wrapped in BaseResult.
 */
package app.net.api;

import cn.lvdou.vod.bean.BaseResult;
import cn.lvdou.vod.bean.TopicDetailBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TopicDetailApi {
    @GET("/example_api.php/v1.topic/topicDetail")
    Observable<BaseResult<TopicDetailBean>> getTopicDetail(@Query("topic_id") String topicId);
}
