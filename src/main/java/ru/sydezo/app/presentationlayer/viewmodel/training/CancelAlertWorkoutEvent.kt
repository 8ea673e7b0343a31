/*
 * Builds an analytics event, under a fixed name, for a cancelled workout alert, carrying the
 * workout's and its course's identifiers. The caller supplies six values. The date is never passed
 * in: it is taken from currentIso8061Date() each time params is read.
 */
package ru.sydezo.app.presentationlayer.viewmodel.training

import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.app_analytics.currentIso8061Date

class CancelAlertWorkoutEvent(
    val workoutEmail: String,
    val workoutName: String,
    val workoutId: Long,
    val workoutCourseName: String,
    val workoutCourseId: Long,
    val workoutPath: String
) : AppAnalytics.Event {

    override val name: String = "Android_cancel_alert_workout"

    companion object {
        const val PARAM_WORKOUT_EMAIL = "workout_email"
        const val PARAM_WORKOUT_DATE = "workout_date"
        const val PARAM_WORKOUT_NAME = "workout_name"
        const val PARAM_WORKOUT_ID = "workout_id"
        const val PARAM_WORKOUT_COURSE_ID = "workout_course_id"
        const val PARAM_WORKOUT_COURSE_NAME = "workout_course_name"
        const val PARAM_WORKOUT_PATH = "workout_path"
    }

    /**
     * This is a getter, so every read builds a fresh map and calls currentIso8061Date() again. Two
     * reads a second apart can therefore report different dates.
     */
    override val params: Map<String, Any>
        get() = mapOf(
            PARAM_WORKOUT_EMAIL to workoutEmail,
            PARAM_WORKOUT_DATE to currentIso8061Date(),
            PARAM_WORKOUT_NAME to workoutName,
            PARAM_WORKOUT_ID to workoutId,
            PARAM_WORKOUT_COURSE_ID to workoutCourseId,
            PARAM_WORKOUT_COURSE_NAME to workoutCourseName,
            PARAM_WORKOUT_PATH to workoutPath
        )
}
