/*
 * Publishes itself as the static instance and builds one Retrofit with Gson parsing and RxJava 2
 * calls, based at the server_url string resource.
 */
package cn.lvdou.vod;

import android.app.Application;

import cn.zgys.com.R;

import core.context.ActivityHelper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: hands its context to ActivityHelper and builds the one Retrofit of app/net/api.
 */
public class App extends Application {
    private static App instance;
    public Retrofit retrofit;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, but getInstance still returns null until this onCreate runs.
        instance = this;
        ActivityHelper.init(this);
        retrofit = new Retrofit.Builder().baseUrl(getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }
}
