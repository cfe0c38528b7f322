/*
 * Runs the app against the local VideoServer with native graphics so that drawing produces real
 * pixels. It polls for the first cover image, then walks the adapter items, printing each row's
 * title and its video names indented below. Finally it draws the window's decor view into a bitmap
 * of the same size and writes it out as a PNG.
 */
package app.home.ui;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import cn.lvdou.vod.bean.*;
import cn.zgys.com.R;
import com.drakeet.multitype.MultiTypeAdapter;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import vodserver.VideoServer;

/** Starts the app as a user does: prints the home rows and saves target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHome {
    @Test
    public void start() throws Exception {
        VideoServer.start(18080);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView rows = home.findViewById(R.id.recycler_view);
        ImageView cover = null;
        // The loop polls up to 100 times, 50 ms apart, idling the main looper, until a cover has a
        // drawable. It ends either way, so a slow server only gives a picture without covers.
        for (int i = 0; i < 100 && (null == cover || null == cover.getDrawable()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            cover = rows.findViewById(R.id.item_iv_card_child_icon);
        }
        for (Object item : ((MultiTypeAdapter) rows.getAdapter()).getItems()) {
            // Each adapter item is expected to be a DataBean, and only the first entry of its list
            // is printed.
            RecommendBean2 row = ((NewRecommendBean2.DataBean) item).getList().get(0);
            System.out.println(row.getTitle());
            for (VodBean vod : row.getVodList()) {
                System.out.println("  " + vod.getVodName());
            }
        }
        View decor = home.getWindow().getDecorView();
        // The bitmap is sized to the laid-out decor view, because createBitmap throws on a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so the target folder must
        // already exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
