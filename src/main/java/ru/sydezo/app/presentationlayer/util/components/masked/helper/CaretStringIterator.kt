package ru.sydezo.app.presentationlayer.util.components.masked.helper

import ru.sydezo.app.presentationlayer.util.components.masked.model.CaretString

class CaretStringIterator(private val caretString: CaretString, private var currentIndex: Int = 0) {
    /**
     * @return true if the current index is before (or at) the caret position.
     */
    fun beforeCaret(): Boolean {
        // Inclusive: the character at the caret still counts as before it.
        return currentIndex <= caretString.caretPosition
                || (currentIndex == 0 && caretString.caretPosition == 0)
    }

    fun next(): Char? {
        // Returns null past the end instead of throwing.
        if (currentIndex >= caretString.string.length) return null
        return caretString.string.toCharArray()[currentIndex++]
    }
}
