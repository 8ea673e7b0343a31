/*
 * Parses the format into one slot per position at construction, and apply then walks those slots
 * and the input together. A fixed slot is always written while input remains, and it takes an
 * input character only if that character is the same. A free slot takes one fitting character. The
 * result holds the formatted text with its caret, the kept characters, whether every mandatory
 * slot was filled, and an affinity equal to the kept count minus the dropped count.
 */
package ru.sydezo.app.presentationlayer.util.components.masked.helper

import ru.sydezo.app.presentationlayer.util.components.masked.model.CaretString

/**
 * A mask such as "+[099]": inside brackets 0 is a digit and 9 an optional one (A/a a letter,
 * _/- a letter or digit); characters outside brackets are written as they are. Input that does not
 * fit is dropped, and formatting stops where the input ends.
 */
class Mask(format: String) {

    /**
     * A literal slot has fixed set; for a free slot, accepts says which characters fit.
     */
    private class Slot(val fixed: Char?, val accepts: (Char) -> Boolean = { false }, val optional: Boolean = false)

    class Result(
        val formattedText: CaretString,
        val extractedValue: String,
        val complete: Boolean,
        val affinity: Int,
    )

    private val slots: List<Slot> = mutableListOf<Slot>().apply {
        var inBrackets = false
        for (char in format) {
            // Any other character inside brackets becomes a mandatory letter-or-digit slot; only -
            // is optional of that kind.
            when {
                char == '[' -> inBrackets = true
                char == ']' -> inBrackets = false
                !inBrackets -> add(Slot(char))
                char == '0' || char == '9' -> add(Slot(null, Char::isDigit, char == '9'))
                char == 'A' || char == 'a' -> add(Slot(null, Char::isLetter, char == 'a'))
                else -> add(Slot(null, Char::isLetterOrDigit, char == '-'))
            }
        }
    }

    fun apply(text: CaretString): Result {
        val iterator = CaretStringIterator(text)
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var caret = 0
        var dropped = 0
        var char = iterator.next()
        var charBeforeCaret = iterator.beforeCaret()
        var complete = true

        for (slot in slots) {
            if (char == null) {
                // Once the input ends, fixed slots are not written and only a mandatory free slot
                // marks the result incomplete: "+[099]" on "+7" gives "+7", which is complete.
                if (slot.fixed == null && !slot.optional) complete = false
                continue
            }
            if (slot.fixed != null) {
                formatted.append(slot.fixed)
                if (char == slot.fixed) {
                    if (charBeforeCaret) caret = formatted.length
                    char = iterator.next()
                    charBeforeCaret = iterator.beforeCaret()
                }
                continue
            }
            // A mandatory slot drops what does not fit; an optional one is left empty instead.
            while (char != null && !slot.accepts(char) && !slot.optional) {
                dropped++
                char = iterator.next()
                charBeforeCaret = iterator.beforeCaret()
            }
            if (char == null) {
                if (!slot.optional) complete = false
                continue
            }
            // An optional slot leaves a character that does not fit for the next slot. "+[099]" on
            // "7a12" gives "+7" with "7" extracted, and it drops a, 1 and 2, for an affinity of 1
            // − 3 = −2.
            if (!slot.accepts(char)) continue
            formatted.append(char)
            extracted.append(char)
            if (charBeforeCaret) caret = formatted.length
            char = iterator.next()
            charBeforeCaret = iterator.beforeCaret()
        }
        // Input left after the last slot counts as dropped.
        while (char != null) {
            dropped++
            char = iterator.next()
        }

        // An empty extraction is never complete, even for a mask of literals only.
        return Result(
            CaretString(formatted.toString(), caret),
            extracted.toString(),
            complete && extracted.isNotEmpty(),
            extracted.length - dropped,
        )
    }

    /**
     * The mask's shape as a hint: 0 for a digit, a for a letter, - for either.
     */
    fun placeholder(): String = slots.joinToString("") { slot ->
        when {
            slot.fixed != null -> slot.fixed.toString()
            // For "+[099]" this gives "+000", as optional slots are shown the same way as
            // mandatory ones.
            slot.accepts('0') && slot.accepts('a') -> "-"
            slot.accepts('0') -> "0"
            else -> "a"
        }
    }
}
