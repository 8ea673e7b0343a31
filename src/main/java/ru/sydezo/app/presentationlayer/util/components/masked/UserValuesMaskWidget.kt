/*
 * Restricts a numeric edit field to the mask's shape: up to three integer digits, then one decimal
 * digit. Every mask change goes through onValuesChanged, which may clear or rewrite the text
 * before it passes the formatted value, fill state and the tag from setup to the listener.
 * setTextValue raises a flag so that text set in code skips this handling.
 */
package ru.sydezo.app.presentationlayer.util.components.masked

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import ru.sydezo.app.presentationlayer.util.components.masked.helper.AffinityCalculationStrategy

class UserValuesMaskWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Stays null until setup is called, so earlier changes are checked but not reported.
     */
    private var listener: OnUserValuesListener? = null
    private var tag: String = ""
    private var skipTextChangedListener: Boolean = false
    /**
     * Records whether the previous change involved the delimiter, so a two-digit value is not
     * auto-completed just after a point was typed or erased.
     */
    private var isLastCharWasCharacter = false

    private var maskedTextChangedListener = MaskedTextChangedListener.
        installOn(
            this,
            VALUE_MASK,
            listOf<String>(),
            AffinityCalculationStrategy.PREFIX,
            object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String,
                    beforeText: String
                ) {
                    onValuesChanged(formattedValue, maskFilled, beforeText)
                }
            }
        )

    fun setup(listener: OnUserValuesListener, tag: String) {
        this.listener = listener
        this.tag = tag
    }

    private fun onValuesChanged(formattedValue: String, isValueFilled: Boolean, beforeText: String) {
        if (skipTextChangedListener) return

        // For example, "45.3" yields the integer part "45".
        val isPointInSequence = formattedValue.contains(VALUE_MASK_DELITER)
        val correctFormattedValue = when {
            formattedValue.contains(VALUE_MASK_DELITER) -> formattedValue.split(VALUE_MASK_DELITER)[0]
            else -> formattedValue
        }
        if (correctFormattedValue.isNotEmpty()) {
            val tensValue = correctFormattedValue.toInt()
            val lastCharIsInt =
            when {
                beforeText.isNotEmpty() && VALUE_MASK_DELITER == beforeText.last().toString() -> false
                formattedValue.substring(formattedValue.length-1) == VALUE_MASK_DELITER -> false
                else -> true
            }
            val isTextReplaced = when {
                // A value such as "250" has three digits and exceeds 200, so the field is cleared,
                // while "199" is kept.
                correctFormattedValue.length == 3 && formattedValue.toDouble() > 200.0 -> {
                    maskedTextChangedListener.setText("")
                    true
                }
                // A filled value such as "25.5" has an integer part of 25, which is below 30, so
                // the field is cleared.
                isValueFilled && tensValue < 30 -> {
                    maskedTextChangedListener.setText("")
                    true
                }
                //30 <= value <= 99
                (tensValue in 30..99) && !isPointInSequence &&
                        !isValueFilled && lastCharIsInt && !isLastCharWasCharacter -> {
                        // Typing "45" with no point becomes "45.0".
                        setText(correctFormattedValue + ".0")
                        true
                }
                else -> false
            }
            // This is set before the early return so that the next change sees it even after a
            // replacement.
            isLastCharWasCharacter = !lastCharIsInt
            // Replaced or cleared text is not reported to the listener.
            if (isTextReplaced) return
        }
        listener?.onUserValueChanged(isValueFilled, formattedValue, tag)
    }

    interface OnUserValuesListener {
        fun onUserValueChanged(
            isMaskFilledValue: Boolean,
            formattedValue: String,
            tag: String,
            wasError: Boolean = false
        )
    }

    /**
     * Updates the text value without notifying the listener.
     */
    fun setTextValue(value: String) {
        // The flag is reset right after setText so that later user edits are handled again.
        skipTextChangedListener = true
        setText(value)
        skipTextChangedListener = false
    }

    companion object {
        private const val VALUE_MASK = "[009].[0]"
        private const val VALUE_MASK_DELITER = "."
    }
}
