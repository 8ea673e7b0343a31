/*
 * Collects the string keys under which screens store and read back values, such as Intent extras,
 * grouped roughly by feature. A sender and a receiver must both use the same constant. Every value
 * here is distinct, so no two keys collide. Because each is a const val, its text is inlined where
 * it is used. Renaming a constant is safe, but changing its value needs every user recompiled.
 */
package ru.sydezo.app.presentationlayer.model

object IntentArguments {

    /**
     * Left and right titles travel as a pair of separate keys.
     */
    const val ARG_LEFT_TITLE = "arg_left_title"
    const val ARG_RIGHT_TITLE = "arg_right_title"

    /**
     * A title can be passed either as a String or as an Int, each under its own key.
     */
    const val ARG_TITLE_STRING = "arg_title_string"
    const val ARG_TITLE_INT = "arg_title_int"
    const val ARG_CONTENT = "arg_content"
    const val ARG_PLACE_TYPE = "arg_place_type"
    const val ARG_DAY_ID = "arg_day_id"
    const val ARG_COURSE_ID = "arg_course_id"
    const val ARG_COURSE_NAME = "arg_course_name"
    const val ARG_TRAINING_NUMBER = "arg_training_number"
    const val ARG_TRAINING_TITLE = "arg_training_title"
    const val ARG_TRAINING_VIDEO = "arg_training_video"

    const val ARG_ARTICLE_ID = "arg_article_id"
    const val ARG_ARTICLE_IMAGE_LINK = "arg_article_image_link"

    const val ARG_DYNAMICS_LIST = "arg_dynamics_list"
    const val ARG_DYNAMIC_REPORT = "arg_dynamic_report"
    const val ARG_DYNAMIC_VIEW_ACTIVE_ID = "arg_dynamic_view_active_id"

    const val ARG_COURSE_AIM = "arg_course_aim"

    const val ARG_CONTEST_REPORT = "arg_contest_report"
    const val ARG_CONTEST_REPORT_BEFORE = "arg_contest_report_before"
    const val ARG_CONTEST_REPORT_AFTER = "arg_contest_report_after"

    const val ARG_CONTEST_BEFORE_ACTIVE = "arg_contest_before_active"
    const val ARG_CONTEST_BEFORE = "arg_contest_before"

    const val ARG_CHAT_ADMIN_IMAGE = "arg_chat_admin_image"
    const val ARG_CHAT_CHANNEL_NAME = "arg_chat_channel_name"
    const val ARG_CHAT_DIALOG_NAME = "arg_chat_dialog_name"

    const val ARG_DIETA_CURRENT_TYPE_ID = "arg_dieta_current_type_id"
    const val ARG_DIETA_TYPES_LIST = "arg_dieta_types_list"
    const val ARG_DIETA_WEEK_NUMBER = "arg_dieta_week_number"
    /**
     * The stored key text ends in selected_id, not selected_food.
     */
    const val ARG_DIETA_SELECTED_FOOD = "arg_dieta_selected_id"
    const val ARG_DIETA_DAY = "arg_dieta_day"

    const val ARG_PHOTO_VIEW_LINK = "arg_photo_view_link"
}
