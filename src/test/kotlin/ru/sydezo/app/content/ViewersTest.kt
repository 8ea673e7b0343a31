/*
 * UI tests for two viewers. A report photo is opened full screen through the "more" popup, the
 * dynamics list and a report. The nutrition help text is opened in the HTML viewer from the food
 * tab. `back` presses the navigation button inside the current screen's own top app bar, not the
 * system back. Each test therefore also checks that this toolbar button returns to the screen it
 * came from.
 */
package ru.sydezo.app.content

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.sydezo.app.R
import ru.sydezo.app.presentationlayer.ui.base.WebViewViewerFragment
import ru.sydezo.app.presentationlayer.ui.dieta.DietaFragment
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicViewTabsFragment
import ru.sydezo.app.presentationlayer.ui.photo.PhotoViewFragment

/** The full-screen photo of a body report and the HTML viewer of the nutrition help page. */
class ViewersTest : ContentTest() {

    @Before
    fun startApp() = start()

    private fun back() = view.findViewById<View>(R.id.topAppBar)!!.findViewById<View>(R.id.toolbar_navigation_layout)!!.click()

    @Test
    fun aReportPhotoOpensFullScreen() {
        activity.findViewById<View>(R.id.action_more)!!.click()
        shadowOf(app).latestPopupWindow.contentView.click(R.id.bottomNavigationPopupDynamics)
        // Opens the second dynamics entry by clicking its date, which brings up that report with
        // its photo block.
        tabScreen!!.requireView().findViewById<RecyclerView>(R.id.dynamicsList)!!.row(1).click(R.id.itemDynamicDate)
        view.click(R.id.reportViewPhotoBlockFrontImage)

        val photo = activity.screen() as PhotoViewFragment
        // The photo link is absolute: the backend's base URL followed by the media path.
        assertEquals(server.url + "media/report-front.jpg", photo.requireArguments().getString(PhotoViewFragment.ARG_PHOTO_LINK))
        back()
        assertTrue(activity.screen() is DynamicViewTabsFragment)
    }

    @Test
    fun theNutritionHelpOpensInTheHtmlViewer() {
        activity.findViewById<View>(R.id.action_food)!!.click()
        tabScreen!!.requireView().click(R.id.dietaDescriptionLayout)

        assertTrue(activity.screen() is WebViewViewerFragment)
        assertEquals(app.getString(R.string.dieta_webview_title), view.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        // The raw description from the backend must reach the WebView unchanged, as the data given
        // to `loadDataWithBaseURL`.
        val description = get("api/v2/dieta/info")!!.asJsonObject["dieta"].asJsonObject["description"].asString
        assertEquals(description, shadowOf(view.findViewById<WebView>(R.id.viewerWebView)).lastLoadDataWithBaseURL.data)
        back()
        assertTrue(tabScreen is DietaFragment)
    }
}
