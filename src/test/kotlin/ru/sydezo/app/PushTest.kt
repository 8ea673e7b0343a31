/*
 * Drives MessagingService directly, with hand-built RemoteMessage bundles and with onNewToken,
 * then checks what the shadow NotificationManager holds, the intent each notification's tap would
 * send, and what the backend replacement records. Two helpers form the common path: receive feeds
 * a message in and waits for the newest posted notification, and tap reads the intent saved by
 * that notification's content PendingIntent. MainActivity's own handling of tapped extras is
 * checked separately, by building it with the same link extras a push carries.
 */
package ru.sydezo.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.sydezo.app.core.model.MenuType
import ru.sydezo.app.presentationlayer.service.MessagingService
import ru.sydezo.app.presentationlayer.ui.articles.ArticleDetailActivity
import ru.sydezo.app.presentationlayer.ui.main.MainActivity

/** A received push shows a notification that opens its link; a new FCM token reaches the backend. */
class PushTest : AppTest() {

    /**
     * Created lazily on first use. JUnit makes a new test instance for each test method, so no
     * service outlives its test.
     */
    private val service by lazy { Robolectric.buildService(MessagingService::class.java).create().get() }
    private val shown get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun allowNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    private fun receive(link: String, linkId: String = ""): Notification {
        // Posted notifications accumulate during a test. Counting before the call makes each
        // repeated push wait for its own notification.
        val before = shown.size
        service.onMessageReceived(RemoteMessage(bundleOf(
            "gcm.n.e" to "1", "gcm.n.title" to "News", "gcm.n.body" to "Read it", "link" to link, "link_id" to linkId
        )))
        // Polls up to 100 times, 20 ms apart (about two seconds), in case posting happens after
        // onMessageReceived returns. Because repeat is inline, return leaves receive itself.
        repeat(100) { if (shown.size > before) return shown.last() else Thread.sleep(20) }
        error("No notification for $link")
    }

    /**
     * This is the intent the shadow of the content PendingIntent saved last, which is what a tap
     * would fire.
     */
    private fun Notification.tap(): Intent = shadowOf(contentIntent).savedIntents.last()

    @Test
    fun aPushShowsANotificationThatOpensItsArticle() {
        // Signed in first, because the detail screen opened by the tap must load article 1, whose
        // title is checked below.
        signIn()

        val notification = receive(MenuType.ARTICLES.value, "1")

        assertEquals("ru.sydezo.app.channel.EVENTS", notification.channelId)
        assertEquals("News", notification.extras.getString(Notification.EXTRA_TITLE))
        // setup takes the activity through create, start and resume. settle lets the article
        // arrive before its title is read.
        val article = Robolectric.buildActivity(ArticleDetailActivity::class.java, notification.tap()).setup().get()
        settle()
        assertEquals("How to squat", article.findViewById<TextView>(R.id.articleDetailTitle)!!.text.toString())
    }

    @Test
    fun aWebLinkOpensTheBrowserAndAnyOtherLinkTheApp() {
        val web = receive("https://example.org/news").tap()
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals(Uri.parse("https://example.org/news"), web.data)

        assertEquals(MainActivity::class.java.name, receive(MenuType.COURSES.value).tap().component?.className)
        // An article push without a usable id opens the app, and later pushes still show.
        assertEquals(MainActivity::class.java.name, receive(MenuType.ARTICLES.value, "none").tap().component?.className)
        assertEquals(MainActivity::class.java.name, receive(MenuType.COURSES.value).tap().component?.className)
    }

    @Test
    fun aPushTappedInTheTrayOpensItsTarget() {
        signIn()
        // Carries the same link and link_id extras a push holds, addressed explicitly to
        // MainActivity.
        val tapped = Intent("NOTIFICATION_EVENT").setClass(app, MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, tapped.putExtra("link", "ARTICLES").putExtra("link_id", "2")).setup()
        settle()

        // The string link_id "2" arrives as the Long extra extra_article_id.
        val article = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, article.component?.className)
        assertEquals(2L, article.getLongExtra("extra_article_id", 0))
        // Intent(tapped) copies every extra, so link_id 2 is still there and only link becomes a
        // URL. The running activity receives it as a new intent and starts a view intent for that
        // URL.
        controller.newIntent(Intent(tapped).putExtra("link", "https://example.org/sale"))
        assertEquals(Uri.parse("https://example.org/sale"), shadowOf(controller.get()).nextStartedActivity.data)
    }

    @Test
    fun aNewTokenIsSentToTheBackend() {
        signIn()
        // FCM saves a new token in its store before it calls onNewToken.
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java)
            .apply { isAccessible = true }.invoke(null, app)
        // getStore is static, hence the null receiver. The token is saved under the app's sender
        // id and its version code written as a string.
        store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", FirebaseApp.getInstance().options.gcmSenderId, "fcm-2",
                app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString())

        service.onNewToken("fcm-2")

        // Waits up to about two seconds for the backend to hold a token for EMAIL. If none
        // arrives, the assertion below fails on null.
        repeat(100) { if (server.backend.fcmToken(EMAIL) == null) Thread.sleep(20) }
        assertEquals("fcm-2", server.backend.fcmToken(EMAIL))
    }
}
