/*
 * UI tests for the FAQ and feedback screens, both reached through the popup under the toolbar
 * avatar. `openFromAvatarMenu` clicks the avatar layout, then clicks the requested item inside the
 * popup Robolectric recorded last. The FAQ test checks that the tabs filter the questions by
 * category and that clicking a question toggles its answer. The feedback test checks that a send
 * with bad fields posts nothing and shows each field's error. It then fixes the fields and expects
 * exactly one posted feedback, a success dialog and the form closed.
 */
package ru.sydezo.app.content

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.sydezo.app.R
import ru.sydezo.app.presentationlayer.ui.faq.adapter.FaqAdapter
import ru.sydezo.app.presentationlayer.ui.faq.adapter.FaqRecyclerItem
import ru.sydezo.app.presentationlayer.ui.feedback.FeedbackFragment

/** Feedback and the FAQ, both opened from the avatar menu of the root toolbar. */
class SupportScreensTest : ContentTest() {

    @Before
    fun startApp() = start()

    private fun openFromAvatarMenu(item: Int) {
        activity.findViewById<View>(R.id.toolbar_profile_layout)!!.performClick()
        // Relies on the popup just opened by the click above being the latest popup window of the
        // application.
        shadowOf(app).latestPopupWindow.contentView.click(item)
    }

    private fun text(id: Int) = view.findViewById<TextView>(id)!!

    @Test
    fun theFaqShowsOneCategoryAtATimeAndOpensAnAnswer() {
        openFromAvatarMenu(R.id.toolbarPopupActionFaq)
        val list = view.findViewById<RecyclerView>(R.id.faqList)!!
        // A lambda, so each call reads the adapter's current items, and after a tab switch it
        // reflects the new category. Every item must be a `FaqRecyclerItem`, or the cast fails.
        val questions = { (list.adapter as FaqAdapter).let { a -> (0 until a.itemCount).map { (a.getItem(it) as FaqRecyclerItem).faq.id } } }
        assertEquals(listOf(1L, 2L), questions())

        // The second tab holds only question 3.
        view.findViewById<TabLayout>(R.id.faqTabLayout)!!.getTabAt(1)!!.select()
        frame()
        assertEquals(listOf(3L), questions())
        // `isShown` is true only when the answer view and all its ancestors are visible.
        val answer = { list.row(0).findViewById<View>(R.id.itemFaqHeaderAnswerText)!!.isShown }
        assertFalse(answer())
        // Each click on the same question toggles its answer: first open, then closed again.
        list.row(0).click()
        assertTrue(answer())
        list.row(0).click()
        assertFalse(answer())
    }

    @Test
    fun feedbackChecksItsFieldsThenSendsAndThanks() {
        openFromAvatarMenu(R.id.toolbarPopupActionFeedback)
        val email = view.findViewById<EditText>(R.id.feedbackEmail)!!
        // The form is prefilled from the stored profile, and the name is not editable by this
        // test.
        assertEquals(storage.profile.email, email.text.toString())
        assertEquals(storage.profile.name, text(R.id.feedbackUserName).text.toString())

        // A malformed address, with no topic and no message. The send below must show three
        // errors. It must not show the name error, since the name came prefilled, and nothing may
        // reach the backend.
        email.setText("anna@")
        view.click(R.id.feedbackSendButton)
        assertEquals(app.getString(R.string.feedback_topics_error), text(R.id.feedbackTopicsPickerError).text.toString())
        assertEquals(app.getString(R.string.profile_email_uncorrect), text(R.id.feedbackEmailError).text.toString())
        assertEquals(app.getString(R.string.feedback_message_error), text(R.id.feedbackMessageError).text.toString())
        assertFalse(text(R.id.feedbackUserNameError).isShown)
        assertTrue(server.backend.feedback.isEmpty())

        view.click(R.id.feedbackTopicsPicker)
        // Picks the second entry of the topics dialog. The send below reports it as category "2".
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.dialogFeedbackTopicsContainer)!!.getChildAt(1).click(R.id.layoutFeedbackTopicLayout)
        email.setText(EMAIL)
        // The email error clears as soon as the address becomes valid, before any new send.
        assertFalse(text(R.id.feedbackEmailError).isShown)
        view.findViewById<EditText>(R.id.feedbackMessage)!!.setText("Where is week 2?")
        view.click(R.id.feedbackSendButton)

        // `single()` fails unless exactly one feedback reached the backend.
        val sent = server.backend.feedback.single()
        assertEquals(listOf("2", EMAIL, "Where is week 2?"), listOf("category", "email", "message").map { sent[it].asString })
        // Success shows as a dialog containing the success layout, and the feedback screen is no
        // longer current.
        assertTrue(ShadowDialog.getLatestDialog().run { isShowing && findViewById<View>(R.id.feedbackSuccessLayout) != null })
        assertFalse(activity.screen() is FeedbackFragment)
    }
}
