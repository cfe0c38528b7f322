/*
 * Binds each VodBean to one horizontal card. The poster URL is loaded into the icon view through
 * Glide with a center crop and rounded corners, and the video name and blurb fill two text views.
 * The base adapter holds the list and calls convert for each position it displays.
 */
package app.home.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.adapter.BaseRecyclerAdapter;

import cn.lvdou.vod.bean.VodBean;
import cn.zgys.com.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HorizontalCardAdapter extends BaseRecyclerAdapter<VodBean> {
    public Context context;

    public HorizontalCardAdapter(@NonNull Context ctx, List<VodBean> datas) {
        // The item layout and the list are handed to the base adapter; the trailing true is a
        // base-adapter option whose effect is defined in BaseRecyclerAdapter.
        super(ctx, R.layout.item_horizontal, datas, true);
        context = ctx;
    }

    @Override
    public void convert(ViewHolder holder, VodBean item, int position) {
        AppCompatImageView view = (AppCompatImageView) holder.getView(R.id.item_iv_card_child_icon);
        String pic = item.getVodPic();
        // MultiTransformation applies its steps in order, so the crop runs first and the 20-pixel
        // radius with zero margin rounds the corners of the cropped frame rather than the raw
        // image.
        MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation
                (20, 0, RoundedCornersTransformation.CornerType.ALL));
        Glide.with(context).load(pic).
                diskCacheStrategy(DiskCacheStrategy.ALL).sizeMultiplier(1.0F).
                apply(RequestOptions.bitmapTransform(transformation)).into(view);
        holder.setText(R.id.item_tv_card_child_title, item.getVodName()).setText(R.id.item_tv_card_child_vod_blurb, item.getVodBlurb());
    }
}
