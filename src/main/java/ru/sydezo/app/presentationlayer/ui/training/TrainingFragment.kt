package ru.sydezo.app.presentationlayer.ui.training

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Runs block exactly once, when the current transition completes.
 */
fun MotionLayout.attachOneShotCompletedListener(block: () -> Unit) {
    // At progress zero no transition is running, so no completion event would arrive; block runs
    // immediately instead.
    if (progress == 0f) {
        block()
        return
    }

    addTransitionListener(object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            // The listener removes itself after the first completion so later transitions do not
            // call block again.
            block()
            removeTransitionListener(this)
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
        }
    })
}
