/*
 * Holds the string keys that screens use to put and read extras. A sender and its receiver must
 * use the same constant. Each value must stay unique here, because two keys with equal text would
 * overwrite each other in one bundle. The keys carry ids, titles, lists and links for courses,
 * articles, chats, trainings and diet screens.
 */
package ru.sydezo.app.presentationlayer.util

object IntentArguments {

    const val ARG_CONTENT = "arg_content"
    const val ARG_USER_PACK_ID = "arg_user_pack_id"
    const val ARG_PLACE_TYPE = "arg_place_type"
    const val ARG_DYNAMIC_VIEW_ACTIVE_ID = "arg_dynamic_view_active_id"
    const val ARG_DYNAMIC_ID = "arg_dynamic_id"
    const val ARG_DYNAMIC_IDS_LIST = "arg_dynamic_ids_list"
    const val ARG_LEFT_TITLE = "arg_left_title"
    const val ARG_RIGHT_TITLE = "arg_right_title"
    const val ARG_ARTICLE_ID = "arg_article_id"
    const val ARG_COURSE_ID = "arg_course_id"
    const val ARG_COURSE_NAME = "arg_course_name"
    const val ARG_COURSE_AIM = "arg_course_aim"
    const val ARG_DAY_ID = "arg_day_id"
    const val ARG_TITLE_STRING = "arg_title_string"
    const val ARG_TITLE_INT = "arg_title_int"
    const val ARG_CHAT_CHANNEL_NAME = "arg_chat_channel_name"
    const val ARG_CHAT_DIALOG_NAME = "arg_chat_dialog_name"
    const val ARG_CHAT_ADMIN_IMAGE = "arg_chat_admin_image"
    const val ARG_TRAINING_TITLE = "arg_training_title"
    const val ARG_TRAINING_NUMBER = "arg_training_number"
    const val ARG_TRAINING_VIDEO = "arg_training_video"
    /**
     * Unlike the other keys, this value has no arg_ prefix.
     */
    const val ARG_WORKOUT_PATH = "workout_path"
    const val ARG_ARTICLE_IMAGE_LINK = "arg_article_image_link"
    const val ARG_DIETA_DAY_ID = "arg_dieta_day_id"
    const val ARG_DIETA_WEEK_NUMBER = "arg_dieta_week_number"
    const val ARG_DIETA_CURRENT_TYPE_ID = "arg_dieta_current_type_id"
    /**
     * The constant's name says food but its text says selected_id, so look keys up by constant
     * name, not by string.
     */
    const val ARG_DIETA_SELECTED_FOOD = "arg_dieta_selected_id"
    const val ARG_DIETA_TYPES_LIST = "arg_dieta_types_list"
}
