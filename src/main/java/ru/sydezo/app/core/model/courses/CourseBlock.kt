/*
 * Groups MainBlock entries under a single title for display as one block.
 */
package ru.sydezo.app.core.model.courses

import ru.sydezo.app.core.model.main.MainBlock

data class CourseBlock(val title: String, val courses: List<MainBlock>)
