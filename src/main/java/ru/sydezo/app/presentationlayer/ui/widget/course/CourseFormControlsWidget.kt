/*
 * Renders the options of a CourseFormControlModel as single-choice radio rows and reports each
 * selection change. setupData must run first, because it sets the lateinit model and listener that
 * every later step uses; it inflates one row per option and records that row's radio button by
 * option id. A radio check or a row click sets selectedAimNutritionId and resyncs every radio
 * through updateValues. When the chosen option has types, it then sets up and shows the nested
 * type-of-nutrition widget. Finally it calls update to notify the listener.
 */
package ru.sydezo.app.presentationlayer.ui.widget.course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RelativeLayout

import ru.sydezo.app.R
import ru.sydezo.app.core.model.course.CourseFormControlModel
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.LayoutCourseFormControlAimBinding
import ru.sydezo.app.databinding.LayoutCourseFormOptionBinding

class CourseFormControlsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the chosen option id, the tag given to setupData, and a type id: the nested
     * widget's chosen type, or -1 when the option has no types.
     */
    fun interface CourseFormControlsWidgetListener {
        fun onControlWidgetUpdated(selectedAimNutritionId : Long, selectedTypeNutritionId : Long, tag: String)
    }

    companion object {
        private const val DEFAULT_SELECTED_ID = -1L
    }

    // view
    private var binding: LayoutCourseFormControlAimBinding? = null

    // model
    private lateinit var courseFormControlModel: CourseFormControlModel

    // listeners
    private lateinit var controlListener: CourseFormControlsWidgetListener
    /**
     * Stays -1 until setupData finds an option marked selected or the user picks one.
     */
    private var selectedAimNutritionId = DEFAULT_SELECTED_ID
    /**
     * True when the selected option has typesOfNutrition; decides whether update reads the nested
     * widget.
     */
    private var isHasOptionValues = false

    private var tag = "widget_type_aim"

    // variables
    private val mapOfRadioButtons = HashMap<Long, RadioButton>()
    /**
     * Shared by every radio. Each radio's tag holds its option id, so the cast to Long relies on
     * setupData having set it. The isSelected flag is not read.
     */
    private val listener = CompoundButton.OnCheckedChangeListener { button, isSelected ->
        (button?.tag as Long).let {
            button.tag = it
            selectedAimNutritionId = it
            isHasOptionValues = courseFormControlModel.options.firstOrNull { option -> option.id == it }?.typesOfNutrition?.isNotEmpty() == true
            updateValues()
            if (isHasOptionValues) {
                updateOptionValues()
            }
            update()
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_course_form_control_aim, this, true)
        binding = LayoutCourseFormControlAimBinding.bind(this)
    }

    fun setupData(
        data: CourseFormControlModel,
        controlListener: CourseFormControlsWidgetListener,
        tag : String
    ) {
        this.controlListener = controlListener
        this.tag = tag
        this.courseFormControlModel = data

        binding?.let { binding ->
            binding.formControlTitle.apply {
                text = courseFormControlModel.controlTitle
            }

            val optionViewController = LayoutInflater.from(context)

            for (courseFormControlOption in courseFormControlModel.options) {
                val id = courseFormControlOption.id
                val view = optionViewController.inflate(R.layout.layout_course_form_option, null)
                val optionValues = LayoutCourseFormOptionBinding.bind(view)
                if (courseFormControlOption.isSelected) {
                    selectedAimNutritionId = id
                }
                // Rows with a value line get the full small padding and rows without one get half,
                // for example 8px against 4px if the dimension is 8px.
                val padding = if (courseFormControlOption.optionValue != null)
                    context.resources.getDimensionPixelSize(
                        R.dimen.default_padding_small
                    ) else {
                        context.resources.getDimensionPixelSize(
                            R.dimen.default_padding_small
                        ) / 2
                    }

                optionValues.apply {
                    layoutCourseFormOptionLayout.setPadding(0, padding, 0, padding)
                    layoutCourseFormOptionRadioButton.tag = id
                    // Clearing the listener before setting the initial check state keeps setup
                    // from firing a selection callback and notifying controlListener.
                    layoutCourseFormOptionRadioButton.setOnCheckedChangeListener(null)
                    layoutCourseFormOptionRadioButton.isChecked = courseFormControlOption.isSelected
                    layoutCourseFormOptionRadioButton.setOnCheckedChangeListener(listener)

                    // Clicking anywhere in the row selects the option the same way as checking its
                    // radio.
                    layoutCourseFormOptionControlsLayout.setOnClickListener {
                        selectedAimNutritionId = id
                        isHasOptionValues = courseFormControlOption.typesOfNutrition.isNotEmpty()
                        updateValues()
                        if (isHasOptionValues) {
                            updateOptionValues()
                        }
                        update()
                    }
                    layoutCourseFormOptionRadioButtonTitle.text = courseFormControlOption.optionTitle

                    layoutCourseFormOptionRadioButtonValue.apply {
                        text = courseFormControlOption.optionValue ?: ""
                        visible(courseFormControlOption.optionValue != null)
                    }
                    mapOfRadioButtons[id] = layoutCourseFormOptionRadioButton
                }
                binding.formControlsContainer.addView(view)

                // check has type options values
                if (selectedAimNutritionId == id && courseFormControlOption.typesOfNutrition.isNotEmpty()) {
                    // Runs at the row of the preselected option, so the nested widget is shown
                    // during setup without notifying the listener.
                    isHasOptionValues = true
                    updateOptionValues()
                }
            }
        }
    }

    fun setOptionValuesChecked(id: Long) {
        binding?.formControlsTypeNutritionWidget?.setChecked(id)
    }

    /**
     * Expects selectedAimNutritionId to match an option id; the non-null assertion throws
     * otherwise.
     */
    private fun updateOptionValues() {
        binding?.let { binding ->
            courseFormControlModel.options.firstOrNull { it.id == selectedAimNutritionId }!!.apply {
                binding.formControlsTypeNutritionWidget.apply {
                    setupData(
                        selectedAimNutritionId,
                        typesOfNutrition,
                        controlListener
                    )
                    if (visibility == GONE) {
                        visible(true)
                    }
                }
            }
        }
    }

    /**
     * Each listener is removed while isChecked changes, so this sync does not re-enter the shared
     * listener; only the radio whose key equals the selected id ends up checked.
     */
    private fun updateValues() {
        for ((key, value) in mapOfRadioButtons) {
            value.setOnCheckedChangeListener(null)
            value.isChecked = key == selectedAimNutritionId
            value.setOnCheckedChangeListener(listener)
        }
    }

    private fun update() {
        val selectedTypeNutritionId =
            if (isHasOptionValues) (binding?.formControlsTypeNutritionWidget?.getSelectedTypeNutritionId() ?: 0L) else DEFAULT_SELECTED_ID
        controlListener.onControlWidgetUpdated(
            selectedAimNutritionId,
            selectedTypeNutritionId,
            tag
        )
    }
}
