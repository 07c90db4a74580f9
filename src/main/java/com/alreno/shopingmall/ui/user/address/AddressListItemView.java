/*
 * An address row that shows one OrderInfo and hands that item back through its listener. bind
 * fills the name, phone, full address and checkbox, and keeps the item and listener. The edit and
 * delete handlers then pass that stored item on. The view fields are assigned only by
 * AddressListItemView_, so bind must run on a row built through that subclass.
 */
package com.alreno.shopingmall.ui.user.address;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.common.DialogUtils;
import com.alreno.shopingmall.model.OrderInfo;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * One address row: consignee, phone, the full address, the default box, edit and delete.
 */
@EViewGroup(R.layout.view_address_item)
public class AddressListItemView extends LinearLayout {

    /**
     * What a row asks of the list.
     */
    public interface AddressItemListener {
        void onDefaultChanged(OrderInfo address);

        void onDelete(OrderInfo address);

        void onEdit(OrderInfo address);
    }

    @ViewById
    TextView nameView;
    @ViewById
    TextView mobileView;
    @ViewById
    TextView addressView;
    @ViewById
    CheckBox checkBox;

    AddressItemListener listener;
    OrderInfo address;

    public AddressListItemView(Context context) {
        super(context);
    }

    /**
     * Rows are reused, so each call overwrites address and listener. Later clicks then refer to
     * the latest item. getFlagged drives the checkbox state.
     */
    void bind(OrderInfo address, AddressItemListener listener) {
        this.address = address;
        this.listener = listener;
        nameView.setText(address.getTitle());
        mobileView.setText(address.getCode());
        addressView.setText(address.getFullCode());
        checkBox.setChecked(address.getFlagged());
    }

    /**
     * Deletion waits for confirmation. Only the ok button gets a listener, an ItemDeleteListener
     * holding this row. Cancel passes null.
     */
    void onDeleteClick() {
        DialogUtils.showDialog(getContext(), null, "确定删除该地址？", android.R.string.cancel, null,
                android.R.string.ok, new ItemDeleteListener(this));
    }

    /**
     * Editing is skipped silently when no listener has been bound yet.
     */
    void onEditClick() {
        if (listener != null) {
            listener.onEdit(address);
        }
    }
}
