package ru.sydezo.app.presentationlayer.ui.dynamics

/**
 * Общие константы для создания и обновления отчета прогресса.
 */
internal object DynamicConstants {
    /**
     * Состояние по умолчанию для измерений отчета о прогрессах.
     */
    const val NONE_FILLED_VALUE = 0f


    // region Tags

    const val TAG_USER_VALUE_WEIGHT = "tag_user_value_weight"
    /**
     * Measurement tag values should stay distinct from one another and from the photo tags, so
     * that no two fields share one string.
     */
    const val TAG_USER_VALUE_CHEST = "tag_user_value_chest"
    const val TAG_USER_VALUE_WAIST = "tag_user_value_waist"
    const val TAG_USER_VALUE_HIP = "tag_user_value_hip"

    /**
     * Photo tag values likewise should stay unique strings.
     */
    const val TAG_PHOTO_FRONT = "tag_photo_front"
    const val TAG_PHOTO_BACK = "tag_photo_back"
    const val TAG_PHOTO_LEFT = "tag_photo_left"
    const val TAG_PHOTO_SIDE = "tag_photo_side"

    // endregion
}
