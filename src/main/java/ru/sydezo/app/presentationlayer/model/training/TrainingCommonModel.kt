package ru.sydezo.app.presentationlayer.model.training

/**
 * This type is sealed, so a when over it without an else branch is exhaustive only across the
 * direct subclasses declared in this file. Open subclasses such as TrainingLap can still be
 * extended elsewhere in the module.
 */
sealed class TrainingCommonModel {
    /**
     * Заголовок тренировки
     *
     * @param title заголовок тренировки
     */
    data class TrainingName(val title: String) : TrainingCommonModel()

    /**
     * Рекомендация тренировки
     *
     * @param description рекомендация тренировки
     */
    data class TrainingRecommendation(val description: String) : TrainingCommonModel()

    /**
     * Данная модель представлять не будет, просто является общим родителем для всех laps
     */
    open class TrainingLap(open val lapId: Long, open var isFinished: Boolean) : TrainingCommonModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact-class check means a TrainingLapHeader and a TrainingLapHeaderTwo with the
            // same lapId and isFinished are never equal.
            if (javaClass != other?.javaClass) return false

            other as TrainingLap

            // Only lapId and isFinished are compared here. The data-class subclasses supply their
            // own equals, which also compares title and the column names.
            if (lapId != other.lapId) return false
            if (isFinished != other.isFinished) return false

            return true
        }

        override fun hashCode(): Int {
            // isFinished is a var and is part of the hash, so changing it after the object is
            // stored in a hash-based collection leaves that object in the wrong bucket.
            var result = lapId.hashCode()
            result = 31 * result + isFinished.hashCode()
            return result
        }
    }

    /**
     * Модель для заголовков лапов
     *
     * @param lapId идентификатор лапа
     */
    data class TrainingLapHeader(
        override val lapId: Long,
        val title: String,
        override var isFinished: Boolean,
    ) : TrainingLap(lapId, isFinished)

    /**
     * Модель для заголовка лапа, где 2 столбика с данными
     *
     * @param lapId идентификатор лапа
     * @param firstColumnName название первого столбца
     * @param lastColumnName название последнего столбца
     */
    open class TrainingLapHeaderTwo(
        override val lapId: Long,
        open val firstColumnName: String,
        open val lastColumnName: String,
        override var isFinished: Boolean,
    ) : TrainingLap(lapId, isFinished)

    /**
     * Модель для заголовка лапа, где 3 столбика с данными
     *
     * @param lapId идентификатор лапа
     * @param firstColumnName название первого столбца
     * @param middleColumnName название второго столбца
     * @param lastColumnName название последнего столбца
     * @param isFinished подход состоялся
     */
    data class TrainingLapHeaderThree(
        override val lapId: Long,
        override val firstColumnName: String,
        val middleColumnName: String,
        override val lastColumnName: String,
        override var isFinished: Boolean,
    ) : TrainingLapHeaderTwo(lapId, firstColumnName, lastColumnName, isFinished)

    /**
     * Модель подхода, внутри которой 2 столбика для отображения данных
     *
     * @param lapId идентификатор лапа
     * @param gymnasticId идентификатор гимнастики
     * @param setId идентификатор подхода
     * @param isActive активен ли данный подход
     * @param firstColumnName данные для первого столбика
     * @param lastColumnName данные для последнего столбика
     */
    open class TrainingSetTwoModel(
        open val lapId: Long,
        open val gymnasticId: Long,
        open val setId: Long,
        open var count: Int?,
        open var duration: Long?,
        open var isActive: Boolean = false,
        open val firstColumnName: String,
        open var lastColumnName: String,
        open var isFinished: Boolean = false,
        open var max: Boolean = false,
    ) : TrainingCommonModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass keeps the check symmetric: a TrainingSetTwoModel never equals a
            // TrainingSetThreeModel with the same base fields. TrainingSetThreeModel is a data
            // class and generates its own equals over its own properties, including weight and
            // middleColumnName.
            if (javaClass != other?.javaClass) return false

            other as TrainingSetTwoModel

            // The properties are open and overridden by the subclass, so these reads go through
            // the subclass getters rather than fields stored here.
            if (lapId != other.lapId) return false
            if (gymnasticId != other.gymnasticId) return false
            if (setId != other.setId) return false
            if (count != other.count) return false
            if (duration != other.duration) return false
            if (isActive != other.isActive) return false
            if (firstColumnName != other.firstColumnName) return false
            if (lastColumnName != other.lastColumnName) return false
            if (isFinished != other.isFinished) return false
            if (max != other.max) return false

            return true
        }

        /**
         * This must stay consistent with equals. Any field added to equals must also be mixed in
         * here, otherwise equal objects could produce different hashes.
         */
        override fun hashCode(): Int {
            var result = lapId.hashCode()
            result = 31 * result + gymnasticId.hashCode()
            result = 31 * result + setId.hashCode()
            // count is an Int, so its value serves as its own hash, and null maps to 0. This means
            // null and 0 hash the same, but equals still tells them apart.
            result = 31 * result + (count ?: 0)
            result = 31 * result + (duration?.hashCode() ?: 0)
            result = 31 * result + isActive.hashCode()
            result = 31 * result + firstColumnName.hashCode()
            result = 31 * result + lastColumnName.hashCode()
            result = 31 * result + isFinished.hashCode()
            result = 31 * result + max.hashCode()
            return result
        }

        fun isDuration(): Boolean {
            // Returns true when duration is set and either count is null, or this is a
            // TrainingSetThreeModel whose weight is exactly 0f. A null weight does not count as
            // zero here, so a three-column set with a count and a null weight is not a duration
            // set.
            return duration != null && (count == null || this is TrainingSetThreeModel && this.weight == 0f)
        }
    }

    /**
     * Модель подхода, внутри которой 3 столбика для отображения данных
     *
     * @param lapId идентификатор лапа
     * @param gymnasticId идентификатор гимнастики
     * @param setId идентификатор подхода
     * @param isActive активен ли данный подход
     * @param firstColumnName данные для первого столбика
     * @param middleColumnName данные для второго столбика
     * @param lastColumnName данные для последнего столбика
     */
    data class TrainingSetThreeModel(
        override val lapId: Long,
        override val gymnasticId: Long,
        override val setId: Long,
        override var count: Int?,
        var weight: Float?,
        override var duration: Long?,
        override var isActive: Boolean = false,
        override val firstColumnName: String,
        var middleColumnName: String?,
        override var lastColumnName: String,
        override var isFinished: Boolean = false,
        override var max: Boolean = false,
    ) : TrainingSetTwoModel(
        lapId,
        gymnasticId,
        setId,
        count,
        duration,
        isActive,
        firstColumnName,
        lastColumnName,
        isFinished,
        max
    )

    data class TrainingBottomModel(val text: String, val showExercises: Boolean) : TrainingCommonModel()
}
