/*
 * Gathers the app's destinations in one object as Cicerone FragmentScreen factories, along with a
 * set of string name constants. Each function takes the data a destination needs and returns a new
 * FragmentScreen. The screen holds a lambda that builds the fragment, so no fragment exists until
 * a navigator executes the screen inside a command. Arguments are captured by that lambda and
 * handed to the fragment's newInstance factory, or the fragment's no-argument constructor is used
 * when it needs no input. The object keeps no mutable state, so these functions can be called in
 * any order and from any caller.
 */
package ru.sydezo.app.presentationlayer.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.sydezo.app.core.model.ShopMode
import ru.sydezo.app.core.model.course.CourseFormCompleteModel
import ru.sydezo.app.core.model.dieta.DietaType
import ru.sydezo.app.core.model.shop.ShopModel
import ru.sydezo.app.presentationlayer.ui.articles.ArticleDetailFragment
import ru.sydezo.app.presentationlayer.ui.articles.ArticlesFragment
import ru.sydezo.app.presentationlayer.ui.authorization.AuthorizationErrorFragment
import ru.sydezo.app.presentationlayer.ui.authorization.AuthorizationFragment
import ru.sydezo.app.presentationlayer.ui.base.TabContainerFragment
import ru.sydezo.app.presentationlayer.ui.base.WebViewViewerFragment
import ru.sydezo.app.presentationlayer.ui.chats.ChatDialogFragment
import ru.sydezo.app.presentationlayer.ui.chats.ChatsFragment
import ru.sydezo.app.presentationlayer.ui.course.CourseFormCompleteFragment
import ru.sydezo.app.presentationlayer.ui.course.CourseFormFragment
import ru.sydezo.app.presentationlayer.ui.course.CourseFreezeFragment
import ru.sydezo.app.presentationlayer.ui.course.CourseSplashFragment
import ru.sydezo.app.presentationlayer.ui.course_program.CourseProgramChangePlaceFragment
import ru.sydezo.app.presentationlayer.ui.course_program.CourseProgramFragment
import ru.sydezo.app.presentationlayer.ui.course_program.CourseProgramWebViewFragment
import ru.sydezo.app.presentationlayer.ui.courses_list.CoursesListFragment
import ru.sydezo.app.presentationlayer.ui.dieta.DietaChangeTypeFragment
import ru.sydezo.app.presentationlayer.ui.dieta.DietaDetailFragment
import ru.sydezo.app.presentationlayer.ui.dieta.DietaFragment
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicReportCreateFragment
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicReportUpdateFragment
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicViewTabsFragment
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicsFragment
import ru.sydezo.app.presentationlayer.ui.faq.FaqFragment
import ru.sydezo.app.presentationlayer.ui.feedback.FeedbackFragment
import ru.sydezo.app.presentationlayer.ui.main.MainFragment
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment
import ru.sydezo.app.presentationlayer.ui.notification.NotificationFragment
import ru.sydezo.app.presentationlayer.ui.payments.PaymentsSuccessFragment
import ru.sydezo.app.presentationlayer.ui.photo.PhotoViewFragment
import ru.sydezo.app.presentationlayer.ui.profile.ProfileChangePasswordFragment
import ru.sydezo.app.presentationlayer.ui.profile.ProfileFragment
import ru.sydezo.app.presentationlayer.ui.shop.ShopBuyFragment
import ru.sydezo.app.presentationlayer.ui.shop.ShopCourseInformationFragment
import ru.sydezo.app.presentationlayer.ui.shop.ShopFragment
import ru.sydezo.app.presentationlayer.ui.training.TrainingFinishedFragment
import ru.sydezo.app.presentationlayer.ui.training.TrainingFragment
import ru.sydezo.app.presentationlayer.ui.training.TrainingRelaxFragment
import ru.sydezo.app.presentationlayer.ui.training.TrainingReportFragment
import ru.sydezo.app.presentationlayer.ui.training.TrainingStartFragment

object Screens {

    /**
     * Built through the plain constructor, so the fragment starts with no arguments.
     */
    fun navigatorScreen() =
        FragmentScreen { NavigatorFragment() }

    /**
     * All five values, including a required shopMode with no default, are forwarded positionally
     * in declaration order.
     */
    fun paymentsSuccessScreen(
        userName: String,
        courseName: String,
        email: String,
        period: Int,
        shopMode: ShopMode
    ) =
        FragmentScreen {
            PaymentsSuccessFragment.newInstance(userName, courseName, email, period, shopMode)
        }

    /**
     * Each call yields a distinct screen object, so executing two screens made with the same
     * screenName still produces two separate TabContainerFragment instances.
     */
    fun TabScreen(screenName: String) =
        FragmentScreen { TabContainerFragment.newInstance(screenName) }

    /**
     * These are const vals, so their values are inlined into every caller at compile time, and
     * changing one means recompiling the code that uses it.
     */
    const val MainScreenKey = "MainScreen"

    const val ArticlesScreenKey = "ArticlesScreen"
    const val DynamicsScreenKey = "DynamicsScreenKey"
    const val ChatsScreenKey = "ChatsScreen"
    const val NotificationScreenKey = "NotificationScreen"

    /**
     * A second group of name constants, declared in the same way as the group above.
     */
    const val FoodScreenKey = "FoodScreen"
    const val TrainingsScreenKey = "TrainingsScreen"
    const val ShopScreenKey = "ShopScreen"
    const val CompetitionScreenKey = "CompetitionScreen"

    fun NotificationScreen() =
        FragmentScreen { NotificationFragment.newInstance() }

    fun MainScreen() =
        FragmentScreen { MainFragment.newInstance() }

    fun CoursesListScreen() =
        FragmentScreen { CoursesListFragment.newInstance() }

    /**
     * The parameter order differs from the fragment factory's order: userPackId goes first and
     * courseId last, so a call like (5, 12, "Yoga") reaches the fragment as (12, "Yoga", 5).
     */
    fun CourseProgramScreen(courseId: Long, userPackId: Long, courseName: String) =
        FragmentScreen {
            CourseProgramFragment.newInstance(
                userPackId,
                courseName,
                courseId
            )
        }

    /**
     * The four values pass through unchanged and in the same order to the change-place fragment.
     */
    fun CourseProgramChangePlaceScreen(
        courseId: Long,
        placeType: String,
        leftText: String,
        rightText: String
    ) =
        FragmentScreen {
            CourseProgramChangePlaceFragment.newInstance(
                courseId,
                placeType,
                leftText,
                rightText
            )
        }

    fun CourseProgramWebViewScreen(content: String) =
        FragmentScreen { CourseProgramWebViewFragment.newInstance(content) }

    /**
     * Six values, two of them Long ids, are passed in the order they are declared, so swapping
     * courseId and dayId at a call site would compile silently.
     */
    fun TrainingStartScreen(
        workoutPath: String,
        courseName: String,
        courseId: Long,
        dayId: Long,
        trainingNumber: String,
        trainingTitle: String
    ) =
        FragmentScreen {
            TrainingStartFragment.newInstance(
                workoutPath,
                courseName,
                courseId,
                dayId,
                trainingNumber,
                trainingTitle
            )
        }
    
    fun TrainingScreen() =
        FragmentScreen { TrainingFragment.newInstance() }

    fun TrainingRelaxScreen() =
        FragmentScreen { TrainingRelaxFragment.newInstance() }

    /**
     * This uses the fragment's argument-free newInstance, whereas TrainingFinishedReportScreen
     * below calls an overload that also carries the day, training number and aim.
     */
    fun TrainingFinishedScreen() =
        FragmentScreen { TrainingFinishedFragment.newInstance() }

    fun TrainingFinishedReportScreen(dayId: Long, trainingNumber: String, trainingAim: String) =
        FragmentScreen { TrainingFinishedFragment.newInstance(dayId, trainingNumber, trainingAim) }

    fun TrainingReportScreen(dayId: Long) =
        FragmentScreen { TrainingReportFragment.newInstance(dayId) }

    fun DietaScreen() =
        FragmentScreen { DietaFragment.newInstance() }

    /**
     * The lambda captures the list reference, not a snapshot, so any change the caller makes to
     * this ArrayList before navigation runs is what the fragment receives.
     */
    fun DietaChangeTypeScreen(listOfTypes: ArrayList<DietaType>, currentTypeId: Long) =
        FragmentScreen {
            DietaChangeTypeFragment.newInstance(
                listOfTypes,
                currentTypeId
            )
        }

    /**
     * selectedId is nullable and goes to the fragment as is, so null is a valid input here.
     */
    fun DietaDetailScreen(
        weekNumber: Long,
        dayId: Long,
        selectedId: Long?
    ) =
        FragmentScreen {
            DietaDetailFragment.newInstance(weekNumber, dayId, selectedId)
        }

    fun ArticlesScreen() =
        FragmentScreen { ArticlesFragment.newInstance() }

    fun ArticleDetailScreen(articleId: Long, imageUrl: String) =
        FragmentScreen { ArticleDetailFragment.newInstance(articleId, imageUrl) }

    /**
     * Callers that omit shopMode get ShopMode.STANDARD, and this default applies only here, not in
     * paymentsSuccessScreen.
     */
    fun ShopScreen(shopMode: ShopMode = ShopMode.STANDARD) =
        FragmentScreen { ShopFragment.newInstance(shopMode) }

    /**
     * isGuest defaults to false, so a plain ShopCourseInfoScreen(model) call opens the non-guest
     * variant.
     */
    fun ShopCourseInfoScreen(model: ShopModel, isGuest: Boolean = false) =
        FragmentScreen {
            ShopCourseInformationFragment.newInstance(model, isGuest)
        }

    fun ShopBuyScreen(shopModel: ShopModel) =
        FragmentScreen { ShopBuyFragment.newInstance(shopModel) }

    fun DynamicsScreen() =
        FragmentScreen { DynamicsFragment.newInstance() }

    fun DynamicReportCreateScreen() =
        FragmentScreen { DynamicReportCreateFragment.newInstance() }

    /**
     * The id list and activeIndex are forwarded together, with no check here that the index lies
     * within the list's bounds.
     */
    fun DynamicViewTabsScreen(dynamicIds: List<Long>, activeIndex: Int) =
        FragmentScreen { DynamicViewTabsFragment.newInstance(dynamicIds, activeIndex) }

    fun DynamicReportUpdateScreen(dynamicId: Long) =
        FragmentScreen { DynamicReportUpdateFragment.newInstance(dynamicId) }

    fun ChatsScreen() =
        FragmentScreen { ChatsFragment.newInstance() }

    /**
     * adminImage may be null and is passed through without substitution.
     */
    fun ChatDialogScreen(dialogId: String, dialogName: String, adminImage: String?) =
        FragmentScreen {
            ChatDialogFragment.newInstance(dialogId, dialogName, adminImage)
        }

    /**
     * This group of fragments is created through constructors rather than newInstance, so none of
     * them receives arguments from these factories.
     */
    fun AuthorizationScreen() =
        FragmentScreen { AuthorizationFragment() }

    fun AuthorizationScreenError() =
        FragmentScreen { AuthorizationErrorFragment() }

    fun ProfileScreen() =
        FragmentScreen { ProfileFragment() }

    fun ProfileChangePasswordScreen() =
        FragmentScreen { ProfileChangePasswordFragment() }

    fun FaqScreen() =
        FragmentScreen { FaqFragment() }

    fun FeedbackScreen() =
        FragmentScreen { FeedbackFragment() }

    fun CourseFormScreen(courseId: Long, courseName: String) =
        FragmentScreen { CourseFormFragment.newInstance(courseId, courseName) }

    /**
     * The completed form model and the aim title are captured and delivered to the fragment's
     * factory as a pair.
     */
    fun courseFormCompleteScreen(data: CourseFormCompleteModel, aimTitle: String) =
        FragmentScreen {
            CourseFormCompleteFragment.newInstance(data, aimTitle)
        }

    fun CourseSplashScreen(blockTitle: String) =
        FragmentScreen { CourseSplashFragment.newInstance(blockTitle) }

    fun CourseFreezeScreen(userPackId: Long) =
        FragmentScreen { CourseFreezeFragment.newInstance(userPackId) }

    fun PhotoViewScreen(photoLink: String) =
        FragmentScreen { PhotoViewFragment.newInstance(photoLink) }

    /**
     * Both a numeric title and a string title are forwarded, so callers must provide both even if
     * the fragment uses only one of them.
     */
    fun WebViewViewerScreen(html: String, titleInt: Int, titleStr: String) =
        FragmentScreen { WebViewViewerFragment.newInstance(html, titleInt, titleStr) }
}
