/*
 * Each check reads a stored "shown" flag and negates it, so a tutorial is needed while its flag is
 * false. Flags are changed only through setTutorialValue and skipTutorial, which pass straight to
 * storage.
 */
package ru.sydezo.app.domainlayer.interactor.tutorial

import javax.inject.Inject

import ru.sydezo.app.core.domain.repository.StorageRepository

class TutorialInteractor @Inject constructor(private val sharedRepository: StorageRepository) {
    fun isNeedShowActivation(): Boolean = !sharedRepository.tutorialIsShowedActivation
    fun isNeedShowProfile(): Boolean = !sharedRepository.tutorialIsShowedProfile
    fun isNeedShowNotifications(): Boolean = !sharedRepository.tutorialIsShowedNotifications
    fun isNeedShowMoreOptions(): Boolean = !sharedRepository.tutorialIsShowedMoreOptions
    fun isNeedShowFaq(): Boolean = !sharedRepository.tutorialIsShowedFaq
    fun isNeedShowDieta(): Boolean = !sharedRepository.tutorialIsShowedDieta
    fun isNeedShowCourses(): Boolean = !sharedRepository.tutorialIsShowedCourses
    fun isNeedShowTraining(): Boolean = !sharedRepository.tutorialIsShowedTrainingDescription

    /**
     * Only the activation, profile, notifications and more-options flags count here. If only the
     * FAQ, diet, courses or training-description tutorial is still unshown, this returns false.
     */
    fun isNeedShowTutorial(): Boolean {
            return isNeedShowActivation() || isNeedShowProfile() || isNeedShowNotifications()
                    || isNeedShowMoreOptions()
    }

    fun setTutorialValue(key: String) = sharedRepository.setTutorialValue(key)
    fun skipTutorial() = sharedRepository.skipTutorial()
}
