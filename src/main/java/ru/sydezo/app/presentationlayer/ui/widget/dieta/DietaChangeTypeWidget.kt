/*
 * Shows one selectable row per DietaType inside formControlsContainer, keeps at most one row's
 * radio button checked and reports the chosen id to a DietaChangeTypeListener. setupData must run
 * first: it stores the list, listener and starting id, then builds the rows. Rows are stored in
 * mapOfRadioButtons by id. A tap on a row's controls area, or a check change on its radio button,
 * sets selectedType and calls updateValues. updateValues rechecks and recolours every row and then
 * notifies the listener.
 */
package ru.sydezo.app.presentationlayer.ui.widget.dieta

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.dieta.DietaType
import ru.sydezo.app.core.ui.util.extension.setColor
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.LayoutCourseFormControlTypeBinding

class DietaChangeTypeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Held until setupData supplies the current id. If selectedType matches no row,
         * updateValues leaves every radio button unchecked.
         */
        private const val DEFAULT_SELECTED_ID = -1L
    }

    /**
     * Both lateinit fields are set only in setupData, before any row or handler exists, so the
     * handlers that read them run only after they are set.
     */
    private lateinit var controlListener: DietaChangeTypeListener
    private lateinit var data: List<DietaType>
    /**
     * Keyed by DietaType.id. With duplicate ids, only the last row stays in the map, although
     * every row is added to the container.
     */
    private val mapOfRadioButtons = HashMap<Long,View>()
    private var selectedType: Long = DEFAULT_SELECTED_ID

    private var binding: LayoutCourseFormControlTypeBinding? = null

    interface DietaChangeTypeListener {
        fun onTypeUpdated(newTypeId: Long)
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this widget lets bind(this) find the inflated layout's views.
        inflater.inflate(R.layout.layout_course_form_control_type, this, true)
        binding = LayoutCourseFormControlTypeBinding.bind(this)

        binding?.formControlTitle?.visible(false)
    }

    /**
     * The starting id is not reported to the listener; only later user taps trigger onTypeUpdated.
     */
    fun setupData(data: List<DietaType>, controlListener: DietaChangeTypeListener, currentTypeId: Long) {
        this.controlListener = controlListener
        this.data = data
        this.selectedType = currentTypeId
        updateData(currentTypeId)
    }

    private fun updateData(currentTypeId:Long)
    {
        val inflater = LayoutInflater.from(context)
        val paddingSize = context.resources.getDimensionPixelSize(R.dimen.default_card_space)

        data.forEach { dietaType ->
            val id = dietaType.id
            val view = inflater.inflate(R.layout.layout_course_form_option, null)

            // This matches selectedType here because setupData assigns both from the same
            // argument.
            val isSelected = currentTypeId == id

            view.findViewById<RelativeLayout>(R.id.layoutCourseFormOptionLayout)!!.setPadding(0, paddingSize / 2, 0, paddingSize / 2)
            // The tag carries the id so the single shared listener can tell which row's button
            // changed.
            view.findViewById<AppCompatRadioButton>(R.id.layoutCourseFormOptionRadioButton)!!.tag = id
            // The listener is detached before setting the initial state, so building the rows
            // neither calls updateValues nor notifies the listener.
            view.findViewById<AppCompatRadioButton>(R.id.layoutCourseFormOptionRadioButton)!!.setOnCheckedChangeListener(null)
            view.findViewById<AppCompatRadioButton>(R.id.layoutCourseFormOptionRadioButton)!!.isChecked = isSelected
            view.findViewById<AppCompatRadioButton>(R.id.layoutCourseFormOptionRadioButton)!!.setOnCheckedChangeListener(listener)
            // A tap anywhere in the controls area selects the row, even off the radio button
            // itself.
            view.findViewById<LinearLayout>(R.id.layoutCourseFormOptionControlsLayout)!!.setOnClickListener {
                selectedType = id
                updateValues()
            }

            changeTextState(
                view.findViewById(R.id.layoutCourseFormOptionRadioButtonTitle)!!,
                view.findViewById(R.id.layoutCourseFormOptionRadioButtonValue)!!,
                isSelected
            )

            view.findViewById<AppCompatTextView>(R.id.layoutCourseFormOptionRadioButtonTitle)!!.text = dietaType.name
            view.findViewById<AppCompatTextView>(R.id.layoutCourseFormOptionRadioButtonValue)!!.text = dietaType.description
            view.findViewById<View>(R.id.layoutCourseFormOptionRadioButtonValue)!!.visible(true)

            mapOfRadioButtons[id] = view
            binding?.formControlsContainer?.addView(view)
        }
    }

    /**
     * Example: with id 1 checked, the user checks id 3's button. The listener reads tag 3, and
     * updateValues checks 3, unchecks 1 and reports 3. Because updateValues detaches the listener
     * from every button while changing states, one user change runs one pass.
     */
    private val listener = CompoundButton.OnCheckedChangeListener { button, state ->
        val typeId = button.tag as Long
        button.tag = typeId
        selectedType = typeId
        updateValues()
    }

    /**
     * Also runs when the already selected row is tapped again, so the listener can receive the
     * same id twice.
     */
    private fun updateValues() {
        mapOfRadioButtons.forEach { (id, view) ->
            // Listener is detached while the checked state is set programmatically
            view.findViewById<AppCompatRadioButton>(R.id.layoutCourseFormOptionRadioButton)!!.setOnCheckedChangeListener(null)
            view.findViewById<AppCompatRadioButton>(R.id.layoutCourseFormOptionRadioButton)!!.isChecked = id == selectedType
            view.findViewById<AppCompatRadioButton>(R.id.layoutCourseFormOptionRadioButton)!!.setOnCheckedChangeListener(listener)

            changeTextState(
                view.findViewById(R.id.layoutCourseFormOptionRadioButtonTitle)!!,
                view.findViewById(R.id.layoutCourseFormOptionRadioButtonValue)!!,
                id == selectedType
            )
        }
        // Called after every row is updated, so the UI already shows the new choice when the
        // callback runs.
        controlListener.onTypeUpdated(selectedType)
    }

    /**
     * The selected row gets the action and dark text colours; every other row shows both texts in
     * grey.
     */
    private fun changeTextState(title: AppCompatTextView, description: AppCompatTextView, enabled: Boolean) {
        title.setColor(if (enabled) R.color.colorTextAction else R.color.colorGreyDark)
        description.setColor(if (enabled) R.color.colorDarkText else R.color.colorGreyDark)
    }
}
