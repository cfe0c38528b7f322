/*
 * Sets up a vertical list, then chains two requests on an IO thread. The start config is stored in
 * AppConfigManager before the ranking is requested, and the ranking's rows are bound on the main
 * thread with RecommendBinder. Row actions come back through onItemAction.
 */
package app.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemActionListener;
import app.manager.AppConfigManager;
import app.net.api.RecommendApi;
import app.net.api.StartupApi;

import cn.lvdou.vod.App;
import cn.lvdou.vod.bean.NewRecommendBean2;
import cn.lvdou.vod.bean.VodBean;
import cn.zgys.com.R;

import com.drakeet.multitype.MultiTypeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The start: fetches the start config, then the ranking, and shows one row per ranking entry.
 */
public class HomeActivity extends AppCompatActivity implements ItemActionListener {
    public MultiTypeAdapter adapter = new MultiTypeAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        App.getInstance().retrofit.create(StartupApi.class).getStartup()
                .flatMap(result -> {
                    AppConfigManager.Companion.getInstance().setStartBean(result.getData());
                    return App.getInstance().retrofit.create(RecommendApi.class).getRanking();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ranking -> {
                    // The binder is registered inside the callback rather than in onCreate; since
                    // onCreate subscribes once, this runs once per activity.
                    adapter.register(NewRecommendBean2.DataBean.class, new RecommendBinder().setListener(this));
                    adapter.setItems(ranking.getData());
                    adapter.notifyDataSetChanged();
                });
    }

    @Override
    public void onItemAction(View view, Object item) {
        // item must be a VodBean; any other type throws ClassCastException.
        Toast.makeText(this, ((VodBean) item).getVodName(), Toast.LENGTH_SHORT).show();
    }
}
