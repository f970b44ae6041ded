/*
 * Binds each redeemed-goods record to a list row: a rounded image, the creation date, a status
 * label, the goods name, its HTML description as styled text, the value twice with a ¥ prefix, and
 * the receiver and delivery lines. The status decides whether the address button shows, and each
 * receiver or delivery line is hidden when its value is empty. LoadMoreModule lets the list page
 * in further records.
 */
package com.game.adapter;

import android.os.Build;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.GameApplication;
import com.game.activity.R;
import com.game.bean.HasChange;
import com.game.utils.DateUtil;

import dev.utils.common.StringUtils;

import java.util.List;

public class HasChangeAdapter extends BaseQuickAdapter<HasChange, BaseViewHolder> implements LoadMoreModule {

    public HasChangeAdapter(int layoutResId) {
        super(layoutResId);
    }

    public HasChangeAdapter(int layoutResId, List<HasChange> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HasChange item) {

        // Uses the application context, so the load outlives the screen; the corner radius here is
        // 15, against 20 in the goods list.
        Glide.with(GameApplication.getAppContext())
                .load(item.getImageUrl1())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into((ImageView) baseViewHolder.getView(R.id.image));

        // createTime is a long that DateUtil.getYMD turns into a date-only string.
        baseViewHolder.setText(R.id.time, DateUtil.getYMD(item.getCreateTime()));

        // Only statuses 0 to 5 are handled: 0 and 1 keep the address button, 2 to 5 remove it. Any
        // other value sets neither view, so a recycled row keeps the label and button of its
        // previous item.
        switch (item.getStatus()) {

            case 0:
                baseViewHolder.setGone(R.id.btnAddress, false);
                baseViewHolder.setText(R.id.status, "申请中");
                break;
            case 1:
                baseViewHolder.setGone(R.id.btnAddress, false);
                baseViewHolder.setText(R.id.status, "审核通过");
                break;
            case 2:
                baseViewHolder.setGone(R.id.btnAddress, true);
                baseViewHolder.setText(R.id.status, "已发货");
                break;
            case 3:
                baseViewHolder.setGone(R.id.btnAddress, true);
                baseViewHolder.setText(R.id.status, "已完结（已收货）");
                break;
            case 4:
                baseViewHolder.setGone(R.id.btnAddress, true);
                baseViewHolder.setText(R.id.status, "审核失败");
                break;
            case 5:
                baseViewHolder.setGone(R.id.btnAddress, true);
                baseViewHolder.setText(R.id.status, "积分回退");
                break;
        }
        baseViewHolder.setText(R.id.name, item.getGoodsName());

        // Html.fromHtml with a mode flag exists from API 24 (N); older devices fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            baseViewHolder.setText(R.id.content, Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            baseViewHolder.setText(R.id.content, Html.fromHtml(item.getContent()));
        }
        // The double is joined directly, so a value of 30 shows as '¥30.0'; both views get the
        // same text.
        baseViewHolder.setText(R.id.exchangeValue, "¥" + item.getExchangeValue());
        baseViewHolder.setText(R.id.exchangeValue2, "¥" + item.getExchangeValue());

        // Labels are filled even for empty values, where a null name would read '收货人：null'; the
        // setGone calls below then hide each such line.
        baseViewHolder.setText(R.id.receiveName, "收货人：" + item.getReceiveName());
        baseViewHolder.setText(R.id.receiveTel, "联系方式：" + item.getReceiveTel());

        baseViewHolder.setText(R.id.receiveAddress, "收货地址：" + item.getReceiveAddress());

        baseViewHolder.setText(R.id.deliveryName, "快递公司：" + item.getDeliveryName());
        baseViewHolder.setText(R.id.deliveryNo, "快递单号：" + item.getDeliveryNo());

        //是否为空
        baseViewHolder.setGone(R.id.receiveName,StringUtils.isEmpty(item.getReceiveName()));
        baseViewHolder.setGone(R.id.receiveTel,StringUtils.isEmpty(item.getReceiveTel()));
        baseViewHolder.setGone(R.id.receiveAddress,StringUtils.isEmpty(item.getReceiveAddress()));
        baseViewHolder.setGone(R.id.deliveryName,StringUtils.isEmpty(item.getDeliveryName()));
        baseViewHolder.setGone(R.id.deliveryNo,StringUtils.isEmpty(item.getDeliveryNo()));

    }
}
