/*
 * Binds each address item to a list row showing receiver name, phone and address. A default badge
 * shows when the item's default status is 1, and a check mark shows only on the row whose id
 * equals the id passed to setUserAddressId.
 */
package com.game.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.activity.R;
import com.game.bean.AddressItem;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressItem, BaseViewHolder> {

    /**
     * Id of the row to mark as checked; while it is null, equals never matches, so every row's
     * check mark is gone.
     */
    private String userAddressId;

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public AddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    public AddressAdapter(int layoutResId, List<AddressItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressItem item) {
        baseViewHolder.setGone(R.id.checked, !item.getId().equals(userAddressId));
        baseViewHolder.setText(R.id.name, item.getReceiveName());
        baseViewHolder.setText(R.id.phone, item.getReceiveTel());
        baseViewHolder.setText(R.id.address, item.getReceiveAddress());
        // setVisible hides the badge but keeps its space in the row, unlike the setGone used for
        // the check mark.
        baseViewHolder.setVisible(R.id.isDefault, item.getDefaultStatus() == 1);
    }

}
