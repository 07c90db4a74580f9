/*
 * Turns each pushed notification that arrives into a stored message and announces it. On a
 * received broadcast it copies the title, the alert text and the extra payload into a
 * Notification, stamps it, saves it through MessageDao and posts a CouponState event on the
 * default EventBus. An opened broadcast is only logged.
 */
package com.alreno.shopingmall.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.db.MessageDao;
import com.alreno.shopingmall.model.Notification;
import com.alreno.shopingmall.viewstate.CouponState;

import com.orhanobut.logger.Logger;

import de.greenrobot.event.EventBus;

public class JPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle extras = intent.getExtras();
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Notification notification = new Notification();
            notification.setTitle(extras.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
            notification.setContent(extras.getString(JPushInterface.EXTRA_ALERT));
            // The raw extra payload string is stored unparsed as the URL.
            notification.setUrl(extras.getString(JPushInterface.EXTRA_EXTRA));

            Logger.d("received: EXTRA_NOTIFICATION_ID:"
                            + extras.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));

            // Time is kept in whole seconds; integer division drops the milliseconds, so 12,345 ms
            // becomes 12.
            notification.setTime((System.currentTimeMillis() / 1000));
            notification.setType(AddressStore.getUserId());

            MessageDao.insertMessage(context, notification);

            EventBus.getDefault().post(new CouponState());

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // 打开了通知
            Logger.d("open EXTRA_NOTIFICATION_ID:"
                            + extras.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));
        }
    }
}
