/*
 * Calls each Retrofit API of the app against the local VideoServer and checks the parsed results.
 * api builds a service from App's Retrofit client, and vods reduces a paged video result to its
 * ids and total. Every call blocks on its first emission, so each test runs straight through. The
 * checks cover filtering and paging, detail with related videos and comments, a 404 code for
 * unknown ids, and the ranking, startup, topic, game, live and log lists.
 */
package app.net.api;

import static org.junit.Assert.*;

import cn.lvdou.vod.App;
import cn.lvdou.vod.bean.*;
import io.reactivex.Observable;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import vodserver.VideoServer;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    @BeforeClass
    public static void server() {
        VideoServer.start(18080);
    }

    static <T> T api(Class<T> c) {
        return App.getInstance().retrofit.create(c);
    }

    /** The ids of a page of videos, then the total. */
    static String vods(Observable<PageResult<VodBean>> call) {
        // blockingFirst waits for the first emission and rethrows any failure.
        Page<VodBean> p = call.blockingFirst().getData();
        List<Integer> ids = new ArrayList<>();
        for (VodBean v : p.list) ids.add(v.vodId);
        // List.toString gives the bracketed form, so ids 1 and 3 with a total of 2 read "[1, 3] of
        // 2".
        return ids + " of " + p.total;
    }

    @Test
    public void vodListsOnlyMatchingInPages() {
        VodApi vod = api(VodApi.class);
        assertEquals("[1, 3] of 2", vods(vod.fetchVods(1, 1, "k", "t")));
        assertEquals("[2, 6, 8, 10] of 4", vods(vod.fetchVodsByLevel(2, "k", "t")));
        VodFilterApi filter = api(VodFilterApi.class);
        // class, lang, by hits; page 1 of 2 (the Java names of page and limit are swapped)
        assertEquals("[3, 10] of 3", vods(filter.getFilteredVods(1, "Action", "en", null, null, "hits", 1, 2, "k", "t")));
        // Type 2 filtered only by US and 2021, with no class, language or order, has one match.
        assertEquals("[6] of 1", vods(filter.getFilteredVods(2, null, null, "US", "2021", null, 1, 10, "k", "t")));
        VodRequestApi request = api(VodRequestApi.class);
        assertEquals("[5, 7] of 2", vods(request.getVodsByTypeAndRequest(2, "hot", 10, 1, "k", "t")));
        // Page 2 of size 2 gives the third and fourth of five matches, which shows that the total
        // counts every match, not just the page.
        assertEquals("[6, 8] of 5", vods(request.getVodsByRequest("new", 2, 2, "k", "t")));
        VodDetailApi detail = api(VodDetailApi.class);
        assertEquals("[3, 4] of 2", vods(detail.getVodsByClass(1, "Comedy", 1, 10, "k", "t")));
        assertEquals("[6] of 1", vods(detail.getVodsByActor(2, "Ann Wu", 1, 10, "k", "t")));
    }

    @Test
    public void vodDetailWithRelatedAndComments() {
        VodDetailApi api = api(VodDetailApi.class);
        VodBean v = api.getVodDetail(1, 2, "k", "t").blockingFirst().getData();
        assertEquals("Sky Run", v.getVodName());
        assertTrue(v.getVodPic().endsWith("/placeholder.png"));
        assertEquals(2, v.relVods.size());
        assertEquals(1, v.relVods.get(0).typeId);
        Page<CommentBean> c = api.getComments(1, "1", 1, 10).blockingFirst().getData();
        assertEquals(2, c.total);
        assertEquals("Great chase", c.list.get(0).content);
    }

    @Test
    public void unknownIdsGiveErrorResult() {
        // An unknown id still yields a result rather than an error, with code 404 and null data,
        // while a successful result carries code 1.
        BaseResult<VodBean> vod = api(VodDetailApi.class).getVodDetail(999, 2, "k", "t").blockingFirst();
        assertEquals(404, vod.getCode());
        assertNull(vod.getData());
        assertEquals(404, api(TypeApi.class).getTypeDetail(99).blockingFirst().getCode());
        assertEquals(404, api(TopicDetailApi.class).getTopicDetail("99").blockingFirst().getCode());
    }

    @Test
    public void typeDetail() {
        BaseResult<TypeBean> r = api(TypeApi.class).getTypeDetail(2).blockingFirst();
        assertEquals(1, r.getCode());
        assertEquals("Series", r.getData().name);
    }

    @Test
    public void rankingAndCategories() {
        RecommendApi api = api(RecommendApi.class);
        List<NewRecommendBean2.DataBean> rows = api.getRanking().blockingFirst().getData();
        assertEquals(3, rows.size());
        RecommendBean2 row = rows.get(0).getList().get(0);
        assertEquals("Movies", row.getTitle());
        assertNotNull(row.getIcon());
        assertEquals(120, row.getVodList().get(0).vodHits);
        assertEquals(5, row.getVodList().size());
        // true includes each category's videos, five in the first one. false leaves vodList null
        // rather than empty.
        assertEquals(5, api.getCategories(true).blockingFirst().getData().list.get(0).vodList.size());
        assertNull(api.getCategories(false).blockingFirst().getData().list.get(0).vodList);
    }

    @Test
    public void startup() {
        StartBean s = api(StartupApi.class).getStartup().blockingFirst().getData();
        // show_icon arrives as the string "1", the value for which RecommendBinder shows the icon.
        assertEquals("1", s.getShowIcon());
        // Status 1 with non-empty content is the case in which the binder shows the ad web view.
        assertEquals(1, s.getAds().getRecommendAd().getStatus());
        assertFalse(s.getAds().getRecommendAd().getContent().isEmpty());
    }

    @Test
    public void topicList() {
        List<SpecialtTopicBean> topics = api(TopicListApi.class).getTopicList().blockingFirst().getData().list;
        assertEquals(2, topics.size());
        assertEquals("Family night", topics.get(1).name);
    }

    @Test
    public void topicDetail() {
        TopicDetailBean t = api(TopicDetailApi.class).getTopicDetail("1").blockingFirst().getData();
        assertEquals("Best of 2021", t.name);
        assertEquals(3, t.vodList.size());
        assertEquals("Fast Lane", t.vodList.get(1).vodName);
    }

    @Test
    public void gamesPaged() {
        Page<GameBean> p = api(GameApi.class).getGames("2", "2", null).blockingFirst().getData();
        // Page 2 of size 2, out of 3 games, holds only the third.
        assertEquals(1, p.list.size());
        assertEquals(3, p.total);
        assertEquals("Word Hunt", p.list.get(0).name);
    }

    @Test
    public void lives() {
        assertEquals(3, api(LiveApi.class).getLives().blockingFirst().getData().list.size());
    }

    @Test
    public void viewLogAndTypes() {
        MiscApi api = api(MiscApi.class);
        Page<PlayLogBean> log = api.getViewLog("1", "2").blockingFirst().getData();
        // Page 1 of size 2 gives two of the three entries.
        assertEquals(2, log.list.size());
        assertEquals(3, log.total);
        assertEquals("Fast Lane", log.list.get(0).vodName);
        assertEquals(3, api.getTypes().blockingFirst().getData().list.size());
    }
}
