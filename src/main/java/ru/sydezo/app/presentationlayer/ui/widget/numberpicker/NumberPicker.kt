package ru.sydezo.app.presentationlayer.ui.widget.numberpicker

import android.content.Context
import android.util.AttributeSet

/**
 * The app's wheel picker, read from the np_* attributes of the layouts.
 */
class NumberPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    com.shawnlin.numberpicker.NumberPicker(context, attrs, defStyleAttr)
