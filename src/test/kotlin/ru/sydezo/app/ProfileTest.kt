/*
 * Drives the profile, password and data-deletion screens in MainActivity and compares what they
 * show with what the backend stores. Every flow reaches the profile through the file-level
 * openProfile, which clicks the toolbar avatar, picks Profile from the popup and returns the view
 * in navigationContainer. The backend's side comes from cabinetProfile, the profile part of
 * api/cabinet/init for a given token, and from login, the HTTP status of signing in with the test
 * account's email and a given password. click and dialogClick call settle after each click, before
 * the next step.
 */
package ru.sydezo.app

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration
import java.util.Calendar
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.sydezo.app.AppTest.Companion.server
import ru.sydezo.app.AppTest.Companion.settle
import ru.sydezo.app.presentationlayer.ui.base.TabContainerFragment
import ru.sydezo.app.presentationlayer.ui.main.MainActivity
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment
import ru.sydezo.app.presentationlayer.ui.profile.ProfileFragment
import ru.sydezo.app.presentationlayer.ui.widget.numberpicker.NumberPicker

/** The profile screen, opened as a user does (avatar popup of the root toolbar -> Profile). */
class ProfileTest : AppTest() {

    /**
     * Each test begins signed in.
     */
    @Before
    fun start() = signIn()

    /**
     * Fills every editable field, saves, checks what the backend stored, then launches again and
     * reads the same values back from the screen.
     */
    @Test
    fun anEditedProfileIsSavedAndReadBackAfterARestart() {
        // A var because it is pointed at the relaunched screen later.
        var form = launch().openProfile()
        form.type(R.id.profileNameInput, "Maria")
        form.click(R.id.profileNameBirthdayInput)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1992, Calendar.MAY, 7) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        form.click(R.id.profileNameHeightInput)
        // The height is set on the picker itself and applied with the dialog's apply button.
        ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.numberPicker)!!.value = 175
        dialogClick(R.id.numberPickerBottomApply)
        form.type(R.id.profileNameWeightInput, "70.5")
        form.click(R.id.profileNameGenderRadioMale)
        form.click(R.id.profileNameCountryForm)
        // The second country in the list serves both the country and the phone mask, so both ids
        // come back as 2.
        pickSecondCountry()
        form.click(R.id.profileNamePhoneCountryFlagLayout)
        pickSecondCountry()
        form.type(R.id.profileNamePhoneInput, "291234567")
        form.type(R.id.profileNameTelegramInput, "@maria")
        // One click must turn the newsletter off, since the stored value is checked as false.
        form.click(R.id.profileNameSubscribeSwitcher)
        form.click(R.id.btnSaveChanges)

        // Fetched with the stored token; comparing everything as strings puts numbers and booleans
        // in one list.
        val saved = cabinetProfile(storage.deviceToken)
        assertEquals(
            listOf("Maria", "175", "70.5", "1", "291234567", "@maria", "false", "2", "2"),
            listOf("name", "height", "weight", "gender", "phone", "telegram", "newsletter").map { saved[it].asString } +
                listOf("country", "country_mask").map { saved[it].asJsonObject["id"].asString }
        )
        // birthday is stored in seconds; Calendar reads it in the default time zone, giving back
        // the picked day.
        val birthday = Calendar.getInstance().apply { timeInMillis = saved["birthday"].asLong * 1000 }
        assertEquals(listOf(1992, Calendar.MAY, 7), listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH).map(birthday::get))

        // A second launch builds a fresh activity, so the screen has to show what was stored.
        form = launch().openProfile()
        val fields = listOf(
            R.id.profileNameInput, R.id.profileNameBirthdayInput, R.id.profileNameHeightInput, R.id.profileNameWeightInput,
            R.id.profileNameCountryName, R.id.profileNamePhoneInput, R.id.profileNameTelegramInput
        )
        // The phone shows in the chosen mask's format and the birthday as dd.MM.yyyy.
        assertEquals(
            listOf("Maria", "07.05.1992", "175", "70.5", "Belarus", "(29) 123-45-67", "@maria"),
            fields.map { form.findViewById<TextView>(it)!!.text.toString() }
        )
        assertTrue(form.findViewById<RadioButton>(R.id.profileNameGenderRadioMale)!!.isChecked)
        assertFalse(form.findViewById<SwitchCompat>(R.id.profileNameSubscribeSwitcher)!!.isChecked)
    }

    /**
     * Invalid entries in four fields must each show their message and leave the backend untouched.
     */
    @Test
    fun theFieldChecksShowTheCodesMessagesAndSendNothing() {
        val form = launch().openProfile()
        // Snapshot compared after the failed save.
        val before = cabinetProfile(storage.deviceToken)
        form.type(R.id.profileNameInput, "")
        form.type(R.id.profileNameWeightInput, "")
        // The telegram field's error reuses the email's message, as the map below expects.
        form.type(R.id.profileNameTelegramInput, "@ab")
        form.type(R.id.profileNameEmailInput, "anna@")
        form.click(R.id.btnSaveChanges)

        mapOf(
            R.id.profileNameError to R.string.profile_name_error, R.id.profileNameWeightError to R.string.profile_weight_error,
            R.id.profileNameTelegramError to R.string.profile_email_uncorrect, R.id.profileNameEmailError to R.string.profile_email_uncorrect
        ).forEach { (label, message) ->
            assertTrue(form.findViewById<View>(label)!!.isShown)
            assertEquals(app.getString(message), form.findViewById<TextView>(label)!!.text.toString())
        }
        // JsonObject equality compares every member, so any change at all would fail.
        assertEquals(before, cabinetProfile(storage.deviceToken))

        // A name typed in clears its error; the email's stays while the address is still wrong.
        form.type(R.id.profileNameInput, "Anna")
        assertFalse(form.findViewById<View>(R.id.profileNameError)!!.isShown)
        assertTrue(form.findViewById<View>(R.id.profileNameEmailError)!!.isShown)

        // A birthday under the minimum age is refused with the age-limit dialog.
        val birthday = form.findViewById<TextView>(R.id.profileNameBirthdayInput)!!.text.toString()
        // The picker is set to a date ten years back.
        form.click(R.id.profileNameBirthdayInput)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(Calendar.getInstance().get(Calendar.YEAR) - 10, 0, 1) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // The age dialog's agree button identifies it.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ageLimitAgree))
        // The field keeps the birthday it had before.
        assertEquals(birthday, form.findViewById<TextView>(R.id.profileNameBirthdayInput)!!.text.toString())
    }

    /**
     * Sets an avatar from the gallery, replaces it with a camera photo, then deletes it, checking
     * the backend and the root toolbar at each stage.
     */
    @Test
    fun anAvatarFromTheGalleryOrTheCameraShowsInTheToolbarUntilItIsDeleted() {
        val activity = launch()
        var form = activity.openProfile()
        // With no avatar the empty layout opens the chooser; once one is set, the add button of
        // the filled layout does.
        form.click(R.id.profileNoAvatarLayout)
        dialogClick(R.id.dialogChangeAvatarUploadNew)
        dialogClick(R.id.dialogUploadAvatarUploadFromGallery)
        // Android asks for the gallery permission and the user allows it; then the gallery answers with a picture.
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        settle()
        // The shadow resolver serves the registered bytes for this URI to the app.
        val picked = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(GALLERY_IMAGE))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        settle()
        // The stored avatar link must download as exactly the picked bytes.
        assertArrayEquals(GALLERY_IMAGE, download(cabinetProfile(storage.deviceToken)["avatar"].asString))
        assertTrue(form.findViewById<View>(R.id.profileHasAvatarLayout)!!.isShown)
        // back() waits past the toolbar's hold before leaving, so the toolbar shows the new
        // avatar.
        activity.back()
        assertTrue(activity.rootToolbar().findViewById<View>(R.id.toolbar_profile_avatar)!!.isShown)

        // Reopened because back() left the profile.
        form = activity.openProfile()
        form.click(R.id.profileHasAvatarAdd)
        dialogClick(R.id.dialogChangeAvatarUploadNew)
        dialogClick(R.id.dialogUploadAvatarTakePicture)
        // The camera writes its photo into the file the app shared with it.
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writing the bytes into the shared file plays the camera's part before the result is
        // delivered.
        File(app.getExternalFilesDir(null), output.path!!.removePrefix("/external_files/")).writeBytes(CAMERA_IMAGE)
        // No result data; the app reads the file it shared.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        settle()
        assertArrayEquals(CAMERA_IMAGE, download(cabinetProfile(storage.deviceToken)["avatar"].asString))

        // The delete option removes the avatar with no further dialog.
        form.click(R.id.profileHasAvatarAdd)
        dialogClick(R.id.dialogChangeAvatarDelete)
        // A deleted avatar is JSON null on the backend.
        assertTrue(cabinetProfile(storage.deviceToken)["avatar"].isJsonNull)
        assertTrue(form.findViewById<View>(R.id.profileNoAvatarLayout)!!.isShown)
        activity.back()
        // The toolbar swaps from the avatar view to the no-avatar view.
        assertFalse(activity.rootToolbar().findViewById<View>(R.id.toolbar_profile_avatar)!!.isShown)
        assertTrue(activity.rootToolbar().findViewById<View>(R.id.toolbar_profile_no_avatar)!!.isShown)
    }

    /** Back to the tabs after a user's while on the profile: longer than the five seconds the root toolbar keeps its state. */
    private fun MainActivity.back() {
        // idleFor advances the main looper's clock by six seconds, running what was posted for
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /**
     * The same path as tabScreen in the other tests, down to the topAppBar of the current tab's
     * screen.
     */
    private fun MainActivity.rootToolbar(): View =
        ((screen() as NavigatorFragment).childFragmentManager.fragments.first { it.isVisible } as TabContainerFragment)
            .childFragmentManager.findFragmentById(R.id.ftc_container)!!.requireView().findViewById(R.id.topAppBar)!!

    /**
     * Lays the dialog's list out by hand so its rows exist as children; child 1 is the second row.
     */
    private fun pickSecondCountry() {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.countryPickerList)!!
        // measure(0, 0) passes UNSPECIFIED for both sides; the 1000 by 1000 layout leaves room for
        // the first rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(1).performClick()
        dialogClick(R.id.countryPickerBottomApply)
    }

    private companion object {
        /**
         * Two small arrays that differ in their last three bytes, so a download shows which one is
         * stored.
         */
        val GALLERY_IMAGE = byteArrayOf(-1, -40, -1, -32, 1, 2, 3)
        val CAMERA_IMAGE = byteArrayOf(-1, -40, -1, -32, 4, 5, 6)
    }
}

/** The password screen, from the profile's change-password link. */
class ProfilePasswordTest : AppTest() {

    /**
     * Two length errors, then a wrong old password refused, then the right one, with login checks
     * of which password works after each.
     */
    @Test
    fun aNewPasswordPassesTheChecksAndTheServerThenSignsIn() {
        signIn()
        val activity = launch()
        activity.openProfile().click(R.id.profileNamePasswordChange)
        val form = activity.screen()!!.requireView()
        // In order: the old field's error, then the new field's.
        val errors = listOf(R.id.profilePasswordChangeOldError, R.id.profilePasswordChangeNewError).map { form.findViewById<TextView>(it)!! }

        // Both values are too short, so each field shows the length message.
        form.type(R.id.profileNamePasswordOldInput, "short")
        form.type(R.id.profileNamePasswordNewInput, "new")
        form.click(R.id.btnSave)
        errors.forEach {
            assertTrue(it.isShown)
            assertEquals(app.getString(R.string.profile_password_change_length), it.text.toString())
        }

        form.type(R.id.profileNamePasswordOldInput, "wrong-password")
        form.type(R.id.profileNamePasswordNewInput, NEW_PASSWORD)
        form.click(R.id.btnSave)
        // Only the old password's error shows; its text is only checked as non-empty.
        assertEquals(listOf(true, false), errors.map { it.isShown })
        assertTrue(errors[0].text.isNotEmpty())
        // The refused change left the old password working.
        assertEquals(200, login(PASSWORD))

        // Only the old field is retyped; the new one still holds NEW_PASSWORD.
        form.type(R.id.profileNamePasswordOldInput, PASSWORD)
        form.click(R.id.btnSave)
        assertEquals(app.getString(R.string.profile_password_change_success), activity.findViewById<TextView>(R.id.snackbarTitle)!!.text.toString())
        assertEquals(200, login(NEW_PASSWORD))
        // After the change the old password gets 400.
        assertEquals(400, login(PASSWORD))
    }

    private companion object {
        const val NEW_PASSWORD = "brand-new-pass"
    }
}

/**
 * Delete my data: nothing in the app opens its confirmation (the profile layout, its kept binding and the kept R
 * have no view for it), so the test opens the dialog as a caller of ProfileFragment would.
 */
class DeleteMyDataTest : AppTest() {

    @Test
    fun theConfirmedDeletionRemovesTheAccount() {
        signIn()
        val activity = launch()
        activity.openProfile()
        // getDeclaredMethod finds the method by name and throws NoSuchMethodException if it is
        // renamed; isAccessible lets it be called whatever its visibility.
        val openDialog = ProfileFragment::class.java.getDeclaredMethod("showConfirmDataDeletionDialog").apply { isAccessible = true }

        // screen() is the profile fragment opened above.
        openDialog.invoke(activity.screen())
        dialogClick(R.id.deleteDataConfirmationCancel)
        // Cancelling keeps the account: the password still signs in.
        assertEquals(200, login(PASSWORD))

        openDialog.invoke(activity.screen())
        dialogClick(R.id.deleteDataConfirmationDelete)
        assertEquals(app.getString(R.string.profile_delete_my_data_success), activity.findViewById<TextView>(R.id.snackbarTitle)!!.text.toString())
        // 400 after the deletion shows the account is gone.
        assertEquals(400, login(PASSWORD))
    }
}

/**
 * Returns the view of the screen in navigationContainer, which after these clicks is the profile.
 */
private fun MainActivity.openProfile(): View {
    findViewById<View>(R.id.toolbar_profile_layout)!!.performClick()
    shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.toolbarPopupActionProfile)!!.performClick()
    settle()
    return supportFragmentManager.findFragmentById(R.id.navigationContainer)!!.requireView()
}

private fun View.click(id: Int) {
    findViewById<View>(id)!!.performClick()
    settle()
}

/**
 * Sets the text with no settle call.
 */
private fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

private fun dialogClick(id: Int) {
    ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
    settle()
}

/**
 * A new OkHttpClient per call; callers close the response with use.
 */
private fun call(request: Request) = OkHttpClient().newCall(request).execute()

/**
 * Returns only the status code: the tests read 200 as a working password and 400 as refused.
 */
private fun login(password: String): Int {
    val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("email", AppTest.EMAIL).addFormDataPart("password", password).build()
    return call(Request.Builder().url(server.url + "login").post(body).build()).use { it.code }
}

/** The profile as the backend keeps it. */
private fun cabinetProfile(token: String): JsonObject =
    call(Request.Builder().url(server.url + "api/cabinet/init").header("x-auth-token", token).build()).use {
        // Throws if the reply has no result or no profile object.
        JsonParser.parseString(it.body!!.string()).asJsonObject["result"].asJsonObject["profile"].asJsonObject
    }

/**
 * A plain GET with no token header.
 */
private fun download(url: String): ByteArray = call(Request.Builder().url(url).build()).use { it.body!!.bytes() }
