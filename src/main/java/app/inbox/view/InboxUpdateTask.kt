package app.inbox.view

import android.view.View
import ui.adapter.NotificationAdapter
import app.notification.model.NotificationModel
import com.pritanor.android.inbox.fragment.InboxFragment

class InboxUpdateTask(

    val inboxView: InboxFragment,
    val messages: List<NotificationModel>?

): Runnable {

    override fun run() {
        inboxView.showProgress(false)
        // A null or empty list both show noNotificationText and hide notificationLayout; the adapter items are replaced only for
        // a non-empty list.
        if (messages != null && messages.isNotEmpty()) {
            inboxView.noNotificationText.visibility = View.GONE
            inboxView.notificationLayout.visibility = View.VISIBLE
            inboxView.updateCount(messages.size)
            (InboxFragment.getMessageRecyclerView(inboxView).adapter as NotificationAdapter).items = messages
            (InboxFragment.getMessageRecyclerView(inboxView).adapter as NotificationAdapter).notifyDataSetChanged()
        }else{
            inboxView.noNotificationText.visibility = View.VISIBLE
            inboxView.notificationLayout.visibility = View.GONE
        }
    }
}
