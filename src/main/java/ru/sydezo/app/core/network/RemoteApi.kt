/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds the implementation. Each
 * suspend function is one request: its relative path is resolved against the configured base URL,
 * and the response is decoded into the declared type. Most calls wrap their data in BaseEntity and
 * some return BaseNullEntity, while calls with no return type discard the body. A non-success HTTP
 * status makes the suspend call throw instead of returning. Multipart calls send each argument as
 * a form part, and the rest pass ids and filters in the path, the query or a serialized body.
 */
package ru.sydezo.app.core.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.entity.base.BaseNullEntity
import ru.sydezo.app.core.network.dto.request.chat.ChatDialogReadRequestDto
import ru.sydezo.app.core.network.dto.request.course.CourseChangePlaceRequestDto
import ru.sydezo.app.core.network.dto.request.payment.PaymentOrderRequestDto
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

/**
 * The backend's Retrofit interface; every call goes through RemoteDataSourceImpl.
 */
@Suppress("TooManyFunctions")
interface RemoteApi {

    /**
     * Credentials go as two multipart text parts named email and password. Nothing is returned, so
     * the caller only learns of success or a thrown error.
     */
    @Multipart
    @POST("login")
    suspend fun signIn(@Part("email") email: RequestBody, @Part("password") password: RequestBody)

    /**
     * Posts with no body; only the status matters.
     */
    @POST("api/cabinet/logout")
    suspend fun logout()

    /**
     * Sends one part, email, to a path outside api/cabinet, like login.
     */
    @Multipart
    @POST("pass_recovery")
    suspend fun resetPassword(@Part("email") email: RequestBody)

    /**
     * The push token travels in a part named firebase_token.
     */
    @Multipart
    @POST("api/cabinet/profile/firebase")
    suspend fun setFirebaseToken(@Part("firebase_token") token: RequestBody)

    /**
     * Same GET as updateMenu, but this call decodes the body as CabinetCheckDto.
     */
    @GET("api/cabinet/init")
    suspend fun initAsync(): BaseEntity<CabinetCheckDto>

    /**
     * Repeats the init request of initAsync and reads the body as MainMenuDto, so one endpoint
     * feeds two models.
     */
    @GET("api/cabinet/init")
    suspend fun updateMenu(): BaseEntity<MainMenuDto>

    @GET("api/cabinet/profile/notifications")
    suspend fun getNotification(): BaseEntity<List<NotificationDto>>

    /**
     * Plural path with no parameter, unlike clearNotificationById, which names one notification.
     */
    @DELETE("api/cabinet/profile/notifications")
    suspend fun clearNotification(): BaseNullEntity

    /**
     * The id goes in the query string of the singular notification path.
     */
    @DELETE("api/cabinet/profile/notification")
    suspend fun clearNotificationById(@Query("id") id: Long): BaseNullEntity

    /**
     * The hash fills a path segment after email_verification_api/ and is URL-encoded by Retrofit.
     */
    @POST("email_verification_api/{hash}")
    suspend fun profileEmailVerification(@Path("hash") hash: String)

    /**
     * A MultipartBody.Part carries its own name and headers, so Part takes no name here.
     */
    @Multipart
    @POST("api/cabinet/profile/avatar")
    suspend fun profileChangeAvatar(@Part photo: MultipartBody.Part): BaseEntity<ProfileAvatarDto>

    @DELETE("api/cabinet/profile/avatar")
    suspend fun profileDeleteAvatar()

    /**
     * Old and new passwords are separate text parts, and the response is decoded straight into
     * ProfileChangePasswordDto with no BaseEntity around it.
     */
    @Multipart
    @POST("api/cabinet/profile/password")
    suspend fun profileChangePassword(
        @Part("old_password") oldPassword: RequestBody,
        @Part("new_password") newPassword: RequestBody
    ): ProfileChangePasswordDto

    @POST("api/main/profile/remove")
    suspend fun profileDeleteMyData()

    /**
     * Each map key becomes a part name with its RequestBody as content. JvmSuppressWildcards keeps
     * the Java parameter type free of wildcards, which Retrofit rejects. The response is the same
     * CabinetCheckDto shape that initAsync returns.
     */
    @Multipart
    @POST("api/cabinet/profile/edit")
    suspend fun profileEdit(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): BaseEntity<CabinetCheckDto>

    @GET("api/chat/")
    suspend fun getChatList(): BaseEntity<ChatCommonDto>

    /**
     * The channel fills the path segment. A null lastMessageId leaves last_id out of the query
     * entirely, since Retrofit skips null query values.
     */
    @GET("api/chat/{channel}/")
    suspend fun getDialogMessages(
        @Path("channel") channel: String,
        @Query("last_id") lastMessageId: Long?
    ): BaseEntity<List<ChatMessageLastDto>>

    /**
     * Text fields come as named parts from the map, and each photo is its own prebuilt part; an
     * empty photos list adds no file parts. The server answers with the stored message.
     */
    @Multipart
    @POST("api/chat/send")
    suspend fun chatSendMessage(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part photos: List<@JvmSuppressWildcards MultipartBody.Part>
    ): BaseEntity<ChatMessageLastDto>

    /**
     * Read marks go as a serialized body rather than multipart.
     */
    @POST("api/chat/mark")
    suspend fun chatReadMessages(@Body body: ChatDialogReadRequestDto)

    /**
     * The only diet call on a v2 path.
     */
    @GET("api/v2/dieta/info")
    suspend fun getDieta(): BaseEntity<DietaBaseDto>

    /**
     * The search text is sent as q and URL-encoded.
     */
    @GET("api/dieta/search")
    suspend fun dietaSearch(@Query("q") query: String): BaseEntity<List<DietaSearchFoodDto>>

    @POST("api/dieta/change_type_dieta/{id}")
    suspend fun changeDietaType(@Path("id") id: Long): BaseNullEntity

    /**
     * Returns a DietaDownloadDto holding a url rather than the file itself; the id picks the week.
     */
    @POST("api/dieta/download_week_receipts/{id}")
    suspend fun downloadDietaWeek(@Path("id") id: Long): BaseEntity<DietaDownloadDto>

    /**
     * Same shape as downloadDietaWeek, on the products path.
     */
    @POST("api/dieta/download_week_products/{id}")
    suspend fun downloadDietaWeekProducts(@Path("id") id: Long): BaseEntity<DietaDownloadDto>

    @GET("api/contest/")
    suspend fun getContest(): BaseEntity<ContestBaseDto>

    /**
     * Three non-null photo parts are required, alongside the text fields from the map.
     */
    @Multipart
    @POST("api/contest/report")
    suspend fun addContestReport(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part side: MultipartBody.Part,
        @Part front: MultipartBody.Part,
        @Part back: MultipartBody.Part
    )

    @POST("api/contest/refuse")
    suspend fun contestRefuse()

    /**
     * All four values are RequestBody parts, so the caller encodes even the rating as a part body.
     */
    @Multipart
    @POST("api/rateapp/send")
    suspend fun sendRateapp(
        @Part("app_rating") appRating: RequestBody,
        @Part("app_suggestions") appSuggestions: RequestBody,
        @Part("app_type") appType: RequestBody,
        @Part("tour") tour: RequestBody
    )

    @GET("api/feedback/categories")
    suspend fun getFeedbackCategories(): BaseEntity<FeedbacksDto>

    /**
     * The Kotlin names differ from the wire names: topicId is sent as category and userName as
     * name.
     */
    @Multipart
    @POST("api/feedback/send")
    suspend fun sendFeedback(
        @Part("category") topicId: RequestBody,
        @Part("name") userName: RequestBody,
        @Part("email") email: RequestBody,
        @Part("message") message: RequestBody
    )

    @GET("api/articles/categories")
    suspend fun getArticlesCategories(): BaseEntity<ArticleCategoriesDto>

    /**
     * Every map entry becomes a query parameter, and each Any value is sent in its string form.
     * Retrofit throws on a null key or value.
     */
    @GET("api/articles/articles")
    suspend fun getArticles(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseEntity<ArticlesDto>

    /**
     * Takes the same kind of query map as getArticles.
     */
    @GET("api/articles/favorites")
    suspend fun getFavoriteArticles(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseEntity<ArticlesDto>

    @GET("api/articles/detail/{id}")
    suspend fun getArticle(@Path("id") articleId: Long): BaseEntity<ArticleDetailResultDto>

    /**
     * Like and unlike are separate POST paths keyed by the article id, with no body and no result.
     */
    @POST("api/articles/like/{id}")
    suspend fun favoriteArticleLike(@Path("id") articleId: Long)

    @POST("api/articles/unlike/{id}")
    suspend fun favoriteArticleUnlike(@Path("id") articleId: Long)

    @GET("api/faqs/categories")
    suspend fun getFaqCategoriesAsync(): BaseEntity<FaqCategoriesDto>

    /**
     * The category id goes in the query string.
     */
    @GET("api/faqs/faqs")
    suspend fun getFaqAsync(@Query("category") categoryId: Long): BaseEntity<FaqsDto>

    @GET("api/dynamics/list")
    suspend fun getDynamics(): BaseEntity<DynamicsBaseDto>

    @DELETE("api/dynamics/delete/{id}")
    suspend fun deleteDynamics(@Path("id") id: Long): BaseNullEntity

    @Multipart
    @POST("api/dynamics/create")
    suspend fun addDynamicReport(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part photos: List<@JvmSuppressWildcards MultipartBody.Part>
    )

    /**
     * Sends the same parts as addDynamicReport, plus the report id in the path.
     */
    @Multipart
    @POST("api/dynamics/update/{id}")
    suspend fun updateDynamicReport(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part photos: List<@JvmSuppressWildcards MultipartBody.Part>,
        @Path("id") id: Long
    )

    /**
     * The order is serialized as a body, using the SerializedName field names of
     * PaymentOrderRequestDto.
     */
    @POST("api/landing/buy")
    suspend fun generateOrderId(@Body body: PaymentOrderRequestDto): BaseEntity<PaymentOrderDto>

    /**
     * The Kotlin parameter purchase is sent as the receipt query parameter.
     */
    @GET("api/landing/order_status")
    suspend fun checkPaymentStatus(@Query("receipt") purchase: String): BaseEntity<PaymentDetailsDto>

    /**
     * userPackId fills the id segment of the frost path.
     */
    @GET("api/main/profile/frost/{id}")
    suspend fun getFreezeInfo(@Path("id") userPackId: Long): BaseEntity<CourseFreezeDto>

    @GET("api/v2/main/index")
    suspend fun getMainCourses(): BaseEntity<MainCourseDto>

    @GET("api/courses/main")
    suspend fun getCoursesList(): BaseEntity<List<CourseListDto>>

    @Multipart
    @POST("api/main/profile")
    suspend fun activateCourse(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>)

    @GET("api/main/profile/v2/{id}")
    suspend fun getCourseDetail(@Path("id") courseId: Long): BaseEntity<CourseDetailDto>

    @GET("api/courses/weeks/{id}")
    suspend fun getCourseProgramDetail(@Path("id") courseId: Long): BaseEntity<CourseProgramDto>

    /**
     * courseId is bound to the user_pack_id segment, and the new place goes in the body.
     */
    @POST("api/courses/change/{user_pack_id}")
    suspend fun changeCourseProgramPlace(
        @Path("user_pack_id") courseId: Long,
        @Body body: CourseChangePlaceRequestDto
    ): BaseNullEntity

    /**
     * Freeze and unfreeze share the multipart map shape, and both answer with BaseNullEntity.
     */
    @Multipart
    @POST("api/main/profile/frost")
    suspend fun freezeCourse(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): BaseNullEntity

    @Multipart
    @POST("api/main/profile/unfrost")
    suspend fun unfreezeCourse(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): BaseNullEntity

    /**
     * POST and GET on the same session path: the state is written as TrainingSaveRequestDto and
     * read back in that same type by getTrainingState.
     */
    @POST("api/courses/session")
    suspend fun saveTrainingState(@Body body: TrainingSaveRequestDto): BaseNullEntity

    @GET("api/courses/session")
    suspend fun getTrainingState(): BaseEntity<TrainingSaveRequestDto>

    /**
     * Same drill_day path as getTrainingDetail, but the POST sends results and returns
     * TrainingFinishedDto, the type getTrainingReport also returns.
     */
    @POST("api/courses/drill_day/{day_id}")
    suspend fun finishTraining(
        @Body body: TrainingFinishedRequestDto,
        @Path("day_id") dayId: Long
    ): BaseEntity<TrainingFinishedDto>

    @GET("api/courses/result/{day_id}")
    suspend fun getTrainingReport(@Path("day_id") dayId: Long): BaseEntity<TrainingFinishedDto>

    @GET("api/courses/drill_day/{day_id}")
    suspend fun getTrainingDetail(@Path("day_id") id: Long): BaseEntity<TrainingDto>

    /**
     * demoDay and platform are both sent as query parameters.
     */
    @GET("api/store/index")
    suspend fun getShop(@Query("demoDay") demoDay: Int, @Query("platform") platform: String): BaseEntity<List<ShopDto>>
}
