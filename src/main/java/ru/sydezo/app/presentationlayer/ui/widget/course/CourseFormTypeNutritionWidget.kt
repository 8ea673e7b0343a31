/*
 * Builds one radio row per nutrition type into the inflated container and keeps one button per
 * type id in a map. setupData must run first: it stores the aim id and the listener that select
 * passes on, and it rebuilds the map. A tap on a button or on its row goes through select, which
 * sets every button and then calls the listener; setChecked sets the buttons without calling it.
 * If no type is marked selected, or the id is not in the map, no button is checked, and the getter
 * returns -1 until a choice is made.
 */
package ru.sydezo.app.presentationlayer.ui.widget.course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RelativeLayout
import ru.sydezo.app.R
import ru.sydezo.app.core.model.course.CourseFormControlOptionValueModel
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.LayoutCourseFormControlTypeBinding
import ru.sydezo.app.databinding.LayoutCourseFormOptionBinding

/**
 * The nutrition types of the chosen aim, shown under the aim's options; a choice is reported with
 * the aim's id and the aim control's tag.
 */
class CourseFormTypeNutritionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * -1 stands for no chosen type, both in the getter and in the checked comparison.
         */
        private const val DEFAULT_SELECTED_ID = -1L
        private const val TAG_AIM = "widget_type_aim"
    }

    private var binding: LayoutCourseFormControlTypeBinding? = null

    private var controlListener: CourseFormControlsWidget.CourseFormControlsWidgetListener? = null
    private var selectedAimNutritionId = DEFAULT_SELECTED_ID
    private var selectedTypeNutritionId = DEFAULT_SELECTED_ID

    /**
     * Keyed by type id; with two types of the same id only the later button is kept, so
     * updateValues leaves the earlier one as it is.
     */
    private val mapOfRadioButtons = HashMap<Long, RadioButton>()
    /**
     * The id is read back from the tag set in setupData. The checked flag is ignored because
     * updateValues decides which button is checked.
     */
    private val listener = CompoundButton.OnCheckedChangeListener { button, _ ->
        select(button.tag as Long)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_course_form_control_type, this, true)
        binding = LayoutCourseFormControlTypeBinding.bind(this)
    }

    /**
     * Rebuilds the rows for the given aim; the type marked selected starts checked.
     */
    fun setupData(
        selectedAimNutritionId: Long,
        typesOfNutrition: List<CourseFormControlOptionValueModel>,
        controlListener: CourseFormControlsWidget.CourseFormControlsWidgetListener,
    ) {
        this.selectedAimNutritionId = selectedAimNutritionId
        this.controlListener = controlListener
        // The first type marked selected wins: types 5 and 7, both marked, give 5.
        selectedTypeNutritionId = typesOfNutrition.firstOrNull { it.isSelected }?.id ?: DEFAULT_SELECTED_ID
        mapOfRadioButtons.clear()

        binding?.let { binding ->
            binding.formControlTitle.text = context.getString(R.string.course_form_control_type_nutrition)
            binding.formControlsContainer.removeAllViews()

            val inflater = LayoutInflater.from(context)
            for (type in typesOfNutrition) {
                val option = LayoutCourseFormOptionBinding.inflate(inflater)
                option.layoutCourseFormOptionRadioButton.tag = type.id
                option.layoutCourseFormOptionRadioButton.isChecked = type.id == selectedTypeNutritionId
                // The listener goes on after isChecked is set, so the first check does not report
                // a choice.
                option.layoutCourseFormOptionRadioButton.setOnCheckedChangeListener(listener)
                option.layoutCourseFormOptionControlsLayout.setOnClickListener { select(type.id) }
                option.layoutCourseFormOptionRadioButtonTitle.text = type.name
                option.layoutCourseFormOptionRadioButtonValue.apply {
                    text = type.description ?: ""
                    visible(type.description != null)
                }
                mapOfRadioButtons[type.id] = option.layoutCourseFormOptionRadioButton
                binding.formControlsContainer.addView(option.root)
            }
        }
    }

    /**
     * Checks the type with this id without reporting it.
     */
    fun setChecked(id: Long) {
        selectedTypeNutritionId = id
        updateValues()
    }

    fun getSelectedTypeNutritionId(): Long = selectedTypeNutritionId

    private fun select(id: Long) {
        selectedTypeNutritionId = id
        updateValues()
        controlListener?.onControlWidgetUpdated(selectedAimNutritionId, selectedTypeNutritionId, TAG_AIM)
    }

    /**
     * Keeps one button checked; listeners are detached while the states are set.
     */
    private fun updateValues() {
        for ((key, value) in mapOfRadioButtons) {
            value.setOnCheckedChangeListener(null)
            value.isChecked = key == selectedTypeNutritionId
            value.setOnCheckedChangeListener(listener)
        }
    }
}
