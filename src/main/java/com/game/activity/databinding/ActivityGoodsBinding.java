/*
 * Wraps the inflated activity_goods layout, exposing twenty-one typed views: product text fields
 * and image, address fields and their containers, price and payment rows, and the back and save
 * controls. Both inflate overloads inflate the layout and pass its root to bind. bind runs twenty
 * lookups in field order and builds the binding only when all of them succeed. It throws at the
 * first ID it cannot find. One field, container, is not looked up at all: it is the root view
 * itself, so it can never be the reason bind fails.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;
import com.game.widget.SquareImageView;

public final class ActivityGoodsBinding implements ViewBinding {
    /**
     * Outermost view returned by getRoot; bind stores the same object in container.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final TextView btnSave;

    /**
     * Same object as rootView, taken by casting the root in bind rather than by an ID search, so
     * it is public access to the root under another name.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView exchangeValue;

    @NonNull
    public final TextView goodsContent;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsNum;

    /**
     * Typed as SquareImageView, so the element under this ID must be that widget or a subclass for
     * the assignment in bind to succeed.
     */
    @NonNull
    public final SquareImageView image;

    @NonNull
    public final TextView isDefault;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceTitle;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final RelativeLayout rlAddressEmpty;

    @NonNull
    public final RelativeLayout rlAddressSelect;

    /**
     * Unlike its rl-prefixed neighbours, this field is typed LinearLayout, so the layout element
     * with this ID must be a LinearLayout. A RelativeLayout there would fail the assignment in
     * bind with ClassCastException.
     */
    @NonNull
    public final LinearLayout rlGoodsInfoSelect;

    @NonNull
    public final RelativeLayout rlGoodsPriceSelect;

    @NonNull
    public final RelativeLayout rlPayTypeSelect;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Receives the root view twice, as rootView and as container, so both fields refer to one
     * object. The parameter order must match the argument order in bind's final call, because
     * several neighbouring parameters share the TextView type. Swapping two of them would still
     * compile.
     */
    private ActivityGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
            @NonNull TextView btnBack, @NonNull TextView btnSave,
            @NonNull RelativeLayout container, @NonNull TextView exchangeValue,
            @NonNull TextView goodsContent, @NonNull TextView goodsName, @NonNull TextView goodsNum,
            @NonNull SquareImageView image, @NonNull TextView isDefault, @NonNull TextView name,
            @NonNull TextView phone, @NonNull TextView price, @NonNull TextView priceTitle,
            @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlAddressEmpty,
            @NonNull RelativeLayout rlAddressSelect, @NonNull LinearLayout rlGoodsInfoSelect,
            @NonNull RelativeLayout rlGoodsPriceSelect, @NonNull RelativeLayout rlPayTypeSelect,
            @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.address = address;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.container = container;
        this.exchangeValue = exchangeValue;
        this.goodsContent = goodsContent;
        this.goodsName = goodsName;
        this.goodsNum = goodsNum;
        this.image = image;
        this.isDefault = isDefault;
        this.name = name;
        this.phone = phone;
        this.price = price;
        this.priceTitle = priceTitle;
        this.rlAddress = rlAddress;
        this.rlAddressEmpty = rlAddressEmpty;
        this.rlAddressSelect = rlAddressSelect;
        this.rlGoodsInfoSelect = rlGoodsInfoSelect;
        this.rlGoodsPriceSelect = rlGoodsPriceSelect;
        this.rlPayTypeSelect = rlPayTypeSelect;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root, not parent. The parent
        // still shapes the root's layout parameters. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so on a break it holds the ID that was not found. The block
        // after the label uses it to build the exception message.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the constructor call. The
        // fall-through after the block only ever handles the missing-view case.
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.btnBack;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnSave;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // The cast sits between the btnSave and exchangeValue lookups. A root that is not a
            // RelativeLayout therefore throws ClassCastException here before the remaining
            // seventeen lookups run. In that case a later missing child is never reported by name.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.exchangeValue;
            TextView exchangeValue = ViewBindings.findChildViewById(rootView, id);
            if (exchangeValue == null) {
                break missingId;
            }

            id = R.id.goodsContent;
            TextView goodsContent = ViewBindings.findChildViewById(rootView, id);
            if (goodsContent == null) {
                break missingId;
            }

            id = R.id.goodsName;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.goodsNum;
            TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
            if (goodsNum == null) {
                break missingId;
            }

            id = R.id.image;
            // findChildViewById casts to the declared type without checking it, so a mismatched
            // widget under this ID throws ClassCastException on assignment, not the missing-view
            // exception.
            SquareImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.isDefault;
            TextView isDefault = ViewBindings.findChildViewById(rootView, id);
            if (isDefault == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.priceTitle;
            TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
            if (priceTitle == null) {
                break missingId;
            }

            id = R.id.rlAddress;
            RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.rlAddressEmpty;
            RelativeLayout rlAddressEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlAddressEmpty == null) {
                break missingId;
            }

            id = R.id.rlAddressSelect;
            RelativeLayout rlAddressSelect = ViewBindings.findChildViewById(rootView, id);
            if (rlAddressSelect == null) {
                break missingId;
            }

            id = R.id.rlGoodsInfoSelect;
            // Same unchecked cast: a view found here that is not a LinearLayout fails with
            // ClassCastException, not through break missingId.
            LinearLayout rlGoodsInfoSelect = ViewBindings.findChildViewById(rootView, id);
            if (rlGoodsInfoSelect == null) {
                break missingId;
            }

            id = R.id.rlGoodsPriceSelect;
            RelativeLayout rlGoodsPriceSelect = ViewBindings.findChildViewById(rootView, id);
            if (rlGoodsPriceSelect == null) {
                break missingId;
            }

            id = R.id.rlPayTypeSelect;
            RelativeLayout rlPayTypeSelect = ViewBindings.findChildViewById(rootView, id);
            if (rlPayTypeSelect == null) {
                break missingId;
            }

            id = R.id.topLayout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // Runs only after all twenty lookups returned non-null. The root is cast again here
            // and also passed as container, so rootView and container end up as the same instance.
            return new ActivityGoodsBinding((RelativeLayout) rootView, address, btnBack, btnSave,
                    container, exchangeValue, goodsContent, goodsName, goodsNum, image, isDefault,
                    name, phone, price, priceTitle, rlAddress, rlAddressEmpty, rlAddressSelect,
                    rlGoodsInfoSelect, rlGoodsPriceSelect, rlPayTypeSelect, topLayout);
        }
        // getResourceName turns the integer ID into its package-qualified entry name. The
        // NullPointerException text then reads like "Missing required view with ID: " followed by
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
