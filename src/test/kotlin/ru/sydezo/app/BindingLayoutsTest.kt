/*
 * Makes two checks over the app's layouts. The first lists the class files next to two known
 * bindings, from the app package and the vimeo_video_player package. It calls every static inflate
 * by reflection and gathers all failures, so every broken binding is reported in one run. The
 * second inflates each named layout for a 400 by 800 dp screen, fills empty texts, and measures
 * and lays the layout out. It then collects the on-screen rectangles of visible texts and images
 * and reports every intersecting pair that is not in overlaysOnPurpose.
 */
package ru.sydezo.app

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import ru.sydezo.app.databinding.ActivityMainBinding
import ru.sydezo.app.vimeo_video_player.databinding.VimeoVideoPlayerBinding

/**
 * Every kept view binding inflates its layout and binds it: a missing or mistyped view fails here. Every layout, laid out
 * at a phone's size, shows its texts and images apart.
 */
class BindingLayoutsTest : AppTest() {

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = launch()
        val inflater = LayoutInflater.from(activity)
        // Each sample's class file is found on disk and its directory listed. Every name ending in
        // Binding.class is then loaded from the sample's package, and the samples themselves are
        // included. This needs the classes in a plain directory, since a File cannot be made from
        // a jar entry's URI.
        val bindings = listOf(ActivityMainBinding::class.java, VimeoVideoPlayerBinding::class.java).flatMap { sample ->
            File(sample.getResource("${sample.simpleName}.class")!!.toURI()).parentFile.list()!!
                .filter { it.endsWith("Binding.class") }
                .map { Class.forName(sample.packageName + "." + it.removeSuffix(".class")) }
        }

        // runCatching lets the loop go on after a failure. invoke wraps what inflate throws, such
        // as a missing required view, in an InvocationTargetException, so the cause's message is
        // reported when there is one.
        val failures = bindings.mapNotNull { binding ->
            runCatching {
                // A throwaway FrameLayout with attach false gives the root real layout params from
                // that parent without adding the root to it.
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, FrameLayout(activity), false)
            }.exceptionOrNull()?.let { "${binding.simpleName}: ${(it.cause ?: it).message}" }
        }

        // With the exact count pinned, an added or dropped binding class also fails here, not only
        // a broken one.
        assertEquals(143, bindings.size)
        // Comparing with an empty list puts every failure into the assertion message.
        assertEquals(emptyList<String>(), failures)
    }

    /** Layouts of the four screen parts: frame, sign-in, home and courses; workouts; nutrition and content; chats, dynamics, shop, profile. */
    private val screenLayouts = listOf(
        listOf(
            "activity_main", "activity_single_fragment", "fragment_navigator", "fragment_tab_container",
            "layout_toolbar", "layout_snackbar", "popup_navigation_more", "popup_toolbar_profile",
            "popup_toolbar_course_timer", "view_custom_button", "fragment_authorization",
            "fragment_authorization_error", "dialog_logout", "dialog_exit_confirmation",
            "dialog_email_verification_success", "dialog_age_limit", "dialog_contest_exit", "fragment_main",
            "item_main_block", "item_main_contest", "item_main_dieta", "layout_main_dieta",
            "fragment_courses_list", "item_course_list", "item_course_list_item",
            "popup_course_left_button_message", "fragment_course_form", "fragment_course_form_complete",
            "layout_course_form_control_aim", "layout_course_form_control_type", "layout_course_form_option",
            "popup_course_form_competition", "dialog_country_picker", "item_country_picker",
            "dialog_country_code_picker", "item_country_code_picker", "dialog_eating_type_picker",
            "item_eating_type_picker", "layout_number_picker", "number_picker_material",
            "fragment_course_activating_success", "fragment_course_freeze", "dialog_course_freeze_error",
            "dialog_course_unfreeze", "fragment_course_program", "item_training_program",
            "item_training_program_list", "dialog_training_state", "fragment_course_program_change_place",
            "fragment_course_program_webview"
        ),
        listOf(
            "activity_training_video", "fragment_training_video", "bottom_training_selector_dialog",
            "dialog_demo_day", "dialog_training_counts_picker", "dialog_training_duration_picker",
            "dialog_training_timer_picker", "dialog_training_wc_picker", "fragment_training",
            "fragment_training_start", "fragment_training_relax", "fragment_training_finished",
            "fragment_training_report", "item_page_vimeo_video_player", "paged_vimeo_video_player",
            "vimeo_video_player", "widget_vimeo", "popup_timer_view", "view_training_timer",
            "item_training_exercise_picker", "item_training_finished_exercise", "item_training_finished_header",
            "item_training_finished_subtitle", "item_training_finished_superset",
            "item_training_finished_superset_title", "item_training_finished_title",
            "item_training_start_bottom", "item_training_start_exercise", "item_training_start_exercise_header",
            "item_training_start_header", "item_training_start_header_description",
            "item_training_start_header_description_before", "item_training_start_lap",
            "item_training_start_welcome", "layout_training_bottom", "layout_training_exercise_name",
            "layout_training_exercise_recommend", "layout_training_exercise_three",
            "layout_training_exercise_two", "layout_training_header_three", "layout_training_header_two",
            "layout_training_lap"
        ),
        listOf(
            "fragment_dieta", "fragment_dieta_detail", "fragment_dieta_detail_webview",
            "fragment_dieta_change_type", "dialog_dieta_backet", "dialog_review_rating", "item_dieta",
            "item_dieta_basket", "item_dieta_basket_product_item", "item_dieta_basket_title_item",
            "item_dieta_download", "item_dieta_search", "layout_dieta_search", "fragment_articles",
            "fragment_article_detail", "dialog_special_article", "item_article", "item_article_recommended",
            "layout_article_search", "fragment_faq", "item_faq", "fragment_feedback", "layout_feedback_topic",
            "dialog_feedback_topics", "dialog_feedback_success", "fragment_notification", "item_notification",
            "fragment_photo_view", "fragment_viewer_webview"
        ),
        listOf(
            "fragment_chats", "item_chat", "item_chat_header", "item_chat_telegram", "fragment_chat_dialog",
            "item_chat_attachment", "item_chat_dialog_attachment_left", "item_chat_dialog_attachment_right",
            "item_chat_dialog_left", "item_chat_dialog_right", "item_chat_dialog_separator_date",
            "item_chat_dialog_separator_unread", "fragment_dynamics", "item_dynamic", "item_dynamic_header",
            "fragment_dynamic_view_tabs", "fragment_dynamic_view_report", "fragment_report_view",
            "fragment_report_create_update", "dialog_dynamic_delete_confirmation", "fragment_shop", "item_shop",
            "fragment_shop_course_info", "fragment_shop_buy", "dialog_shop_buy_goal_picker",
            "item_shop_buy_goal", "fragment_payments_success", "fragment_profile",
            "fragment_profile_password_change", "dialog_profile_avatar_change", "dialog_profile_avatar_upload",
            "dialog_profile_delete_my_data"
        ),
    ).flatten()

    /** "layout:view/view" pairs that the code shows over each other on purpose. */
    private val overlaysOnPurpose = setOf(
        // frame, sign-in, home and courses
        // The bottom bar's tabs show words only, so each tab's icon box is empty; the layout test's text metrics make the
        // label as tall as the tab, so it reaches into that empty box (drawn, the word sits below it).
        "fragment_navigator:navigation_bar_item_icon_view/navigation_bar_item_large_label_view",
        "fragment_navigator:navigation_bar_item_icon_view/navigation_bar_item_small_label_view",

        // workouts
        // media3's PlayerView lays its image and artwork views over each other in its content frame on purpose; the
        // player shows at most one of them, and only for media without video
        "activity_training_video:exo_image/exo_artwork", "fragment_training_video:exo_image/exo_artwork",
        "item_page_vimeo_video_player:exo_image/exo_artwork", "vimeo_video_player:exo_image/exo_artwork",
    )

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun shownTextsAndImagesDoNotOverlap() {
        val activity = launch()
        // Density turns the 400 by 800 dp screen into pixels; at density 2.0 the root gets at most
        // 800 by 1600 px.
        val density = activity.resources.displayMetrics.density
        // Every name must be an existing layout: getIdentifier gives 0 for an unknown one, and
        // inflating resource 0 throws and fails the test.
        val overlaps = screenLayouts.flatMap { layout ->
            val root = LayoutInflater.from(activity)
                .inflate(activity.resources.getIdentifier(layout, "layout", activity.packageName), FrameLayout(activity), false)
            val shown = mutableListOf<Pair<View, Rect>>()
            fun fill(view: View) {
                // An empty text would measure to no width and drop out of the check, so it gets a
                // sample word. A TextView with a hint keeps the hint, since the hint is measured
                // when the text is empty.
                if (view is TextView && view.text.isEmpty() && view.hint.isNullOrEmpty()) view.text = "Text"
                if (view is ViewGroup) (0 until view.childCount).forEach { fill(view.getChildAt(it)) }
            }
            fill(root)
            // Each side gets a measure spec built from its own layout param, so a wrap_content
            // root can be smaller than the screen.
            root.measure(spec(root.layoutParams.width, 400 * density), spec(root.layoutParams.height, 800 * density))
            // Placing the root at the origin makes every rectangle below relative to the screen's
            // top left.
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            // Positions add up from the parents: a child's corner is its left and top plus the
            // parent's absolute corner, less the parent's scroll. For example, a parent at y 100
            // scrolled by 30 puts a child with top 50 at y 120.
            fun place(view: View, left: Int, top: Int) {
                // A view that is not VISIBLE is skipped together with all its children, since none
                // of them is drawn.
                if (view.visibility != View.VISIBLE) return
                val x = left + view.left
                val y = top + view.top
                // Only texts and images with a real size count, because a zero-size view draws
                // nothing.
                if ((view is TextView || view is ImageView) && view.width > 0 && view.height > 0)
                    shown += view to Rect(x, y, x + view.width, y + view.height)
                if (view is ViewGroup) (0 until view.childCount).forEach { place(view.getChildAt(it), x - view.scrollX, y - view.scrollY) }
            }
            place(root, 0, 0)
            // Each pair is checked once, as each view is compared only with those after it in walk
            // order. The key therefore names the parent or the earlier sibling first, and
            // overlaysOnPurpose must use the same order. Rect.intersects needs a real overlap, so
            // views that only share an edge, one ending at x 100 and the next starting at 100, do
            // not count.
            shown.flatMapIndexed { i, (a, ra) ->
                shown.drop(i + 1).filter { (_, rb) -> Rect.intersects(ra, rb) }
                    .map { (b, _) -> "$layout:${name(a)}/${name(b)}" }
            }.filter { it !in overlaysOnPurpose }
        }
        // An empty list is the expected result, so a failure lists every overlapping pair.
        assertEquals(emptyList<String>(), overlaps)
    }

    /**
     * MATCH_PARENT takes exactly the screen size and WRAP_CONTENT may use up to it. A fixed size
     * is used as given, in px. For example, 400 dp at density 2.0 with WRAP_CONTENT gives AT_MOST
     * 800.
     */
    private fun spec(size: Int, available: Float): Int = when (size) {
        ViewGroup.LayoutParams.MATCH_PARENT -> MeasureSpec.makeMeasureSpec(available.toInt(), MeasureSpec.EXACTLY)
        ViewGroup.LayoutParams.WRAP_CONTENT -> MeasureSpec.makeMeasureSpec(available.toInt(), MeasureSpec.AT_MOST)
        else -> MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
    }

    /**
     * A view without an id makes getResourceEntryName throw, so it is named by its class, and
     * overlaysOnPurpose must use that name for it.
     */
    private fun name(view: View): String =
        runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
}
