/*
 * Shows the stored messages for the current user id and keeps their read state in step with taps.
 * showMessages runs after the views are bound and again after each change, reading the list afresh
 * from MessageDao and replacing the adapter. Both mark methods write through MessageDao first,
 * then post the event, then reload.
 */
package com.alreno.shopingmall.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.db.MessageDao;
import com.alreno.shopingmall.model.Notification;
import com.alreno.shopingmall.util.DateUtils;
import com.alreno.shopingmall.viewstate.CouponState;

import de.greenrobot.event.EventBus;

import lib.devkit.core.widget.adapter.BaseListAdapter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

import java.util.List;

/**
 * The local message box: the pushed messages stored for the logged-in user, newest first, unread
 * ones in bold. A tap marks one read; the button marks all of them read. Each change is posted as a
 * CouponState so the drawer's unread count follows.
 */
@EActivity(R.layout.activity_message)
public class MessageActivity extends BaseActivity {

    @ViewById
    ListView listView;

    @ViewById(R.id.tv_empty)
    View emptyView;

    @AfterViews
    void showMessages() {
        // Hooking the empty view on each call makes tv_empty show in place of the list when the
        // user has no messages.
        listView.setEmptyView(emptyView);
        // A new adapter over a fresh query is the only refresh path; rows are never updated in
        // place.
        listView.setAdapter(new MessageAdapter(this, MessageDao.listMessages(this, AddressStore.getUserId())));
    }

    @ItemClick(R.id.listView)
    void markRead(Notification message) {
        MessageDao.markMessageRead(this, message);
        EventBus.getDefault().post(new CouponState());
        showMessages();
    }

    @Click(R.id.markAllRead)
    void markAllRead() {
        MessageDao.markAllRead(this, AddressStore.getUserId());
        EventBus.getDefault().post(new CouponState());
        showMessages();
    }

    static class MessageAdapter extends BaseListAdapter<Notification> {

        MessageAdapter(Context context, List<Notification> messages) {
            super(context, messages);
        }

        @Override
        public View newView(int position, ViewGroup parent) {
            // The row is inflated without being attached to parent; the list adds it itself.
            return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }

        @Override
        public void bindView(int position, View view, Notification item) {
            TextView title = (TextView) view.findViewById(android.R.id.text1);
            title.setText(item.getTitle());
            // Status 0 means unread and draws the title bold; any other value, say 1, draws it
            // normal.
            title.setTypeface(null, item.getStatus() == 0 ? Typeface.BOLD : Typeface.NORMAL);
            ((TextView) view.findViewById(android.R.id.text2)).setText(item.getContent() + "  " + DateUtils.formatTime(item.getTime()));
        }
    }
}
