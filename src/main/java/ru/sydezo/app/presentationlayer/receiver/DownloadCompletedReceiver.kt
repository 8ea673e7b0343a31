/*
 * Shows a short toast with a finished-download message when a broadcast carries the download
 * manager's completion action; broadcasts with any other action are ignored.
 */
package ru.sydezo.app.presentationlayer.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import ru.sydezo.app.R

class DownloadCompletedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        // A null intent gives a null action, which fails this check, so no toast is shown.
        if (action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            Toast.makeText(
                context,
                context?.getString(R.string.dieta_download_file_finished),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
