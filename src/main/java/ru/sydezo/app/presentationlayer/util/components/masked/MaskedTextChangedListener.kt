/*
 * Applies the primary mask and the affine masks to each edit and keeps the result with the highest
 * affinity. It writes that result back into the field and then calls the value listener. The
 * TextWatcher callbacks run in order: the first saves the text before the edit, the second works
 * out the caret, and afterTextChanged formats. isFormatting marks the listener's own writes so
 * they are not formatted again. installOn attaches the listener, and the listener it returns also
 * gives placeholder and setText.
 */
package ru.sydezo.app.presentationlayer.util.components.masked

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ru.sydezo.app.presentationlayer.util.components.masked.helper.AffinityCalculationStrategy
import ru.sydezo.app.presentationlayer.util.components.masked.helper.Mask
import ru.sydezo.app.presentationlayer.util.components.masked.model.CaretString

/**
 * Formats the field's text with the mask that fits it best, on every change, and reports the
 * result to the value listener.
 */
class MaskedTextChangedListener(
    primaryFormat: String,
    affineFormats: List<String>,
    private val affinityCalculationStrategy: AffinityCalculationStrategy,
    private val valueListener: ValueListener?,
    private val field: EditText,
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String, beforeText: String)
    }

    private val primaryMask = Mask(primaryFormat)
    private val masks = listOf(primaryMask) + affineFormats.map { Mask(it) }

    private var beforeText = ""
    private var caretPosition = 0
    private var isFormatting = false

    fun placeholder(): String = primaryMask.placeholder()

    /**
     * The caret is put at the end of the given text before masking, and a field other than the
     * attached one may be passed.
     */
    fun setText(text: String, field: EditText = this.field) {
        format(text, text.length, field)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // Skipped during the listener's own write, so beforeText stays the text from before the
        // user's last edit, even for setText.
        if (!isFormatting) beforeText = text?.toString().orEmpty()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // The caret ends after the inserted text: typing one character at 3 gives 4.
        caretPosition = start + count
    }

    override fun afterTextChanged(editable: Editable?) {
        if (isFormatting) return
        format(editable?.toString().orEmpty(), caretPosition, field)
    }

    private fun format(text: String, caret: Int, field: EditText) {
        val input = CaretString(text, caret)
        val result = masks
            .map { it.apply(input) }
            .maxBy { affinityCalculationStrategy.calculateAffinity(text, it) }

        isFormatting = true
        // The text is written only when it differs, so unchanged text does not fire the callbacks
        // again.
        if (field.text.toString() != result.formattedText.string) field.setText(result.formattedText.string)
        // Capped at the field's length, because a selection past the end throws.
        field.setSelection(result.formattedText.caretPosition.coerceAtMost(field.length()))
        isFormatting = false

        valueListener?.onTextChanged(result.complete, result.extractedValue, result.formattedText.string, beforeText)
    }

    companion object {
        fun installOn(
            field: EditText,
            primaryFormat: String,
            affineFormats: List<String>,
            affinityCalculationStrategy: AffinityCalculationStrategy,
            valueListener: ValueListener?,
        ): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(
                primaryFormat, affineFormats, affinityCalculationStrategy, valueListener, field
            )
            field.addTextChangedListener(listener)
            return listener
        }
    }
}
