/*
 * Shows system notifications for incoming envelopes. Callers pass envelopes to add, and a subject
 * hands each one to displayNotification on an IO thread. displayNotification builds a notification
 * on one high-importance channel, with a tap intent that either opens the link in a browser view
 * or opens a back stack built around MainActivity. init must run before add, since the subject
 * keeps nothing sent before a subscriber exists.
 */
package ru.sydezo.app.presentationlayer.util

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri

import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.atomic.AtomicInteger

import ru.sydezo.app.R
import ru.sydezo.app.core.model.MenuType
import ru.sydezo.app.core.model.notification.NotificationEnvelope
import ru.sydezo.app.presentationlayer.ui.articles.ArticleDetailActivity
import ru.sydezo.app.presentationlayer.ui.main.MainActivity
import ru.sydezo.app.presentationlayer.util.extension.getColorCompat

import timber.log.Timber

class PushNotifications(private val context: Context) {

    companion object {
        private const val NOTIFICATION_CHANNEL = "ru.sydezo.app.channel.EVENTS"
        private const val GROUP_KEY_NOTIFICATION = "ru.sydezo.app.NOTIFICATION_EVENTS"
    }

    /**
     * Hot subject with no replay, so envelopes passed to add before init subscribes are lost.
     */
    private val notifications = PublishSubject.create<NotificationEnvelope>()
    private val subscriptions = CompositeDisposable()
    /**
     * Source of notification ids: counting up from 0 gives each post its own id, so a new
     * notification does not replace an earlier one.
     */
    private val atomicInt = AtomicInteger()

    /**
     * Looked up again on each access rather than cached.
     */
    private val notificationManagerCompat: NotificationManagerCompat
        get() = NotificationManagerCompat.from(context)

    /**
     * Creates the channel before subscribing, so posts target a channel that exists. An error that
     * reaches Timber::e ends the subscription, and from then on add no longer leads to any
     * display.
     */
    fun init() {
        createNotificationChannels()
        subscriptions.add(notifications
            .observeOn(Schedulers.io())
            .subscribe({ displayNotification(it) }, Timber::e))
    }

    /**
     * Display happens later on an IO thread, not on the caller's thread.
     */
    fun add(envelope: NotificationEnvelope) {
        notifications.onNext(envelope)
    }

    private fun createNotificationChannels() {
        // Channels are created only where ApiCapabilities allows it; elsewhere this does nothing.
        if (ApiCapabilities.canCreateNotificationChannels) {
            notificationManagerCompat.createNotificationChannels(getListOfNotificationChannels())
        }
    }

    internal fun displayNotification(envelope: NotificationEnvelope) {
        Timber.i("Displaying common notification $envelope")
        val intent = buildPendingIntent(envelope)
        val notification = createNotificationBuilder(
            envelope.title,
            envelope.body,
            NOTIFICATION_CHANNEL
        )
            .setContentIntent(intent)
            .build()

        // Without the notification permission the notification is silently dropped
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // getAndIncrement returns the current value before counting up, so two posts get ids 0 and
        // then 1.
        notificationManagerCompat.notify(atomicInt.getAndIncrement(), notification)
    }

    private fun buildPendingIntent(notificationEnvelope: NotificationEnvelope): PendingIntent? {
        // Any link containing "http", which includes every "https" link, opens as a browsable
        // ACTION_VIEW intent; all other links, empty ones included, go to the in-app stack.
        return if (notificationEnvelope.link.contains("http") || notificationEnvelope.link.contains("https")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(notificationEnvelope.link)
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            val stackBuilder = TaskStackBuilder.create(context)
            createStack(stackBuilder, notificationEnvelope)
            // createStack can leave the builder empty, for example for a non-article link when
            // addParentStack added nothing; MainActivity is then the fallback target.
            if (stackBuilder.intents.isEmpty()) stackBuilder.addNextIntent(Intent(context, MainActivity::class.java))
            stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    private fun createStack(stackBuilder: TaskStackBuilder, envelope: NotificationEnvelope) {
        // An empty link opens MainActivity together with its declared parent activities.
        if (envelope.link.isEmpty()) {
            stackBuilder.addNextIntentWithParentStack(Intent(context, MainActivity::class.java))
        } else {
            // Only MainActivity's parent chain is added here, not MainActivity itself.
            stackBuilder.addParentStack(MainActivity::class.java)
            // A linkId that is empty or not numeric adds no article entry.
            val articleId = envelope.linkId.toLongOrNull()
            // Example: a link equal to MenuType.ARTICLES.value with linkId "42" ends the stack at
            // ArticleDetailActivity for id 42; any other non-empty link adds nothing more here.
            if (envelope.link == MenuType.ARTICLES.value && articleId != null) {
                stackBuilder.addNextIntent(
                    ArticleDetailActivity.newIntent(context, articleId)
                )
            }
        }
    }

    /**
     * Holds one channel, matching the single NOTIFICATION_CHANNEL id that displayNotification
     * posts to.
     */
    private fun getListOfNotificationChannels(): List<NotificationChannel> {

        return listOf(
            getNotificationChannel(
                NOTIFICATION_CHANNEL,
                R.string.notification_channel_main,
                IMPORTANCE_HIGH
            )
        )
    }

    private fun getNotificationChannel(
        channelId: String,
        @StringRes nameRes: Int,
        importance: Int
    ): NotificationChannel {
        // The channel name comes from a string resource, so it follows the device locale.
        val name = context.getString(nameRes)
        return NotificationChannel(channelId, name, importance)
    }

    private fun createNotificationBuilder(
        title: String,
        text: String,
        channelId: String
    ): NotificationCompat.Builder {
        // The body is set both as the collapsed content text and in BigTextStyle, so a long body
        // can expand. Auto-cancel removes the notification once tapped, and the shared group key
        // bundles posts while each one still alerts.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setColor(context.getColorCompat(R.color.colorGreyNormal))
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentText(text)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)
            .setGroup(GROUP_KEY_NOTIFICATION)
            .setPriority(IMPORTANCE_HIGH)
    }
}
