/*
 * Shows a mm:ss countdown with play/pause, refresh and duration-picker buttons, and reports the
 * remaining time through onTimerTicked. The duration lives in maxDurationInSec in seconds, while
 * currentTimerValue holds the remaining time in milliseconds. Each start builds a fresh
 * CountDownTimer from whichever of these is set, so pausing keeps the remainder and reset clears
 * it. A duration comes from setupTime or from the picker dialog, and play does nothing until it is
 * non-zero. Each change of isSectionMode adds or removes a header that collapses the controls, and
 * also checks for two one-time tips whose shown flags are kept in StorageRepository.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.sydezo.app.R
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.ui.util.extension.dpToPx
import ru.sydezo.app.databinding.PopupTimerViewBinding
import ru.sydezo.app.databinding.ViewTrainingTimerBinding
import ru.sydezo.app.presentationlayer.ui.widget.numberpicker.NumberPicker
import ru.sydezo.app.presentationlayer.util.extension.isVisible
import ru.sydezo.app.presentationlayer.util.sound.TimerCompletionSoundPlayer

@AndroidEntryPoint
class TrainingTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_TrainingTimerView(context, attrs) {

    /**
     * Pairs each tip with its string resource; checkTips anchors FIRST to the picker button and
     * SECOND to the refresh button.
     */
    private enum class Tip(@StringRes val text: Int) {
        FIRST(R.string.training_timer_tip_first),
        SECOND(R.string.training_timer_tip_second)
    }

    @Inject lateinit var sharedPreference: StorageRepository
    @Inject lateinit var timerCompletionSoundPlayer: TimerCompletionSoundPlayer

    private companion object {
        const val START_VALUE = 0L
    }

    /**
     * Receives the remaining milliseconds on every tick, and 0 from reset unless
     * updateExerciseDuration is false.
     */
    var onTimerTicked: ((timeLeftMillis: Long) -> Unit)? = null

    private var binding: ViewTrainingTimerBinding? = null
    private var isTimerRunning: Boolean = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stays true until the first change of isSectionMode runs modeUpdated.
     */
    var isFirstInit = true
        private set

    /**
     * The setter runs modeUpdated only when the value actually changes, so assigning the same
     * value again does not re-run the tip check.
     */
    var isSectionMode: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                modeUpdated()
            }
        }
    var isSectionExpanded = false

    /**
     * Both fields use 0 to mean unset, but maxDurationInSec is in seconds while currentTimerValue
     * is in milliseconds.
     */
    private var maxDurationInSec = START_VALUE
    private var currentTimerValue = START_VALUE
    /**
     * True only when the duration came from the picker dialog; it decides whether refresh also
     * clears the duration.
     */
    private var customTime = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_training_timer, this)
        binding = ViewTrainingTimerBinding.bind(this)

        binding?.apply {
            itemTrainingTimerPicker.setOnClickListener { showValuesPicker() }
            itemTrainingTimerPlayPause.setOnClickListener { startPause() }
            // Refresh keeps a duration given through setupTime so play can run it again. It clears
            // a picked duration back to 0, and play is then ignored until a new duration is set.
            itemTrainingTimerRefresh.setOnClickListener { reset(resetMaxDuration = customTime) }
            itemTrainingTimerSectionLayout.setOnClickListener {
                isSectionExpanded = !isSectionExpanded
                changeExpandedMode()
            }
        }

        updateTimerText()
    }

    //start: section logic
    private fun changeExpandedMode() {
        // When collapsed, this hides every control plus the bottom divider. modeUpdated runs it
        // first and then overrides the divider, so the order there matters.
        binding?.apply {
            val chevronId =
                if (isSectionExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
            itemTrainingTimerSectionChevron.setImageResource(chevronId)

            val isVisible = isSectionExpanded
            setOf(
                itemTrainingTimerPicker,
                itemTrainingTimerRefresh,
                itemTrainingTimerTitle,
                itemTrainingTimerPlayPause,
                itemTrainingTimerPickerSectionSeparator,
                itemTrainingTimerBottomDivider
            ).isVisible(isVisible)
        }
    }

    private fun modeUpdated() {
        changeExpandedMode()
        binding?.apply {
            itemTrainingTimerBottomDivider.isVisible = !isSectionMode
            itemTrainingTimerSectionLayout.isVisible = isSectionMode
        }

        checkTips()

        isFirstInit = false
    }
    //end: section logic

    private fun startPause() {
        // With no duration (0 seconds) there is nothing to count, so the running flag and the icon
        // stay untouched.
        if (maxDurationInSec == START_VALUE) return

        isTimerRunning = !isTimerRunning
        val isRunning = isTimerRunning
        binding?.apply {
            val icon = if (isRunning) R.drawable.ic_pause else R.drawable.ic_play_fill
            itemTrainingTimerPlayPause.setImageResource(icon)
        }
        // Start rebuilds the CountDownTimer so that resuming after a pause counts down from the
        // remaining time, and a stopped or finished timer counts down from maxDurationInSec.
        if (isTimerRunning) {
            initTimer()
            countDownTimer?.start()
        } else {
            countDownTimer?.cancel()
        }
        // Any completion sound still playing is stopped on both start and pause.
        timerCompletionSoundPlayer.stop()
    }

    private fun updateTimerText(isReset: Boolean = false) {
        // A reset shows the full duration, converted from seconds to milliseconds; otherwise the
        // remaining milliseconds are shown. For 125000 ms, seconds = 125 % 60 = 5 and minutes = 2,
        // giving "02:05".
        val time = if (isReset) maxDurationInSec.times(1000L) else currentTimerValue
        val seconds = (time / 1000) % 60
        val minutes = (time / (1000 * 60)) % 60

        binding?.apply {
            itemTrainingTimerTitle?.text = String.format("%02d:%02d", minutes, seconds)
        }
    }

    private fun showValuesPicker() {
        val dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_training_timer_picker, null)
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            .setView(dialogLayout)

        val localizedUnitsMin = context.getString(R.string.units_min)
        val localizedUnitsSec = context.getString(R.string.units_sec)

        val minutesPicker = dialogLayout.findViewById<NumberPicker>(R.id.timerPickerMinutes)!!
        // Minutes run 0 to 60 and seconds 0 to 59. The picker value is the index, which here
        // equals the number shown, and the minutes picker starts at 9.
        val valuesMin = (0..60).map { "$it $localizedUnitsMin" }.toTypedArray()
        minutesPicker.apply {
            minValue = 0
            maxValue = valuesMin.size - 1
            wrapSelectorWheel = false
            displayedValues = valuesMin
            value = 9
        }

        val secondsPicker = dialogLayout.findViewById<NumberPicker>(R.id.timerPickerSeconds)!!
        val valuesSec = (0..59).map { "$it $localizedUnitsSec" }.toTypedArray()
        secondsPicker.apply {
            minValue = START_VALUE.toInt()
            maxValue = valuesSec.size - 1
            wrapSelectorWheel = false
            displayedValues = valuesSec
            value = START_VALUE.toInt()
        }

        val alertDialog = builder.show()

        dialogLayout.findViewById<View>(R.id.timerPickerTitleClose)!!.setOnClickListener {
            alertDialog.dismiss()
        }
        dialogLayout.findViewById<View>(R.id.timerPickerBottomCancel)!!.setOnClickListener {
            alertDialog.dismiss()
        }
        dialogLayout.findViewById<View>(R.id.timerPickerBottomApply)!!.setOnClickListener {
            alertDialog.dismiss()

            // For example, 9 min and 30 s gives 570 seconds. reset cancels the old timer and
            // reports 0, then setupTime stores the duration and clears customTime, so customTime
            // has to be set after it.
            val time = minutesPicker.value * 60L + secondsPicker.value
            reset(resetMaxDuration = true)
            setupTime(time)
            customTime = true
        }
    }

    /**
     * Stores a duration in seconds and clears the remainder, so the next start counts from the
     * full duration. The timer built here is not started, and the text shows the full duration.
     */
    fun setupTime(maxDuration: Long) {
        this.maxDurationInSec = maxDuration
        this.customTime = false
        this.currentTimerValue = START_VALUE

        initTimer()
        updateTimerText(true)
    }

    /**
     * Unlike reset, this keeps currentTimerValue, so the next play resumes from the remaining
     * time.
     */
    fun pause() {
        countDownTimer?.cancel()
        isTimerRunning = false

        binding?.itemTrainingTimerPlayPause?.setImageResource(R.drawable.ic_play_fill)
    }

    /**
     * Cancels the countdown and clears the remainder. resetMaxDuration also clears the duration,
     * and updateExerciseDuration reports 0 to onTimerTicked.
     */
    fun reset(
        resetMaxDuration: Boolean = true,
        updateExerciseDuration: Boolean = true
    ) {
        countDownTimer?.cancel()
        currentTimerValue = START_VALUE
        isTimerRunning = false

        if (resetMaxDuration) maxDurationInSec = START_VALUE
        if (updateExerciseDuration) onTimerTicked?.invoke(START_VALUE)

        updateTimerText(true)

        binding?.itemTrainingTimerPlayPause?.setImageResource(R.drawable.ic_play_fill)
    }

    private fun initTimer() {
        // Uses the remainder when one is left and the full duration otherwise. Paused at 42000 ms
        // gives a 42000 ms timer; a fresh 90-second duration gives 90000 ms. Ticks come one second
        // apart.
        val durationMillis =
            if (currentTimerValue > START_VALUE) currentTimerValue else maxDurationInSec * 1000
        countDownTimer = object : CountDownTimer(durationMillis, 1000) {
            override fun onFinish() {
                isTimerRunning = false
                // Keeps the duration so play can run it again, and does not report 0 to
                // onTimerTicked.
                reset(resetMaxDuration = false, updateExerciseDuration = false)
            }

            override fun onTick(millisUntilFinished: Long) {
                if (!isTimerRunning) {
                    isTimerRunning = true
                }

                currentTimerValue = millisUntilFinished

                onTimerTicked?.invoke(millisUntilFinished)

                updateTimerText(false)

                //sound
                if (millisUntilFinished <= 5000L && maxDurationInSec >= 5L) {
                    playSound()
                }
            }
        }
    }

    private fun playSound() {
        timerCompletionSoundPlayer.play()
    }

    /**
     * Dismissing the first tip marks it shown and calls checkTips again, which then shows the
     * second tip. Dismissing the second only marks it, so each tip keeps appearing until it has
     * been dismissed once.
     */
    private fun checkTips() {
        binding?.apply {
            sharedPreference.apply {
                if (!isTimerFirstTipShowed) {
                    showTimerTip(itemTrainingTimerPicker, Tip.FIRST) {
                        isTimerFirstTipShowed = true
                        checkTips()
                    }
                } else if (!isTimerSecondTipShowed) {
                    showTimerTip(itemTrainingTimerRefresh, Tip.SECOND) {
                        isTimerSecondTipShowed = true
                    }
                }
            }
        }
    }

    private fun showTimerTip(view: View, type: Tip, onClosed: () -> Unit) {
        // Expands the section first so the anchor button is visible when the popup attaches to it.
        if (isSectionMode) {
            isSectionExpanded = true
            changeExpandedMode()
        }

        val binding = PopupTimerViewBinding.inflate(LayoutInflater.from(view.context))
        // Shifts the chevron by half of 40dp minus half of 12dp, which is 14dp.
        val chevronOffset = 40f.dpToPx().div(2f) - 12f.dpToPx().div(2f)
        binding.timerViewChevron.translationX = chevronOffset
        binding.timerViewText.text = view.context.getString(type.text)

        // A focusable popup with a transparent background, so only the inflated layout is drawn.
        PopupWindow(
            binding.root,
            view.resources.getDimensionPixelSize(R.dimen.popup_width),
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setTouchInterceptor { _, event ->
                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    // onClosed runs from the dismiss listener
                    dismiss()
                    return@setTouchInterceptor true
                }
                return@setTouchInterceptor false
            }
            setOnDismissListener {
                onClosed()
            }
        }.also {
            // Drops below the anchor, aligned to its left edge and moved down by the small default
            // padding.
            it.showAsDropDown(
                view,
                0,
                view.resources.getDimension(R.dimen.default_padding_small).toInt()
            )
        }
    }
}
