/*
 * Defines the one-shot events a course form screen receives to update its views: opening a picker
 * or snackbar, filling in country, place, eating type and control groups, setting height and
 * birthday text, toggling field errors and hiding sections. Each case carries only the data its
 * update needs, while the object cases signal a fixed change. Because the class is sealed, a when
 * over it can cover every case without an else branch.
 */
package ru.sydezo.app.presentationlayer.ui.course

import ru.sydezo.app.core.common.bus.SnackBarType
import ru.sydezo.app.core.model.EatingType
import ru.sydezo.app.core.model.course.CourseFormControlModel

sealed class CourseFormEvent {

    data class ShowEatingTypePicker(
        val eatingTypes: List<EatingType>
    ) : CourseFormEvent()

    data class SetupCountry(
        val flag: String,
        val name: String
    ) : CourseFormEvent()

    /**
     * needScroll travels with visibility so one event can both show the section and request a
     * scroll.
     */
    data class ChangeCompetition(
        val isVisible: Boolean,
        val needScroll: Boolean
    ) : CourseFormEvent()

    data class SetupUniversalPlace(
        val title: String,
        val content: String
    ) : CourseFormEvent()

    /**
     * rightValue is nullable, so a place may carry only a left value.
     */
    data class SetupPlace(
        val title: String,
        val leftValue: String,
        val rightValue: String?
    ) : CourseFormEvent()

    /**
     * false means the right-hand place button is the active one.
     */
    data class ChangePlaceActiveButton(
        val isLeftActive: Boolean
    ) : CourseFormEvent()

    data class SetupEatingType(
        val isVisible: Boolean,
        val eatingType: EatingType
    ) : CourseFormEvent()

    data class SetupMarketingControls(
        val marketing: CourseFormControlModel
    ) : CourseFormEvent()

    data class SetupNutritionControls(
        val nutrition: CourseFormControlModel
    ) : CourseFormEvent()

    data class SetupComplexityControls(
        val isVisible: Boolean,
        val complexity: CourseFormControlModel
    ) : CourseFormEvent()

    data class SetupAimControls(
        val aim: CourseFormControlModel
    ) : CourseFormEvent()

    data class SetNewHeight(
        val newHeight: String
    ) : CourseFormEvent()

    data class SetBirthday(
        val birthday: String
    ) : CourseFormEvent()

    /**
     * showAction defaults to false, so a snackbar has no action unless a caller asks for one.
     */
    data class ShowSnackbar(
        val message: String,
        val type: SnackBarType,
        val showAction: Boolean = false
    ) : CourseFormEvent()

    /**
     * Unlike ShowSnackbar, the message here is an Int rather than text, and isVisible false hides
     * the error.
     */
    data class ChangeHeightError(
        val isVisible: Boolean,
        val message: Int
    ) : CourseFormEvent()

    data class ChangeWeightError(
        val isVisible: Boolean,
        val message: Int
    ) : CourseFormEvent()

    data class ChangeBirthdayError(
        val isVisible: Boolean,
        val message: Int
    ) : CourseFormEvent()

    data class ChangeCountryError(
        val isVisible: Boolean,
        val message: Int
    ) : CourseFormEvent()

    /**
     * Cases without data are data objects, so they compare by identity and print by name.
     */
    data object HideCountry : CourseFormEvent()

    data object ShowAgeLimit : CourseFormEvent()

    data object HideHeight : CourseFormEvent()

    data object HideBirthday : CourseFormEvent()
}
