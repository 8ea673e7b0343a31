/*
 * Turns a diet response into week models: map walks the weeks, mapDays builds each week's rows,
 * and getMeals words a day's meal count. Day names are loaded once, Monday first, when the mapper
 * is built, and the response's demo flag reaches every week.
 */
package ru.sydezo.app.presentationlayer.model.mapper.dieta

import android.text.Html
import ru.sydezo.app.R
import ru.sydezo.app.core.domainlayer.entity.BaseEntity
import ru.sydezo.app.core.presentationlayer.util.base.StringProvider
import ru.sydezo.app.domainlayer.entity.response.dieta.DietaBaseEntity
import ru.sydezo.app.domainlayer.entity.response.dieta.DietaDayEntity
import ru.sydezo.app.domainlayer.entity.response.dieta.DietaEntity
import ru.sydezo.app.domainlayer.entity.response.dieta.DietaWeekEntity
import ru.sydezo.app.common.utils.images.ImagesUtils
import ru.sydezo.app.presentationlayer.model.dieta.DietaCommonModel
import ru.sydezo.app.presentationlayer.model.dieta.DietaWeekModel

class DietaMapper(private val stringProvider: StringProvider, private val imagesUtils: ImagesUtils) {

    /**
     * mapDays reads this with dayNumber - 1, so day numbers must run from 1 (Monday) to 7
     * (Sunday).
     */
    private val days = arrayListOf(
        stringProvider.getString(R.string.monday),
        stringProvider.getString(R.string.tuesday),
        stringProvider.getString(R.string.wednesday),
        stringProvider.getString(R.string.thursday),
        stringProvider.getString(R.string.friday),
        stringProvider.getString(R.string.saturday),
        stringProvider.getString(R.string.sunday)
    )

    /**
     * Picks a plural string from the last two digits. A tens digit of 1 (11 to 14, or 112) gives
     * the zero form. Otherwise a last digit of 1 gives the one form (21), 2 to 4 give the multi
     * form (23), and anything else gives the zero form (0, 25).
     */
    private fun getMeals(count: Int): String {
        val dozens = count % 100 / 10
        if (dozens == 1) {
            return stringProvider.getString(R.string.dieta_item_meals_zero).format(count.toString())
        }
        return when (count % 10) {
            1 -> return stringProvider.getString(R.string.dieta_item_meals_one).format(count.toString())
            2, 3, 4 -> return stringProvider.getString(R.string.dieta_item_meals_multi).format(count.toString())
            else -> stringProvider.getString(R.string.dieta_item_meals_zero).format(count.toString())
        }
    }

    private fun mapDays(entity: DietaWeekEntity, isDemo: Boolean): List<DietaCommonModel> {
        val dietaCommonModel = ArrayList<DietaCommonModel>()
        // Days keep response order, and in demo mode every day but the first is flagged.
        // Descriptions lose their HTML markup, and the meal count is the size of typeTimesFood.
        entity.days.forEachIndexed { index, dayEntity ->
            dietaCommonModel.add(
                DietaCommonModel.DietaDayModel(
                    dayId = dayEntity.id,
                    photo = imagesUtils.getPhoto(dayEntity.photo),
                    dayName = days[dayEntity.dayNumber - 1],
                    description = Html.fromHtml(dayEntity.description).toString(),
                    mealPhrase = getMeals(dayEntity.typeTimesFood.size),
                    isDemoDay = isDemo && index != 0
                )
            )
        }
        // Basket and menu rows always close the list, even for a week with no days.
        dietaCommonModel.add(DietaCommonModel.DietaBasket(entity.weekNumber, isDemo))
        dietaCommonModel.add(DietaCommonModel.DietaMenu(entity.weekNumber, isDemo))
        return dietaCommonModel
    }

    /**
     * A missing result, dieta or week list gives an empty list, and a missing demo flag counts as
     * false.
     */
    fun map(dieta: BaseEntity<DietaBaseEntity>): List<DietaWeekModel> = dieta.result?.dieta?.weeks?.map {
        DietaWeekModel(
            id = it.id,
            weekName = stringProvider.getString(R.string.dieta_item_week).format(it.userWeekNumber),
            weekNumber = it.weekNumber,
            userWeekNumber = it.userWeekNumber,
            commonModel = mapDays(it, dieta.result?.dieta?.isDemoDay ?: false)
        )
    } ?: emptyList()
}
