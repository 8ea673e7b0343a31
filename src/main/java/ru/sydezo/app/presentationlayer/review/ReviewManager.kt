/*
 * Decides when to ask the user to rate the app and runs that prompt. startReview checks
 * isReviewRequired against the open counters and the stored last rating and prompt time, records
 * the prompt time, then shows a custom rating dialog. A rating of 5 hands off to the Google Play
 * in-app review flow. Lower ratings switch the dialog to a comment field and are sent to
 * RateAppRepository on a background scope. Every completed rating is stored in preferences and
 * tracked through AppAnalytics, and the stored rating gates the next prompt.
 */
package ru.sydezo.app.presentationlayer.review

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import ru.sydezo.app.R
import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.core.common.logger.taggedLogger
import ru.sydezo.app.core.domain.repository.RateAppRepository
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.databinding.DialogReviewRatingBinding
import ru.sydezo.app.presentationlayer.prefs.sharedInt
import ru.sydezo.app.presentationlayer.prefs.sharedLong
import kotlin.math.roundToInt

class ReviewManager(
    private val context: Context,
    private val rateAppRepository: RateAppRepository,
    private val storageRepository: StorageRepository,
    private val appAnalytics: AppAnalytics,
) {
    /**
     * Background scope for sending ratings; SupervisorJob keeps one failed send from cancelling
     * the scope for later sends.
     */
    private val scope = CoroutineScope(Dispatchers.IO) + SupervisorJob()

    /**
     * Preference-backed counters that are only read here; the prompt needs at least 3 app opens
     * and 2 nutrition detail opens.
     */
    private val applicationOpeningCounter by context.sharedInt("applicationOpeningCounter")
    private val nutritionDetailOpeningCounter by context.sharedInt("nutritionDetailOpeningCounter")
    /**
     * Persisted across launches; isReviewRequired treats 0 as not rated yet, 1 to 4 as a low
     * rating and 5 as final.
     */
    private var lastRating by context.sharedInt("lastRating")
    private var lastReviewDate by context.sharedLong("lastReviewDate")

    private val logger by taggedLogger("ReviewManager")
    private val googlePlayReviewLogger by taggedLogger("ReviewManager:GooglePlayReview")

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    fun startReview(activity: Activity) {
        logger.i { "Starting review" }
        if (!isReviewRequired()) {
            logger.i { "Review isn't required" }
            return
        }
        // Stamped before the dialog appears, so closing it without rating still starts the 5-day
        // wait while lastRating stays 0.
        lastReviewDate = System.currentTimeMillis()
        showReviewDialog(
            activity,
            onCancelled = {
                logger.i { "Review cancelled" }
            },
            onRated = { rating, comment ->
                logger.i { "Review finished \nRating: $rating \nComment: $comment" }
                sendAnalyticsEvent(rating)
                lastRating = rating
                if (rating < 5) {
                    // Only ratings below 5 reach the repository, with either the text typed in the
                    // comment field or an empty string.
                    scope.launch {
                        rateAppRepository.sendRating(rating, comment)
                    }
                }
                when {
                    isPositiveRating(rating) -> startGooglePlayReview(activity)
                    isNegativeRating(rating) -> Unit
                }
            }
        )
    }

    private fun showReviewDialog(
        activity: Activity,
        onCancelled: () -> Unit,
        onRated: (rating: Int, comment: String) -> Unit,
    ) {
        val binding = DialogReviewRatingBinding.inflate(inflater)
        val dialog = AlertDialog.Builder(activity).setCancelable(true)
            .setView(binding.root)
            .setOnDismissListener { onCancelled() }
            .show()
        binding.btnClose.setOnClickListener {
            onCancelled()
            dialog.dismiss()
        }
        binding.btnSend.setOnClickListener {
            // The bar's float value is rounded, so 4.5 becomes 5 and takes the positive path,
            // while 4.4 becomes 4.
            val rating = binding.ratingBar.rating.roundToInt()
            when {
                isPositiveRating(rating) -> {
                    onRated(rating, "")
                    dialog.dismiss()
                }

                // Keeps the dialog open and swaps the bar for a comment field; onRated runs later
                // from there.
                isNegativeRating(rating) -> replaceWithCommentField(
                    binding, onRated, dialog, rating
                )

                else -> {
                    onRated(rating, "")
                    dialog.dismiss()
                }
            }
        }
    }

    private fun replaceWithCommentField(
        binding: DialogReviewRatingBinding,
        onRated: (rating: Int, comment: String) -> Unit,
        dialog: AlertDialog,
        rating: Int,
    ) {
        binding.ratingBar.visibility = View.GONE
        binding.etMessage.visibility = View.VISIBLE
        binding.tvTitle.text =
            context.getString(R.string.review_dialog_title_comment)
        binding.tvDescription.visibility = View.VISIBLE
        // Replaces the earlier send listener, so the second tap submits the stored rating together
        // with the typed text.
        binding.btnSend.setOnClickListener {
            val comment = binding.etMessage.text.toString()
            onRated(rating, comment)
            dialog.dismiss()
        }
        // Once a low rating has been chosen, closing still records it with an empty comment
        // instead of counting as a cancel.
        binding.btnClose.setOnClickListener {
            onRated(rating, "")
            dialog.dismiss()
        }
    }

    private fun startGooglePlayReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        googlePlayReviewLogger.i { "Starting In-App review" }
        val task = manager.requestReviewFlow()
        task.addOnCanceledListener { googlePlayReviewLogger.i { "In-App review cancelled" } }
        // launchReviewFlow needs the ReviewInfo from a successful request; Play does not report
        // whether a review was actually left, so the completion log only means the flow ended.
        task.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val result = task.result
                val flow = manager.launchReviewFlow(activity, result)
                flow.addOnCompleteListener {
                    googlePlayReviewLogger.i { "In-App review finished successful\nResult: $result" }
                }
            } else {
                googlePlayReviewLogger.i { "In-App review finished with error" }
            }
        }
        task.addOnFailureListener { exception ->
            googlePlayReviewLogger.i { "In-App review failed" }
            googlePlayReviewLogger.e { exception.toString() }
        }
    }

    private fun isReviewRequired(): Boolean {
        // Example: with 3 app opens and 2 detail opens, a user who rated 3 forty days ago is
        // skipped until 60 days pass, and one who rated 5 is never asked again.
        with(applicationOpeningCounter >= 3 && nutritionDetailOpeningCounter >= 2) {
            if (!this) return false
            when {
                // Not rated yet: wait 5 days after the last prompt
                lastRating == 0 && lastReviewDate > System.currentTimeMillis() - 432000000L -> return false
                // Low rating: wait 60 days after the last prompt
                lastRating in 1..4 && lastReviewDate > System.currentTimeMillis() - 5184000000L -> return false
                lastRating == 5 -> return false
            }
            return true
        }
    }

    private fun sendAnalyticsEvent(rating: Int) {
        appAnalytics.trackEvent(
            AndroidRateAppEvent(
                email = storageRepository.profile.email,
                rating = rating
            )
        )
    }

    /**
     * Together with isPositiveRating this covers 0 to 5, so a rounded bar value of 0 counts as low
     * and leads to the comment field.
     */
    private fun isNegativeRating(rating: Int) = rating >= 0 && rating < 5

    private fun isPositiveRating(rating: Int) = rating == 5

}
