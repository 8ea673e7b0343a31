/*
 * Shared steps for tests that drive MainActivity from its bottom bar and check results against the
 * backend. launchAndOpen stores the launched activity in activity, which tabScreen, snackbar,
 * takePhoto and pickFromGallery all read, so it has to run before them. api and bytesAt call the
 * backend directly with OkHttp, outside the app. takePhoto and pickFromGallery play the camera and
 * gallery apps by answering the activity's pending request for a result.
 */
package ru.sydezo.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.sydezo.app.presentationlayer.ui.base.TabContainerFragment
import ru.sydezo.app.presentationlayer.ui.main.MainActivity
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment

/** Steps of the chat and body-measurement tests: the More popup, lists, the backend's view, photos picked as Android answers. */
abstract class MediaTest : AppTest() {

    /**
     * Set by launchAndOpen; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity

    /**
     * The visible tab's container holds the current screen in ftc_container; first throws if no
     * child fragment is visible.
     */
    val tabScreen: Fragment?
        get() = ((activity.screen() as NavigatorFragment).childFragmentManager.fragments.first { it.isVisible } as TabContainerFragment)
            .childFragmentManager.findFragmentById(R.id.ftc_container)

    /**
     * Opens a More popup item and returns the screen it shows in the current tab.
     */
    fun launchAndOpen(moreItem: Int): Fragment {
        activity = launch()
        activity.screen()!!.requireView().click(R.id.action_more)
        shadowOf(app).latestPopupWindow.contentView.click(moreItem)
        return tabScreen!!
    }

    fun View.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        settle()
    }

    /**
     * Null when no such TextView exists, so a missing field compares unequal instead of throwing.
     */
    fun View.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    /** The rows of a list laid out tall enough to hold them all, by adapter position. */
    fun RecyclerView.rows(): List<View> {
        // An exact 1080 by 20000 measure lays out every row at once, so a view holder exists for
        // each adapter position; a row left unlaid would make the !! throw.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Null while the snackbar view is hidden, so no message can be told from an empty one.
     */
    fun snackbar(): String? = activity.findViewById<View>(R.id.customSnackbar)!!.takeIf { it.isShown }?.text(R.id.snackbarTitle)

    /** The backend's result for a call with the session's token: a GET, or a form POST when parts are given (bytes as files). */
    fun api(path: String, vararg parts: Pair<String, Any>, method: String? = null): JsonElement {
        // Every call carries the stored session token in x-auth-token.
        val request = Request.Builder().url(server.url + path).header("x-auth-token", storage.deviceToken)
        // Only non-empty parts make the request a POST; otherwise the builder keeps its default
        // GET.
        if (parts.isNotEmpty()) request.post(MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            parts.forEach { (name, value) ->
                if (value is ByteArray) addFormDataPart(name, "$name.jpg", value.toRequestBody("image/jpeg".toMediaType()))
                else addFormDataPart(name, value.toString())
            }
        }.build())
        // A given method replaces the verb with no body, dropping any form set above.
        if (method != null) request.method(method, null)
        // Only the reply's result member is returned; use closes the response.
        return OkHttpClient().newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["result"] }
    }

    /**
     * A plain GET with no token header.
     */
    fun bytesAt(link: String): ByteArray = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { it.body!!.bytes() }

    /** Answers the photo chooser's camera: the camera app writes the photo into the file it was handed. */
    fun takePhoto(bytes: ByteArray): File {
        // The latest dialog must be the photo chooser.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogUploadAvatarTakePicture)!!.performClick()
        settle()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The app hands the camera an output URI; the path after /external_files/ is the file's
        // place inside getExternalFilesDir(null).
        val uri = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val file = File(app.getExternalFilesDir(null), uri.path!!.substringAfter("/external_files/")).apply { writeBytes(bytes) }
        // The result carries no data; the photo is read from the file written above.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        settle()
        return file
    }

    /** Answers the photo chooser's gallery: the permission question the first time (granted or not), then the pick of a content URI. */
    fun pickFromGallery(bytes: ByteArray, grant: Boolean = true) {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogUploadAvatarUploadFromGallery)!!.performClick()
        settle()
        // The permission question only comes while READ_MEDIA_IMAGES is not granted; once granted,
        // the picker opens straight away.
        if (app.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            val asked = shadowOf(activity).lastRequestedPermission
            if (grant) shadowOf(app).grantPermissions(*asked.requestedPermissions)
            val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            // Every requested permission gets the same answer.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
            settle()
            // After a refusal no picker was started, so there is nothing to answer.
            if (!grant) return
        }
        val request = shadowOf(activity).nextStartedActivityForResult
        // contentHashCode gives different contents different URIs within one test.
        val uri = Uri.parse("content://media/external/images/media/${bytes.contentHashCode()}")
        // The shadow resolver serves these bytes to whoever opens the URI.
        shadowOf(app.contentResolver).registerInputStream(uri, bytes.inputStream())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle()
    }
}
