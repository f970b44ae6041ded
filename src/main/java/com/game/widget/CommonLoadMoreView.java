/*
 * Supplies the load-more footer for list adapters. getRootView inflates the footer layout, and
 * each other method returns the child view the adapter shows for one state: loading, complete, end
 * or failed. All four ids must exist in that layout.
 */
package com.game.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.activity.R;

/**
 * 列表加载更多的底部视图 (R.layout.common_load_more).
 */
public class CommonLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // Passing parent with attachToRoot false keeps the layout params from parent without
        // adding the view; the adapter places it itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.common_load_more, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}
