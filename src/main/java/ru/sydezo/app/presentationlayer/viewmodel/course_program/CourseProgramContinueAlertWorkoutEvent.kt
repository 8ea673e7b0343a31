/*
 * Describes one analytics event for the continue-workout alert, carrying workout and course
 * details under fixed parameter keys.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program

import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.app_analytics.currentIso8061Date

class CourseProgramContinueAlertWorkoutEvent(
    val workoutEmail: String,
    val workoutName: String,
    val workoutId: Long,
    val workoutCourseName: String,
    val workoutCourseId: Long,
    val workoutPath: String
): AppAnalytics.Event {

    override val name: String = "Android_continue_alert_workout"

    /**
     * A getter, so the map is rebuilt and the date taken from currentIso8061Date on each read, not
     * when the event is created.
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


    /**
     * These are the parameter names in the reported map; changing one changes what is reported.
     */
    companion object {
        const val PARAM_WORKOUT_EMAIL = "workout_email"
        const val PARAM_WORKOUT_DATE = "workout_date"
        const val PARAM_WORKOUT_NAME = "workout_name"
        const val PARAM_WORKOUT_ID = "workout_id"
        const val PARAM_WORKOUT_COURSE_ID = "workout_course_id"
        const val PARAM_WORKOUT_COURSE_NAME = "workout_course_name"
        const val PARAM_WORKOUT_PATH = "workout_path"
    }
}
