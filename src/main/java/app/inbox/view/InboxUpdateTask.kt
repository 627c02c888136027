package app.inbox.view

import android.view.View
import ui.adapter.NotificationAdapter
import app.notification.model.NotificationModel
import com.pritanor.android.inbox.fragment.c

class InboxUpdateTask(

    val inboxView: c,
    val messages: List<NotificationModel>?

): Runnable {

    override fun run() {
        inboxView.o1(false)
        // A null or empty list both show d0_3 and hide c0; the adapter items are replaced only for
        // a non-empty list.
        if (messages != null && messages.isNotEmpty()) {
            inboxView.d0_3.visibility = View.GONE
            inboxView.c0.visibility = View.VISIBLE
            inboxView.m1(messages.size)
            (c.p1(inboxView).adapter as NotificationAdapter).items = messages
            (c.p1(inboxView).adapter as NotificationAdapter).notifyDataSetChanged()
        }else{
            inboxView.d0_3.visibility = View.VISIBLE
            inboxView.c0.visibility = View.GONE
        }
    }
}
