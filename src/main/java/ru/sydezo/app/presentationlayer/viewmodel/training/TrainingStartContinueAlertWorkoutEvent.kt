package ru.sydezo.app.presentationlayer.viewmodel.training

import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.app_analytics.currentIso8061Date

/**
 * Аналитическое событие
 * "Продолжение тренировки" в модоальном окне "Продолжить тренировку?".
 *
 * @param workoutEmail Email пользователя
 * @param workoutName Название тренировки
 * @param workoutId Номер тренировки
 * @param workoutCourseName Название курса, к которому относится тренировка
 * @param workoutCourseId Номер курса, к которому относится тренировка
 * @param workoutPath Путь к тренировке
 */
class TrainingStartContinueAlertWorkoutEvent(
    val workoutEmail: String,
    val workoutName: String,
    val workoutId: Long,
    val workoutCourseName: String,
    val workoutCourseId: Long,
    val workoutPath: String,
) : AppAnalytics.Event {
    /**
     * Fixed event name; renaming it makes these events arrive under a different name.
     */
    override val name: String = "Android_continue_alert_workout"

    /**
     * A getter, so the date is taken each time params is read, not when the event is created.
     */
    override val params: Map<String, Any>
        get() = mapOf(
            PARAM_WORKOUT_EMAIL to workoutEmail,
            PARAM_WORKOUT_DATE to currentIso8061Date(),
            PARAM_WORKOUT_NAME to workoutName,
            PARAM_WORKOUT_ID to workoutId,
            PARAM_WORKOUT_COURSE_ID to workoutCourseId,
            PARAM_WORKOUT_COURSE_NAME to workoutCourseName,
            PARAM_WORKOUT_PATH to workoutPath,
        )

    /**
     * These keys become the parameter names sent with the event.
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
