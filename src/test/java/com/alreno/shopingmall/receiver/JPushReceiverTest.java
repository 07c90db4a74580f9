/*
 * Sends the JPush broadcasts that the app's receiver handles through the Robolectric application,
 * then checks what MessageDao holds. A received notification must be stored for the user id in
 * AddressStore and count as unread for that user only. markAllRead must bring the count back to
 * zero. An opened-notification broadcast must not add a second row. Process singletons are reset
 * afterwards so the database helper and preference stores start over.
 */
package com.alreno.shopingmall.receiver;

import android.content.Intent;
import android.os.Looper;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.db.MessageDao;
import com.alreno.shopingmall.model.Notification;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    @After
    public void resetApp() throws Exception {
        AppTestSupport.resetProcessSingletons();
    }

    @Test
    public void pushedNotificationIsStoredAndCountedUnreadForTheUser() {
        MyApplication app = MyApplication.getInstance();
        // Messages are filed under this id, which lets user 8 serve as a user who must see none.
        AddressStore.setUserId(7);
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "Order shipped")
                .putExtra(JPushInterface.EXTRA_ALERT, "Your order is on its way")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"order_id\":3}");
        // Setting the package aims the broadcast at the app's own receivers.
        push.setPackage(app.getPackageName());
        app.sendBroadcast(push);
        // Idling the main looper delivers the queued broadcast before any check runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, MessageDao.countUnread(app, 7));
        assertEquals(0, MessageDao.countUnread(app, 8));
        List<Notification> messages = MessageDao.listMessages(app, 7);
        assertEquals("Order shipped", messages.get(0).getTitle());
        assertEquals("Your order is on its way", messages.get(0).getContent());
        MessageDao.markAllRead(app, 7);
        assertEquals(0, MessageDao.countUnread(app, 7));

        // An opened notification is not stored again.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 1).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, MessageDao.listMessages(app, 7).size());
    }
}
