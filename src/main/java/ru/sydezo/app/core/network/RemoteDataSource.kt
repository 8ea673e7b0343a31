/*
 * Declares the app's calls to its remote backend as suspend functions, grouped by feature: auth,
 * menu, profile, chat, diet, contest, feedback, articles, FAQ, dynamics, payments, courses,
 * training and shop. Most reads return a BaseEntity wrapping a response DTO, several writes return
 * BaseNullEntity, and the rest return Unit. A Unit call tells the caller only that it finished or
 * threw. Request DTOs go in and response DTOs come out. No signature exposes an HTTP type, so
 * callers depend only on this contract. Because each function is suspend, callers must be in a
 * coroutine or another suspend function.
 */
package ru.sydezo.app.core.network

import java.io.File

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.entity.base.BaseNullEntity
import ru.sydezo.app.core.network.dto.request.auth.SignInRequestDto
import ru.sydezo.app.core.network.dto.request.chat.ChatDialogMessageRequestDto
import ru.sydezo.app.core.network.dto.request.chat.ChatDialogReadRequestDto
import ru.sydezo.app.core.network.dto.request.contest.ContestReportRequestDto
import ru.sydezo.app.core.network.dto.request.course.CourseActivateRequestDto
import ru.sydezo.app.core.network.dto.request.dynamics.DynamicCreateReportRequestDto
import ru.sydezo.app.core.network.dto.request.dynamics.DynamicUpdateReportRequestDto
import ru.sydezo.app.core.network.dto.request.payment.PaymentOrderRequestDto
import ru.sydezo.app.core.network.dto.request.profile.ProfileEditRequestDto
import ru.sydezo.app.core.network.dto.request.training.TrainingFinishedRequestDto
import ru.sydezo.app.core.network.dto.request.training.TrainingSaveRequestDto
import ru.sydezo.app.core.network.dto.response.article.ArticleCategoriesDto
import ru.sydezo.app.core.network.dto.response.article.ArticleDetailResultDto
import ru.sydezo.app.core.network.dto.response.article.ArticlesDto
import ru.sydezo.app.core.network.dto.response.chat.ChatCommonDto
import ru.sydezo.app.core.network.dto.response.chat.ChatMessageLastDto
import ru.sydezo.app.core.network.dto.response.contest.ContestBaseDto
import ru.sydezo.app.core.network.dto.response.courses.CourseDetailDto
import ru.sydezo.app.core.network.dto.response.courses.CourseFreezeDto
import ru.sydezo.app.core.network.dto.response.courses.CourseListDto
import ru.sydezo.app.core.network.dto.response.courses.CourseProgramDto
import ru.sydezo.app.core.network.dto.response.dieta.DietaBaseDto
import ru.sydezo.app.core.network.dto.response.dieta.DietaDownloadDto
import ru.sydezo.app.core.network.dto.response.dieta.DietaSearchFoodDto
import ru.sydezo.app.core.network.dto.response.dynamics.DynamicsBaseDto
import ru.sydezo.app.core.network.dto.response.faq.FaqCategoriesDto
import ru.sydezo.app.core.network.dto.response.faq.FaqsDto
import ru.sydezo.app.core.network.dto.response.feedback.FeedbacksDto
import ru.sydezo.app.core.network.dto.response.init.CabinetCheckDto
import ru.sydezo.app.core.network.dto.response.init.MainMenuDto
import ru.sydezo.app.core.network.dto.response.main.MainCourseDto
import ru.sydezo.app.core.network.dto.response.notification.NotificationDto
import ru.sydezo.app.core.network.dto.response.payment.PaymentDetailsDto
import ru.sydezo.app.core.network.dto.response.payment.PaymentOrderDto
import ru.sydezo.app.core.network.dto.response.profile.ProfileAvatarDto
import ru.sydezo.app.core.network.dto.response.profile.ProfileChangePasswordDto
import ru.sydezo.app.core.network.dto.response.shop.ShopDto
import ru.sydezo.app.core.network.dto.response.training.TrainingDto
import ru.sydezo.app.core.network.dto.response.training.TrainingFinishedDto

interface RemoteDataSource {

    //Auth
    suspend fun signIn(
        signInRequestDto: SignInRequestDto
    )

    suspend fun resetPassword(
        email: String
    )

    /**
     * Takes the raw push token string and returns nothing, so the caller learns only that the call
     * finished and gets no stored value back.
     */
    suspend fun setFirebaseToken(
        token: String
    )


    //Main
    suspend fun init(): BaseEntity<CabinetCheckDto>


    //MainMenu
    suspend fun updateMenu(): BaseEntity<MainMenuDto>

    suspend fun getNotification(): BaseEntity<List<NotificationDto>>

    suspend fun clearNotification(): BaseNullEntity

    /**
     * Removes one notification by its Long id. clearNotification takes no id but returns the same
     * BaseNullEntity.
     */
    suspend fun clearNotificationById(id: Long): BaseNullEntity

    suspend fun logout()


    //Profile
    suspend fun profileEmailVerification(hash: String)

    suspend fun profileChangeAvatar(avatar: File): BaseEntity<ProfileAvatarDto>

    suspend fun profileDeleteAvatar()

    /**
     * Unlike the other reads, this returns the bare DTO rather than one wrapped in BaseEntity, so
     * there is no wrapper to unwrap here.
     */
    suspend fun profileChangePassword(
        oldPassword: String,
        newPassword: String
    ): ProfileChangePasswordDto

    suspend fun profileDeleteMyData()

    /**
     * Returns the same CabinetCheckDto payload as init, so callers can handle the edit result the
     * same way as an init result.
     */
    suspend fun profileEdit(
        profileEditRequestDto: ProfileEditRequestDto
    ): BaseEntity<CabinetCheckDto>


    //Chat
    suspend fun getChatList(): BaseEntity<ChatCommonDto>

    /**
     * The channel string selects the dialog, and lastMessageId may be null. The result is a list
     * of the same ChatMessageLastDto type that chatSendMessage returns for a single sent message.
     */
    suspend fun getDialogMessages(
        channel: String,
        lastMessageId: Long?
    ): BaseEntity<List<ChatMessageLastDto>>

    suspend fun chatSendMessage(
        chatDialogMessageRequestDto: ChatDialogMessageRequestDto
    ): BaseEntity<ChatMessageLastDto>

    suspend fun chatReadMessages(
        chatDialogReadRequestDto: ChatDialogReadRequestDto
    )


    //Dieta
    suspend fun getDieta(): BaseEntity<DietaBaseDto>

    suspend fun dietaSearch(query: String): BaseEntity<List<DietaSearchFoodDto>>

    suspend fun changeDietaType(id: Long): BaseNullEntity

    /**
     * This and downloadDietaWeekProducts both take a Long id and return DietaDownloadDto, so one
     * handler can process either result.
     */
    suspend fun downloadDietaWeek(id: Long): BaseEntity<DietaDownloadDto>

    suspend fun downloadDietaWeekProducts(id: Long): BaseEntity<DietaDownloadDto>


    //Contest
    suspend fun getContest(): BaseEntity<ContestBaseDto>

    suspend fun addContestReport(
        contestReportRequestDto: ContestReportRequestDto
    )

    suspend fun contestRefuse()


    //About
    suspend fun sendRateapp(
        rate: Int,
        suggestions: String
    )


    //Feedback
    suspend fun getFeedbackCategories(): BaseEntity<FeedbacksDto>

    suspend fun sendFeedback(
        topicId: Long,
        userName: String,
        email: String,
        message: String
    )


    //Articles
    suspend fun getArticlesCategories(): BaseEntity<ArticleCategoriesDto>

    /**
     * Filters are passed as an untyped Map<String, Any>, so the compiler does not check a
     * misspelled key or a value of the wrong type.
     */
    suspend fun getArticles(
        map: Map<String, Any>
    ): BaseEntity<ArticlesDto>

    /**
     * Takes the same untyped filter map and returns the same ArticlesDto as getArticles, so the
     * two lists can share parsing and display code.
     */
    suspend fun getFavoriteArticles(
        map: Map<String, Any>
    ): BaseEntity<ArticlesDto>

    suspend fun getArticle(articleId: Long): BaseEntity<ArticleDetailResultDto>

    /**
     * Adding and removing a favourite both return Unit, so the server's resulting favourite state
     * does not come back to the caller.
     */
    suspend fun favoriteArticleAdd(
        articleId: Long
    )

    suspend fun favoriteArticleRemove(
        articleId: Long
    )


    //FAQ
    suspend fun getFaqCategories(): BaseEntity<FaqCategoriesDto>

    suspend fun getFaq(categoryId: Long): BaseEntity<FaqsDto>


    //Dynamics
    suspend fun getDynamics(): BaseEntity<DynamicsBaseDto>

    suspend fun deleteDynamics(id: Long): BaseNullEntity

    suspend fun addDynamicReport(
        dynamicCreateReportRequestDto: DynamicCreateReportRequestDto
    )

    suspend fun updateDynamics(
        dynamicUpdateReportRequestDto: DynamicUpdateReportRequestDto
    )


    //Pay
    suspend fun generateOrderId(
        paymentOrderRequestDto: PaymentOrderRequestDto
    ): BaseEntity<PaymentOrderDto>

    /**
     * Identifies the purchase by a String, whereas most other lookups here take a Long id.
     */
    suspend fun checkPaymentStatus(purchase: String): BaseEntity<PaymentDetailsDto>


    //Course
    suspend fun getCourseFreezeInfo(userPackId: Long): BaseEntity<CourseFreezeDto>

    suspend fun getMainCourses(): BaseEntity<MainCourseDto>

    suspend fun getCoursesList(): BaseEntity<List<CourseListDto>>

    suspend fun activateCourse(
        courseActivateRequestDto: CourseActivateRequestDto
    )

    suspend fun getCourseDetail(courseId: Long): BaseEntity<CourseDetailDto>

    suspend fun getCourseProgramDetail(courseId: Long): BaseEntity<CourseProgramDto>

    /**
     * place is a free String, so its type puts no limit on which values may be passed.
     */
    suspend fun changeCourseProgramPlace(
        courseId: Long,
        place: String
    ): BaseNullEntity

    /**
     * Freeze info, freeze and unfreeze are keyed by userPackId, while the detail and program calls
     * take courseId. Both are plain Long parameters, so the compiler does not catch a swap.
     * freezeCourse returns Unit, but unfreezeCourse returns BaseNullEntity.
     */
    suspend fun freezeCourse(
        userPackId: Long,
        days: Long
    )

    suspend fun unfreezeCourse(userPackId: Long): BaseNullEntity

    /**
     * State is saved as a TrainingSaveRequestDto, and getTrainingState returns that same type
     * inside BaseEntity. What is saved and what is read back therefore share one shape.
     */
    suspend fun saveTrainingState(
        trainingSaveRequestDto: TrainingSaveRequestDto
    ): BaseNullEntity

    suspend fun getTrainingState(): BaseEntity<TrainingSaveRequestDto>

    /**
     * finishTraining and getTrainingReport both yield TrainingFinishedDto for a dayId, so a report
     * fetched later has the same shape as the finish response.
     */
    suspend fun finishTraining(
        trainingFinishedRequestDto: TrainingFinishedRequestDto,
        dayId: Long
    ): BaseEntity<TrainingFinishedDto>

    suspend fun getTrainingReport(dayId: Long): BaseEntity<TrainingFinishedDto>

    /**
     * Takes a training id, which is a separate parameter from the dayId used by finishTraining and
     * getTrainingReport.
     */
    suspend fun getTrainingDetail(id: Long): BaseEntity<TrainingDto>


    //Shop
    suspend fun getShop(demoDay: Int): BaseEntity<List<ShopDto>>


}
