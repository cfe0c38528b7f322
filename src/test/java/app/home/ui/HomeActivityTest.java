/*
 * Starts the local VideoServer once and checks HomeActivity and RecommendBinder against the data
 * it serves. showsRanking waits for the first cover image, then compares the rows and the first
 * card with the ranking fetched again through RecommendApi, and checks card spacing and the click
 * toast. bind puts a StartBean parsed from JSON into AppConfigManager, then creates and binds one
 * scroller holder. That lets the last two tests read which StartBean values show the ad web view
 * and the icon.
 */
package app.home.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import app.manager.AppConfigManager;
import app.net.api.RecommendApi;
import cn.lvdou.vod.App;
import cn.lvdou.vod.bean.*;
import cn.zgys.com.R;
import com.google.gson.Gson;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import vodserver.VideoServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @BeforeClass
    public static void server() {
        VideoServer.start(18080);
    }

    static void has(View v, int id, String s) {
        assertEquals(s, ((TextView) v.findViewById(id)).getText().toString());
    }

    @Test
    public void showsRanking() throws Exception {
        RecyclerView rows = Robolectric.setupActivity(HomeActivity.class).findViewById(R.id.recycler_view);
        ImageView cover = null;
        // Images load off the main thread. The loop polls up to 100 times, 50 ms apart (about 5
        // s), idling the main looper each time so posted results land, until a cover has a
        // drawable.
        for (int i = 0; i < 100 && (null == cover || null == cover.getDrawable()); i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            cover = rows.findViewById(R.id.item_iv_card_child_icon);
        }
        assertNotNull(cover.getDrawable());
        // The expected values come from a second fetch of the same ranking from the server, not
        // from the views.
        NewRecommendBean2 ranking = App.getInstance().retrofit.create(RecommendApi.class).getRanking().blockingFirst();
        assertEquals(ranking.getData().size(), rows.getAdapter().getItemCount());
        RecommendBean2 entry = ranking.getData().get(0).getList().get(0);
        has(rows.getChildAt(0), R.id.item_tv_top_title, entry.getTitle());
        RecyclerView cards = rows.getChildAt(0).findViewById(R.id.recycle_view);
        View card = cards.getChildAt(0);
        VodBean vod = entry.getVodList().get(0);
        has(card, R.id.item_tv_card_child_title, vod.getVodName());
        has(card, R.id.item_tv_card_child_vod_blurb, vod.getVodBlurb());
        // The second card is expected to carry a left decoration 3 wide.
        assertEquals(3, cards.getLayoutManager().getLeftDecorationWidth(cards.getChildAt(1)));
        card.performClick();
        assertEquals(vod.getVodName(), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    static RecommendBinder.ScrollerViewHolder bind(String start) {
        AppConfigManager.Companion.getInstance().setStartBean(new Gson().fromJson(start, StartBean.class));
        // No listener is set, and the holder is inflated from the application context with no
        // parent.
        RecommendBinder b = new RecommendBinder().setListener(null);
        RecommendBinder.ScrollerViewHolder h = b.onCreateViewHolder(LayoutInflater.from(App.getInstance()), null);
        // Gson parses this unquoted JSON leniently, and a single row titled t with an empty video
        // list is enough to bind.
        b.onBindViewHolder(h, new Gson().fromJson("{list:[{title:t,vod_list:[]}]}", NewRecommendBean2.DataBean.class));
        return h;
    }

    @Test
    public void adNeedsContentAndStatus1() {
        // The ad shows, loaded with its content, only when the content is non-empty and status is
        // 1. Empty content, a missing status or no ad object hides it.
        WebView ad = bind("{ads:{recommend_ad:{content:ad,status:1}}}").adWebView;
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("ad", shadowOf(ad).getLastLoadDataWithBaseURL().data);
        for (String s : new String[]{"{content:'',status:1}", "{content:ad}", "null"})
            assertEquals(View.GONE, bind("{ads:{recommend_ad:" + s + "}}").adWebView.getVisibility());
    }

    @Test
    public void iconUnlessNullEmptyOrZero() {
        // The icon shows for 1, and null, empty text or '0' hides it.
        assertEquals(View.VISIBLE, bind("{show_icon:1}").iconView.getVisibility());
        for (String s : new String[]{"null", "''", "'0'"})
            assertEquals(View.GONE, bind("{show_icon:" + s + "}").iconView.getVisibility());
    }
}
