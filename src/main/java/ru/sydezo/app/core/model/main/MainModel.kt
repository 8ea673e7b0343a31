/*
 * Tags an entry with a MainTypeEnum, BLOCK by default, plus an optional course and default diet
 * and contest models.
 */
package ru.sydezo.app.core.model.main

class MainModel(
val type: MainTypeEnum = MainTypeEnum.BLOCK,
val courseModel: MainCourseModel? = null,
val mainDietaModel: MainDietaModel = MainDietaModel(),
val mainContestModel: MainContestModel = MainContestModel())
