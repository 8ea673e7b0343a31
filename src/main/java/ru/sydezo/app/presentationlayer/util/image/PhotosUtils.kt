/*
 * Shows two dialogs, a source choice and a change-or-remove choice, and starts the camera or the
 * gallery from them through the given activity. The activity receives the results. For a camera
 * photo it reads mCurrentPhotoPath, and after a granted 103 answer it calls showGalleryIntent
 * itself. Only the last dialog shown is held, so that onDestroyView can dismiss it.
 */
package ru.sydezo.app.presentationlayer.util.image

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.DialogProfileAvatarChangeBinding
import ru.sydezo.app.databinding.DialogProfileAvatarUploadBinding

/**
 * Takes a photo or picks one from the gallery for the screen's activity. Results come back to the
 * activity as request code 100 (camera, the photo is the file at mCurrentPhotoPath) or 101
 * (gallery, the photo's URI is in the result), and the gallery permission answer as 103.
 */
class PhotosUtils(private val activity: Activity) {

    /**
     * Set just before each camera launch and kept until the next one; it can be read from outside
     * but not written.
     */
    var mCurrentPhotoPath: String = ""
        private set

    /**
     * Holds only the latest dialog, and showing another one replaces the reference.
     */
    private var dialog: AlertDialog? = null

    fun showPhotoChooseDialog() {
        val binding = DialogProfileAvatarUploadBinding.inflate(activity.layoutInflater)
        val alertDialog = AlertDialog.Builder(activity)
            .setCancelable(true)
            .setView(binding.root)
            .show()
        dialog = alertDialog

        binding.dialogUploadAvatarTitleClose.setOnClickListener { alertDialog.dismiss() }
        binding.dialogUploadAvatarTakePicture.setOnClickListener {
            alertDialog.dismiss()
            showCameraIntent()
        }
        binding.dialogUploadAvatarUploadFromGallery.setOnClickListener {
            alertDialog.dismiss()
            // With the permission granted the gallery opens at once; otherwise the permission is
            // requested and the gallery waits for the activity's handling of the answer.
            if (ContextCompat.checkSelfPermission(activity, GALLERY_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
                showGalleryIntent()
            } else {
                ActivityCompat.requestPermissions(activity, arrayOf(GALLERY_PERMISSION), REQUEST_GALLERY_PERMISSION)
            }
        }
    }

    /**
     * Offers a new photo, and removing the present one unless the slot is empty.
     */
    fun showPhotoChangeDialog(title: String, isEmpty: Boolean, onRemove: () -> Unit) {
        val binding = DialogProfileAvatarChangeBinding.inflate(activity.layoutInflater)
        binding.dialogChangeAvatarTitleText.text = title
        // The divider and delete are hidden together for an empty slot, so onRemove cannot run
        // then.
        binding.dialogChangeAvatarDivider.visible(!isEmpty)
        binding.dialogChangeAvatarDelete.visible(!isEmpty)

        val alertDialog = AlertDialog.Builder(activity)
            .setCancelable(true)
            .setView(binding.root)
            .show()
        dialog = alertDialog

        binding.dialogChangeAvatarTitleClose.setOnClickListener { alertDialog.dismiss() }
        binding.dialogChangeAvatarUploadNew.setOnClickListener {
            alertDialog.dismiss()
            // Opening the source dialog replaces the held dialog with the new one.
            showPhotoChooseDialog()
        }
        binding.dialogChangeAvatarDelete.setOnClickListener {
            alertDialog.dismiss()
            onRemove()
        }
    }

    fun showGalleryIntent() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .setType("image/*")
        activity.startActivityForResult(intent, REQUEST_GALLERY)
    }

    /**
     * The camera writes into a new file of the app's pictures folder, shared through the app's
     * FileProvider.
     */
    private fun showCameraIntent() {
        // createTempFile puts a generated number between prefix and suffix and creates the empty
        // file, so the camera writes into a file that already exists.
        val photoFile = File.createTempFile(
            "IMG_${System.currentTimeMillis()}_", ".jpg",
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
        // The activity finds a camera photo by this path, so it is stored before the camera
        // starts.
        mCurrentPhotoPath = photoFile.absolutePath
        val photoUri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, photoFile)
        // The grant flags let the camera app write to and read the shared URI.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, REQUEST_CAMERA)
    }

    /**
     * Lets the media store list the last photo taken; nothing is taken yet before the first one.
     */
    fun addAvatarToGallery() {
        if (mCurrentPhotoPath.isEmpty()) return
        // No MIME types and no callback, so the scan runs without reporting back.
        MediaScannerConnection.scanFile(activity, arrayOf(mCurrentPhotoPath), null, null)
    }

    fun onDestroyView() {
        // Dismisses the last dialog if it is still open, then drops the reference.
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        private const val REQUEST_CAMERA = 100
        private const val REQUEST_GALLERY = 101
        private const val REQUEST_GALLERY_PERMISSION = 103
        /**
         * Must match the authority the FileProvider is declared with, or getUriForFile fails.
         */
        private const val FILE_PROVIDER_AUTHORITY = "ru.sydezo.app.fileprovider"

        /**
         * Chosen once: the media-image permission on Android 13 and later, the external storage
         * read permission before that.
         */
        private val GALLERY_PERMISSION =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
    }
}
