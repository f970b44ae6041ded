/*
 * Binds each goods item to a list row: a rounded image, the name, the price in gold coins, the
 * remaining stock and the redeemed count.
 */
package com.game.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.GameApplication;
import com.game.activity.R;
import com.game.bean.GoodsItem;

import java.util.List;

/**
 * LoadMoreModule turns on the library's load-more support, so the list can fetch further pages of
 * goods as it scrolls.
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> implements LoadMoreModule {

    public GoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public GoodsAdapter(int layoutResId, List<GoodsItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsItem item) {

        // Loads the first image URL with the application context, so the request is not bound to
        // the hosting screen's lifecycle, and rounds its corners at radius 20.
        Glide.with(GameApplication.getAppContext())
                .load(item.getImageUrl1())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into((ImageView) baseViewHolder.getView(R.id.image));

        baseViewHolder.setText(R.id.name, item.getName());
        // Values are joined to fixed labels: a gold-coin suffix for the price, then remaining
        // items and redeemed items.
        baseViewHolder.setText(R.id.exchangeValue, item.getExchangeValue() + "金币");
        baseViewHolder.setText(R.id.exchangeTotalCount, "剩余" + item.getExchangeTotalCount() + "件");
        baseViewHolder.setText(R.id.exchangeCount, "已兑换" + item.getExchangeCount() + "件");

    }
}
