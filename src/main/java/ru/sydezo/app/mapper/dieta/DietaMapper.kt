/*
 * Converts a BaseEntity wrapping DietaBase into one DietaWeekModel per week, with labels taken
 * from StringProvider. map walks the weeks and hands each one to mapDays, which builds that week's
 * rows: a day model for each day in source order, then a basket entry, then a menu entry. The
 * entity's isDemoDay flag is read for every week and passed down to all of its rows. Weekday names
 * and meal-count wording come from string resources.
 */
package ru.sydezo.app.mapper.dieta

import android.text.Html
import ru.sydezo.app.R
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.model.dieta.DietaBase
import ru.sydezo.app.core.model.dieta.DietaCommonModel
import ru.sydezo.app.core.model.dieta.DietaWeek
import ru.sydezo.app.core.model.dieta.DietaWeekModel
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils

class DietaMapper(private val stringProvider: StringProvider,
                  private val imagesUtils: ImagesUtils){

    /**
     * Resolved once at construction; index 0 is Monday, so a dayNumber from 1 to 7 maps to Monday
     * through Sunday.
     */
    private val days = arrayListOf<String>(
        stringProvider.getString(R.string.monday),
        stringProvider.getString(R.string.tuesday),
        stringProvider.getString(R.string.wednesday),
        stringProvider.getString(R.string.thursday),
        stringProvider.getString(R.string.friday),
        stringProvider.getString(R.string.saturday),
        stringProvider.getString(R.string.sunday)
    )


    /**
     * A null result, dieta or weeks yields an empty list instead of an error, and a null isDemoDay
     * counts as false.
     */
    fun map(dieta: BaseEntity<DietaBase>): List<DietaWeekModel>{
        val weeks = dieta.result?.dieta?.weeks
        if (weeks != null) {

            return weeks.map { week ->
                DietaWeekModel(
                    week.id,
                    String.format(
                        stringProvider.getString(R.string.dieta_item_week),
                        week.userWeekNumber
                    ),
                    week.weekNumber,
                    week.userWeekNumber,
                    mapDays(week, dieta.result?.dieta?.isDemoDay ?: false)
                )
            }

        } else {
            return listOf()
        }
    }
    /**
     * The list always ends with the basket and menu rows, so a week with no days still yields two
     * entries.
     */
    private fun mapDays(weekModel: DietaWeek, isDemoDay: Boolean): List<DietaCommonModel> {
        val result = arrayListOf<DietaCommonModel>()
        // dayNumber must be between 1 and 7, or the lookup into days throws. In a demo week the
        // last flag is true for every day except the first one listed.
        weekModel.days.forEachIndexed {index, dieta ->
            result.add(
                DietaCommonModel.DietaDayModel(
                    dieta.id,
                    imagesUtils.getFullImageLink(dieta.photo),
                    days[dieta.dayNumber - 1],
                    Html.fromHtml(dieta.description).toString(),
                    getMeals(dieta.typeTimesFood.size),
                    isDemoDay && index != 0
                )
            )
        }
        result.add(
            DietaCommonModel.DietaBasket(
                weekModel.weekNumber.toLong(),
                isDemoDay
            )
        )
        result.add(
            DietaCommonModel.DietaMenu(
                weekModel.weekNumber.toLong(),
                isDemoDay
            )
        )
        return result
    }


    // Picks the plural form of the meal count from its last digits
    private fun getMeals(meals: Int): String {
        // A tens digit of 1 picks the zero form whatever the last digit is: 12 gives 12 % 100 / 10
        // = 1, and so does 112.
        return if (meals % 100 / 10 == 1) {
            String.format(stringProvider.getString(R.string.dieta_item_meals_zero), meals.toString())
        } else {
            // Otherwise the last digit decides: 21 takes the one form, 23 the multi form, and 25
            // or 20 the zero form.
            when (meals % 10) {
                1 -> String.format(
                    stringProvider.getString(R.string.dieta_item_meals_one),
                    meals.toString()
                )
                2, 3, 4 -> String.format(
                    stringProvider.getString(R.string.dieta_item_meals_multi),
                    meals.toString()
                )
                else -> String.format(
                    stringProvider.getString(R.string.dieta_item_meals_zero),
                    meals.toString()
                )
            }
        }
    }
}
