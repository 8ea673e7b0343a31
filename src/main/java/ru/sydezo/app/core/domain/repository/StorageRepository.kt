/*
 * Declares read-write app state: device and Firebase identifiers, the profile, a base URL type,
 * viewed article ids, tutorial flags, timer tip flags, the article view mode and an optional
 * avatar. Exercise timers are kept per exercise id through a paired setter and getter.
 * setTutorialValue takes a string key, while skipTutorial takes no arguments.
 */
package ru.sydezo.app.core.domain.repository

import ru.sydezo.app.core.model.profile.Profile

interface StorageRepository {

    var firebaseId: String

    var deviceToken: String

    var profile: Profile

    var isIntensive: Boolean

    var settingsBaseUrlType: Int

    var viewsArticlesIds: List<Long>

    var tutorialIsShowedActivation: Boolean

    var tutorialIsShowedCourses: Boolean

    var tutorialIsShowedDieta: Boolean

    var tutorialIsShowedFaq: Boolean

    var tutorialIsShowedMoreOptions: Boolean

    var tutorialIsShowedNotifications: Boolean

    var tutorialIsShowedProfile: Boolean

    var tutorialIsShowedTrainingDescription: Boolean

    var isTimerFirstTipShowed: Boolean

    var isTimerSecondTipShowed: Boolean

    var isArticleNormalViewMode: Boolean

    var userAvatar: String?

    var showOnBoarding: Boolean

    fun setExerciseTimer(exerciseId: Long, timer: Long)

    fun getExerciseTimer(exerciseId: Long): Long

    fun setTutorialValue(key: String)

    fun skipTutorial()
}
