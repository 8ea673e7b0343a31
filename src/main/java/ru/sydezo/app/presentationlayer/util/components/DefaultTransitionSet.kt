/*
 * Transition that animates view bounds, transforms and image matrices together, all over 300
 * milliseconds.
 */
package ru.sydezo.app.presentationlayer.util.components

import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionSet

class DefaultTransitionSet : TransitionSet() {

    init {
        ordering = ORDERING_TOGETHER
        // A duration set on the set applies to every child transition added to it.
        duration = 300
        addTransition(ChangeBounds()).addTransition(ChangeTransform())
            .addTransition(ChangeImageTransform())
    }
}
