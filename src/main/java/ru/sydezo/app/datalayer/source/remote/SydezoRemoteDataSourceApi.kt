/*
 * Declares the Retrofit endpoints the app calls on its backend, each a relative path resolved
 * against the base URL of the Retrofit instance that builds it. Most typed replies are wrapped in
 * BaseEntity, which carries a result and an optional error; calls that read no payload are typed
 * BaseNullEntity. Several routes are declared twice under one path, once returning kotlinx
 * Deferred for coroutine callers and once with the v or b type, so both call styles reach the same
 * server route. Form uploads use multipart bodies built from named RequestBody parts, @PartMap
 * field maps and unnamed MultipartBody.Part files.
 */
package ru.sydezo.app.datalayer.source.remote

import g.a.b
import g.a.v

import kotlinx.coroutines.Deferred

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

import ru.sydezo.app.core.domainlayer.entity.BaseEntity
import ru.sydezo.app.domainlayer.entity.DataEntity
import ru.sydezo.app.domainlayer.entity.request.chats.ChatDialogReadRequestEntity
import ru.sydezo.app.domainlayer.entity.request.course.CourseChangePlaceRequest
import ru.sydezo.app.domainlayer.entity.request.payment.PaymentOrderRequestEntity
import ru.sydezo.app.domainlayer.entity.request.profile.ProfileFastSecretAuthRequestEntity
import ru.sydezo.app.domainlayer.entity.request.training.TrainingFinishedRequestEntity
import ru.sydezo.app.domainlayer.entity.request.training.TrainingSaveRequestEntity
import ru.sydezo.app.domainlayer.entity.response.BaseNullEntity
import ru.sydezo.app.domainlayer.entity.response.article.ArticleCategoriesEntity
import ru.sydezo.app.domainlayer.entity.response.article.ArticleDetailResult
import ru.sydezo.app.domainlayer.entity.response.article.ArticlesEntity
import ru.sydezo.app.domainlayer.entity.response.chat.ChatCommonEntity
import ru.sydezo.app.domainlayer.entity.response.chat.ChatMessageLastEntity
import ru.sydezo.app.domainlayer.entity.response.contest.ContestBaseEntity
import ru.sydezo.app.domainlayer.entity.response.courses.CourseListEntity
import ru.sydezo.app.domainlayer.entity.response.courses.CourseProgramEntity
import ru.sydezo.app.domainlayer.entity.response.dieta.DietaBaseEntity
import ru.sydezo.app.domainlayer.entity.response.dieta.DietaDownloadEntity
import ru.sydezo.app.domainlayer.entity.response.dieta.DietaSearchFoodEntity
import ru.sydezo.app.domainlayer.entity.response.dynamics.DynamicsBaseEntity
import ru.sydezo.app.domainlayer.entity.response.faq.FaqCategoriesEntity
import ru.sydezo.app.domainlayer.entity.response.faq.FaqsEntity
import ru.sydezo.app.domainlayer.entity.response.feedback.FeedbacksEntity
import ru.sydezo.app.domainlayer.entity.response.init.CabinetCheckEntity
import ru.sydezo.app.domainlayer.entity.response.init.FastSecretAuthEntity
import ru.sydezo.app.domainlayer.entity.response.init.MainMenuEntity
import ru.sydezo.app.domainlayer.entity.response.main.CourseDetailEntity
import ru.sydezo.app.domainlayer.entity.response.main.CourseFreezeEntity
import ru.sydezo.app.domainlayer.entity.response.main.MainCourseEntity
import ru.sydezo.app.domainlayer.entity.response.notification.NotificationEntity
import ru.sydezo.app.domainlayer.entity.response.payment.PaymentOrder
import ru.sydezo.app.domainlayer.entity.response.payment.PaymentStatusEntity
import ru.sydezo.app.domainlayer.entity.response.profile.ProfileAvatarEntity
import ru.sydezo.app.domainlayer.entity.response.profile.ProfileChangePasswordEntity
import ru.sydezo.app.domainlayer.entity.response.shop.ShopEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingEntity
import ru.sydezo.app.domainlayer.entity.response.training.TrainingFinishedEntity

/**
 * Retrofit turns each annotated method into an HTTP call. The paths have no leading slash, so they
 * append to the base URL's path instead of replacing it.
 */
interface SydezoRemoteDataSourceApi {

    @GET("")
    fun getData(): v<List<DataEntity>>

    /**
     * Coroutine variant of init below. Both hit api/cabinet/init and parse the reply as
     * CabinetCheckEntity.
     */
    @GET("api/cabinet/init")
    fun initAsync(): Deferred<BaseEntity<CabinetCheckEntity?>?>

    @GET("api/cabinet/init")
    fun init(): v<BaseEntity<CabinetCheckEntity?>?>

    /**
     * Uses the same api/cabinet/init route as init, but the reply is deserialized into
     * MainMenuEntity instead of CabinetCheckEntity.
     */
    @GET("api/cabinet/init")
    fun updateMenu(): v<BaseEntity<MainMenuEntity?>?>

    /**
     * The category id goes into the query string, for example category=3 gives
     * api/faqs/faqs?category=3.
     */
    @GET("api/faqs/faqs")
    fun getFaqAsync(@Query("category") category: Long): Deferred<BaseEntity<FaqsEntity?>?>

    @GET("api/faqs/categories")
    fun getFaqCategoriesAsync(): Deferred<BaseEntity<FaqCategoriesEntity?>?>

    /**
     * Sends the token as a multipart form field named firebase_token. Retrofit leaves a null part
     * out of the form.
     */
    @POST("api/cabinet/profile/firebase")
    @Multipart
    fun setFirebaseToken(@Part("firebase_token") firebaseToken: RequestBody?): v<BaseNullEntity>

    /**
     * The key is substituted into the path and URL-encoded, so a slash inside it becomes %2F
     * rather than a new path segment.
     */
    @POST("email_verification_api/{hash}")
    fun profileEmailVerification(@Path("hash") verificationKey: String): v<BaseNullEntity>

    /**
     * Both values go as query parameters, for example demoDay=2 yields ?demoDay=2&platform=... on
     * the request. The list result may be null.
     */
    @GET("api/store/index")
    fun getShopAsync(
        @Query("demoDay") demoDay: Int, @Query("platform") platform: String
    ): Deferred<BaseEntity<List<ShopEntity>?>?>

    /**
     * Unlike most calls here, both the wrapper and its payload are declared non-null.
     */
    @GET("api/fatsecret/oauth/url")
    fun fastSecretAuthUrlAsync(): Deferred<BaseEntity<FastSecretAuthEntity>>

    /**
     * The request entity is serialized into the request body by the converter the Retrofit
     * instance was built with.
     */
    @POST("api/fatsecret/oauth")
    fun fastSecretAuthAsync(@Body secretKey: ProfileFastSecretAuthRequestEntity): Deferred<BaseNullEntity>

    /**
     * Disconnects through a DELETE with no parameters.
     */
    @DELETE("api/fatsecret/logout")
    fun fastSecretDisable(): b

    @GET("api/contest/")
    fun getContest(): v<BaseEntity<ContestBaseEntity>>

    /**
     * Sends a POST with no body or parameters.
     */
    @POST("api/contest/refuse")
    fun contestRefuse(): b

    /**
     * Text fields travel through the part map, with each key becoming a form field name. The three
     * photos are separate file parts, and a null photo part is omitted.
     */
    @Multipart
    @POST("api/contest/report")
    fun addContestReport(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody?>,
        @Part profilePhoto: MultipartBody.Part?,
        @Part prevPhoto: MultipartBody.Part?,
        @Part nextPhoto: MultipartBody.Part?
    ): b

    @GET("api/dynamics/list")
    fun getDynamicsAsync(): Deferred<BaseEntity<DynamicsBaseEntity?>?>

    @Multipart
    @POST("api/dynamics/create")
    fun addDynamicReport(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody?>,
        @Part photos: List<@JvmSuppressWildcards MultipartBody.Part?>?
    ): b

    /**
     * Uses the same form layout as addDynamicReport, with the record id substituted into the path,
     * so id=15 posts to api/dynamics/update/15.
     */
    @Multipart
    @POST("api/dynamics/update/{id}")
    fun updateDynamicReport(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody?>,
        @Part photos: List<@JvmSuppressWildcards MultipartBody.Part?>?,
        @Path("id") id: Long
    ): b

    @DELETE("api/dynamics/delete/{id}")
    fun deleteDynamics(@Path("id") id: Long): b

    /**
     * Coroutine twin of deleteDynamics on the same DELETE route.
     */
    @DELETE("api/dynamics/delete/{id}")
    fun deleteDynamicsAsync(@Path("id") id: Long): Deferred<BaseNullEntity>


    //    Dieta
    @GET("api/v2/dieta/info")
    fun getDietaAsync(): Deferred<BaseEntity<DietaBaseEntity>>

    /**
     * The path id is the only input, and no body is sent with this POST.
     */
    @POST("api/dieta/change_type_dieta/{id}")
    fun changeDietaTypeAsync(@Path("id") id: Long): Deferred<BaseNullEntity>

    /**
     * The receipts and products downloads differ only in their path segment. Both parse a
     * DietaDownloadEntity.
     */
    @POST("api/dieta/download_week_receipts/{id}")
    fun downloadDietaWeekAsync(@Path("id") id: Long): Deferred<BaseEntity<DietaDownloadEntity>>

    @POST("api/dieta/download_week_products/{id}")
    fun downloadDietaWeekProductsAsync(@Path("id") id: Long): Deferred<BaseEntity<DietaDownloadEntity>>

    /**
     * A null query drops the q parameter entirely, since Retrofit omits null query values.
     */
    @GET("api/dieta/search")
    fun dietaSearch(@Query("q") query: String?): v<BaseEntity<List<DietaSearchFoodEntity>?>?>

    //    Tarning
    @GET("api/courses/drill_day/{day_id}")
    fun getTrainingDetail(@Path("day_id") dayId: Long): v<BaseEntity<TrainingEntity?>?>

    /**
     * Coroutine twin of getTrainingDetail. finishTrainingAsync posts to this same drill_day path.
     */
    @GET("api/courses/drill_day/{day_id}")
    fun getTrainingDetailAsync(@Path("day_id") dayId: Long): Deferred<BaseEntity<TrainingEntity?>?>

    /**
     * The finish payload is the body and dayId fills the path, so finishing day 42 posts to
     * api/courses/drill_day/42.
     */
    @POST("api/courses/drill_day/{day_id}")
    fun finishTrainingAsync(
        @Body finishTraining: TrainingFinishedRequestEntity, @Path("day_id") dayId: Long
    ): Deferred<BaseEntity<TrainingFinishedEntity?>?>

    //start training
    @POST("api/courses/session")
    fun saveTrainingState(@Body trainingStart: TrainingSaveRequestEntity): b

    /**
     * Coroutine twin of saveTrainingState on the same session route.
     */
    @POST("api/courses/session")
    fun saveTrainingStateAsync(@Body trainingStart: TrainingSaveRequestEntity): Deferred<BaseNullEntity>

    /**
     * Reads the session back as the same type saveTrainingState uploads, keeping both directions
     * on one model.
     */
    @GET("api/courses/session")
    fun getTrainingState(): v<BaseEntity<TrainingSaveRequestEntity?>?>

    //get training report
    @GET("api/courses/result/{day_id}")
    fun getTrainingReportAsync(@Path("day_id") dayId: Long): Deferred<BaseEntity<TrainingFinishedEntity?>?>

    /**
     * This call and getCoursesListRx share api/courses/main and the same nullable list payload.
     */
    @GET("api/courses/main")
    fun getCoursesListAsync(): Deferred<BaseEntity<List<CourseListEntity>?>?>

    @GET("api/courses/main")
    fun getCoursesListRx(): v<BaseEntity<List<CourseListEntity>?>?>

    /**
     * The payload is declared non-null here, unlike in the course list calls.
     */
    @GET("api/courses/weeks/{id}")
    fun getCourseProgramDetailAsync(@Path("id") id: Long): Deferred<BaseEntity<CourseProgramEntity>>

    /**
     * Each map entry becomes a query parameter named by its key, so any set of filters can be
     * passed without new method parameters.
     */
    @GET("api/articles/articles")
    fun getArticles(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): v<BaseEntity<ArticlesEntity?>?>

    /**
     * Handles the query map the same way as getArticles and returns ArticlesEntity, but on the
     * favorites route.
     */
    @GET("api/articles/favorites")
    fun getFavoriteArticles(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): v<BaseEntity<ArticlesEntity?>?>

    @GET("api/articles/categories")
    fun getArticlesCategories(): v<BaseEntity<ArticleCategoriesEntity?>?>

    @GET("api/articles/detail/{id}")
    fun getArticle(@Path("id") articleId: Long): v<BaseEntity<ArticleDetailResult?>?>

    /**
     * Like and unlike are separate POST routes that take only the article id in the path.
     */
    @POST("api/articles/like/{id}")
    fun favoriteArticleLike(@Path("id") articleId: Long): b

    @POST("api/articles/unlike/{id}")
    fun favoriteArticleUnlike(@Path("id") articleId: Long): b

    /**
     * The photo is a single unnamed file part, so its form name comes from the MultipartBody.Part
     * itself.
     */
    @Multipart
    @POST("api/cabinet/profile/avatar")
    fun profileChangeAvatar(@Part photo: MultipartBody.Part?): v<BaseEntity<ProfileAvatarEntity?>?>

    /**
     * Sends a DELETE on the same route used for avatar upload.
     */
    @DELETE("api/cabinet/profile/avatar")
    fun profileDeleteAvatar(): b

    @GET("api/feedback/categories")
    fun getFeedback(): v<BaseEntity<FeedbacksEntity?>?>

    /**
     * Sends four named text fields, and any null one is left out of the form.
     */
    @Multipart
    @POST("api/feedback/send")
    fun sendFeedback(
        @Part("category") category: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("message") message: RequestBody?
    ): b

    /**
     * Activation, freeze and unfreeze all post multipart field maps to api/main/profile routes.
     */
    @Multipart
    @POST("api/main/profile")
    fun activateCourse(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody?>): v<BaseNullEntity>

    @Multipart
    @POST("api/main/profile/frost")
    fun freezeCourse(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody?>): v<BaseNullEntity>

    /**
     * Unfreeze is declared twice on one route. This one returns b, and the next returns a
     * Deferred.
     */
    @Multipart
    @POST("api/main/profile/unfrost")
    fun unfreezeCourse(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody?>): b

    @Multipart
    @POST("api/main/profile/unfrost")
    fun unfreezeCourseAsync(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody?>): Deferred<BaseNullEntity>

    /**
     * The v2 segment is fixed in the path, and the id fills the final segment.
     */
    @GET("api/main/profile/v2/{id}")
    fun getCourseDetail(@Path("id") id: Long): v<BaseEntity<CourseDetailEntity?>?>

    /**
     * The user pack id fills the path, and the new placement goes in the body.
     */
    @POST("api/courses/change/{user_pack_id}")
    fun changeCourseProgramPlaceAsync(
        @Path("user_pack_id") id: Long,
        @Body changePlaceRequest: CourseChangePlaceRequest
    ): Deferred<BaseNullEntity>

    /**
     * Uses GET on the frost route that freezeCourse posts to, adding the id segment.
     */
    @GET("api/main/profile/frost/{id}")
    fun getFreezeInfo(@Path("id") id: Long): v<BaseEntity<CourseFreezeEntity>>

    @POST("api/cabinet/logout")
    fun logout(): b

    /**
     * Returns a PaymentOrder for the request body. checkPaymentStatusAsync queries status
     * separately by receipt.
     */
    @POST("api/landing/buy")
    fun generateOrderIdAsync(@Body paymentOrder: PaymentOrderRequestEntity): Deferred<BaseEntity<PaymentOrder>>

    /**
     * pnoneTag is sent as the receipt query parameter.
     */
    @GET("api/landing/order_status")
    fun checkPaymentStatusAsync(@Query("receipt") pnoneTag: String): Deferred<BaseEntity<PaymentStatusEntity?>?>

    /**
     * The plural route takes no id. The singular route below passes one id in the query, for
     * example ?id=7.
     */
    @DELETE("api/cabinet/profile/notifications")
    fun clearNotificationAsync(): Deferred<BaseNullEntity?>

    @DELETE("api/cabinet/profile/notification")
    fun clearNotificationByIdAsync(@Query("id") id: Long): Deferred<BaseNullEntity?>

    /**
     * Uses the same plural path as clearNotificationAsync, but with GET.
     */
    @GET("api/cabinet/profile/notifications")
    fun getNotificationAsync(): Deferred<BaseEntity<List<NotificationEntity>?>?>

    /**
     * Both auth routes below sit outside api/ and send each value as a named multipart text field.
     */
    @Multipart
    @POST("pass_recovery")
    fun resetPassword(@Part("email") email: RequestBody?): b

    @Multipart
    @POST("login")
    fun signIn(@Part("email") email: RequestBody?, @Part("password") password: RequestBody?): b

    /*
     * Profile
     * */
    @Multipart
    @POST("api/cabinet/profile/edit")
    fun profileEdit(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody?>): v<BaseEntity<CabinetCheckEntity?>?>

    /**
     * This reply is not wrapped in BaseEntity, so ProfileChangePasswordEntity is parsed directly.
     */
    @Multipart
    @POST("api/cabinet/profile/password")
    fun profileChangePassword(
        @Part("old_password") oldPassword: RequestBody?,
        @Part("new_password") newPassword: RequestBody?
    ): v<ProfileChangePasswordEntity?>

    @POST("api/main/profile/remove")
    fun profileDeleteMyData(): b

    /**
     * Chat
     * */
    @GET("api/chat/")
    fun getChatList(): v<BaseEntity<ChatCommonEntity?>?>

    /**
     * The channel fills the path, and a null lastId drops last_id from the query. For example,
     * lastId=120 adds ?last_id=120.
     */
    @GET("api/chat/{channel}/")
    fun getDialogMessages(
        @Path("channel") channel: String?, @Query("last_id") lastId: Long?
    ): v<BaseEntity<List<ChatMessageLastEntity?>?>?>

    /**
     * Read markers go as a request body object rather than as multipart fields.
     */
    @POST("api/chat/mark")
    fun chatReadMessages(@Body readDialogRequest: ChatDialogReadRequestEntity): b

    /**
     * Message fields travel in the part map and attachments as a list of file parts. The reply
     * parses as one ChatMessageLastEntity.
     */
    @Multipart
    @POST("api/chat/send")
    fun chatSendMessage(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody?>,
        @Part photos: List<@JvmSuppressWildcards MultipartBody.Part?>?
    ): v<BaseEntity<ChatMessageLastEntity?>?>

    /**
     * Uses the v2 route, and the payload is a nullable MainCourseEntity.
     */
    @GET("api/v2/main/index")
    fun getMainCourses(): v<BaseEntity<MainCourseEntity?>?>
}
