/*
 * Renders one recommendation section of a MultiType list: an optional HTML ad, a title, an
 * optional icon and a horizontally scrolling row of video cards. setListener must be called before
 * binding, because it stores the click target and reads the recommend ad from the cached startup
 * config. Each bind then toggles the ad and icon, replaces the row's items and routes card taps to
 * that listener. ScrollerViewHolder builds the row's layout manager, spacing and adapter once per
 * holder, so rebinding only swaps data.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.ItemActionListener;
import app.manager.AppConfigManager;

import cn.lvdou.vod.ad.AdWebView;
import cn.lvdou.vod.bean.NewRecommendBean2;
import cn.lvdou.vod.bean.RecommendBean2;
import cn.lvdou.vod.bean.StartBean;
import cn.lvdou.vod.bean.VodBean;
import cn.zgys.com.R;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.drakeet.multitype.ItemViewBinder;

public class RecommendBinder extends ItemViewBinder<NewRecommendBean2.DataBean, RecommendBinder.ScrollerViewHolder> {
    public ItemActionListener listener;
    public StartBean.Ad ad;
    public Disposable disposable;

    /**
     * Returns this so it can be chained where the binder is registered. The ad stays null, and the
     * ad view stays hidden, when the startup config or its recommend ad is missing; a later call
     * that finds no ad keeps whatever ad an earlier call stored.
     */
    public RecommendBinder setListener(ItemActionListener listener) {
        this.listener = listener;
        StartBean startBean = AppConfigManager.Companion.getInstance().getStartBean("");
        if (startBean != null) {
            if (startBean.getAds() != null && startBean.getAds().getRecommendAd() != null) {
                this.ad = startBean.getAds().getRecommendAd();
            }
        }
        return this;
    }


    @Override
    @NonNull
    public ScrollerViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ScrollerViewHolder(layoutInflater.inflate(R.layout.item_scroller, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ScrollerViewHolder holder, @NonNull NewRecommendBean2.DataBean dataBean) {

        // The ad shows only when its content is non-empty and its status is exactly 1; any other
        // status hides it. Both branches set visibility because recycled holders may carry the
        // state of an earlier bind.
        if (ad != null && !StringUtils.isEmpty(ad.getContent()) && ad.getStatus() == 1) {
            ScrollerViewHolder.getAdWebView(holder).setVisibility(View.VISIBLE);
            ScrollerViewHolder.getAdWebView(holder).loadContent(ad.getContent());
        } else {
            ScrollerViewHolder.getAdWebView(holder).setVisibility(View.GONE);
        }

        // Only the first RecommendBean2 in the data bean is shown; an empty list throws
        // IndexOutOfBoundsException here.
        RecommendBean2 recommendBean = dataBean.getList().get(0);
        ScrollerViewHolder.getTitleView(holder).setText(recommendBean.getTitle());
        holder.bindItems(recommendBean.getVodList());
        // requireNonNull throws NullPointerException when no startup config is cached, whereas
        // setListener allows that case. The icon is hidden when showIcon is null, "0" or empty;
        // any other value shows it and loads the section's icon URL.
        String showIcon = Objects.requireNonNull(AppConfigManager.Companion.getInstance().getStartBean("")).getShowIcon();
        if (showIcon == null || showIcon.equals("0") || showIcon.equals("")) {
            ScrollerViewHolder.getIconView(holder).setVisibility(View.GONE);
        } else {
            ScrollerViewHolder.getIconView(holder).setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext())
                    .load(recommendBean.getIcon())
                    .into(ScrollerViewHolder.getIconView(holder));
        }



        // A fresh click listener is set on every bind, replacing the previous one, so the tapped
        // position is looked up in the row's current items. setListener must have run before a
        // card is tapped, since the listener field is called directly.
        ScrollerViewHolder.getAdapter(holder).setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                VodBean vodBean = ScrollerViewHolder.getAdapter(holder).getItem(position);
                RecommendBinder.this.listener.onItemAction(view, vodBean);

            }
        });
    }


    public static class ScrollerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The list handed to the row adapter at construction; later changes go through the adapter
         * in bindItems.
         */
        public List<VodBean> items = new ArrayList<>();
        @NonNull
        public final AdWebView adWebView;
        public RecyclerView recyclerView;
        public TextView titleView;
        public ImageView iconView;
        public HorizontalCardAdapter adapter;

        /**
         * Views are looked up and the horizontal row is configured once per holder, so binds never
         * rebuild the layout manager, the spacing decoration or the adapter.
         */
        public ScrollerViewHolder(@NonNull View itemView) {
            super(itemView);
            adWebView = itemView.findViewById(R.id.adWebView);
            recyclerView = itemView.findViewById(R.id.recycle_view);
            titleView = itemView.findViewById(R.id.item_tv_top_title);
            iconView = itemView.findViewById(R.id.type_icon);


            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.addItemDecoration(new ItemSpacingDecoration(3, itemView.getContext()));
            adapter = new HorizontalCardAdapter(itemView.getContext(), items);
            recyclerView.setAdapter(adapter);

        }

        public static AdWebView getAdWebView(ScrollerViewHolder holder) {
            return holder.adWebView;
        }

        public static TextView getTitleView(ScrollerViewHolder holder) {
            return holder.titleView;
        }
        public static ImageView getIconView(ScrollerViewHolder holder) {
            return holder.iconView;
        }

        public static HorizontalCardAdapter getAdapter(ScrollerViewHolder holder) {
            return holder.adapter;
        }


        /**
         * Empties and refills the existing adapter instead of creating a new one, so the
         * RecyclerView keeps the same adapter and layout across binds; an empty list leaves the
         * row blank.
         */
        public void bindItems(List<VodBean> vodBeans) {
            adapter.clear();
            adapter.addAll(vodBeans);
        }
    }
}
