/*
 * Adapts the app's remote calls onto RemoteApi: each override of RemoteDataSource forwards to one
 * networkApi method. Where the endpoint takes multipart form data, it first turns DTO fields and
 * plain values into OkHttp text parts and JPEG file parts. The private RequestUtils object builds
 * those bodies, and the private asRequestBody extensions route each scalar type to it, so every
 * text field is sent as text/plain and every file as image/jpeg. Some calls switch to
 * Dispatchers.IO with withContext, while the rest run on the caller's dispatcher. Only sendRateapp
 * catches errors; exceptions from every other call reach the caller.
 */
package ru.sydezo.app.core.network

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import ru.sydezo.app.core.common.logger.Logger
import ru.sydezo.app.core.common.logger.taggedLogger
import ru.sydezo.app.core.network.dto.request.auth.SignInRequestDto
import ru.sydezo.app.core.network.dto.request.chat.ChatDialogMessageRequestDto
import ru.sydezo.app.core.network.dto.request.chat.ChatDialogReadRequestDto
import ru.sydezo.app.core.network.dto.request.contest.ContestReportRequestDto
import ru.sydezo.app.core.network.dto.request.course.CourseActivateRequestDto
import ru.sydezo.app.core.network.dto.request.course.CourseChangePlaceRequestDto
import ru.sydezo.app.core.network.dto.request.dynamics.DynamicCreateReportRequestDto
import ru.sydezo.app.core.network.dto.request.dynamics.DynamicUpdateReportRequestDto
import ru.sydezo.app.core.network.dto.request.payment.PaymentOrderRequestDto
import ru.sydezo.app.core.network.dto.request.profile.ProfileEditRequestDto
import ru.sydezo.app.core.network.dto.request.training.TrainingFinishedRequestDto
import ru.sydezo.app.core.network.dto.request.training.TrainingSaveRequestDto

/**
 * Keeps no mutable state: every method builds its request maps and part lists locally, so calls do
 * not share data through this object.
 */
@Suppress("TooManyFunctions")
class RemoteDataSourceImpl(
    private val networkApi: RemoteApi
) : RemoteDataSource {
    /**
     * Tagged logger, used only by sendRateapp to record a swallowed failure.
     */
    private val logger: Logger by taggedLogger("SydezoRemoteDataSource")

    /**
     * Sends email and password as two text/plain parts and discards whatever the API returns, so
     * this method reports failure only by throwing.
     */
    override suspend fun signIn(signInRequestDto: SignInRequestDto) {
        networkApi.signIn(
            signInRequestDto.email.asRequestBody(), 
            signInRequestDto.password.asRequestBody()
        )
    }

    override suspend fun logout() {
        networkApi.logout()
    }

    /**
     * The address is sent as a single text part and the response is discarded.
     */
    override suspend fun resetPassword(email: String) {
        networkApi.resetPassword(email.asRequestBody())
    }

    /**
     * Expression-bodied methods like this one return the API result unchanged and, having no
     * withContext, run on the caller's dispatcher.
     */
    override suspend fun getMainCourses() = networkApi.getMainCourses()

    override suspend fun getCourseDetail(courseId: Long) = networkApi.getCourseDetail(courseId)

    /**
     * Builds the multipart field map for course activation. Height, birthday, country and the two
     * nutrition ids are put in only when non-null, so no field at all is sent for them then; the
     * other keys are always present. Several keys differ from the DTO names, e.g. placeId goes out
     * as place and activityId as additional.
     */
    override suspend fun activateCourse(courseActivateRequestDto: CourseActivateRequestDto) {
        networkApi.activateCourse(HashMap<String, RequestBody>().apply {
            this["user_pack_id"] = courseActivateRequestDto.userPackId.asRequestBody()
            courseActivateRequestDto.height?.let { this["height"] = it.asRequestBody() }
            this["weight"] = courseActivateRequestDto.weight.asRequestBody()
            courseActivateRequestDto.birthday?.let { this["birthday"] = it.asRequestBody() }
            courseActivateRequestDto.country?.let { this["country"] = it.asRequestBody() }
            this["contest"] = courseActivateRequestDto.contest.asRequestBody()
            this["place"] = courseActivateRequestDto.placeId.asRequestBody()
            this["additional"] = courseActivateRequestDto.activityId.asRequestBody()
            courseActivateRequestDto.nutritionAimId?.let { this["dieta_target"] = it.asRequestBody() }
            courseActivateRequestDto.nutritionTypeId?.let { this["dieta_type"] = it.asRequestBody() }
            // Sends the index of eatingType as text, not the eatingType value itself.
            this["dieta_eating_type"] = courseActivateRequestDto.eatingType.index.asRequestBody()
        })
    }

    override suspend fun getCourseFreezeInfo(userPackId: Long) = networkApi.getFreezeInfo(userPackId)

    /**
     * Both values go out as text, e.g. userPackId 12 and days 7 become the parts user_pack_id=12
     * and days=7. The API result is discarded here, while unfreezeCourse returns it.
     */
    override suspend fun freezeCourse(userPackId: Long, days: Long) {
        networkApi.freezeCourse(HashMap<String, RequestBody>().apply {
            this["user_pack_id"] = userPackId.asRequestBody()
            this["days"] = days.asRequestBody()
        })
    }
    
    override suspend fun unfreezeCourse(userPackId: Long) = networkApi.unfreezeCourse(HashMap<String, RequestBody>().apply {
        this["user_pack_id"] = userPackId.asRequestBody()
    })

    override suspend fun updateMenu() = networkApi.updateMenu()

    /**
     * Calls initAsync on the IO dispatcher and returns whatever it returns.
     */
    override suspend fun init() = withContext(Dispatchers.IO) { networkApi.initAsync() }

    /**
     * All eleven profile fields are always put in the map; unlike activateCourse, none is skipped.
     */
    override suspend fun profileEdit(profileEditRequestDto: ProfileEditRequestDto) =
        networkApi.profileEdit(
            HashMap<String, RequestBody>().apply {
                this["name"] = profileEditRequestDto.username.asRequestBody()
                this["height"] = profileEditRequestDto.height.asRequestBody()
                this["weight"] = profileEditRequestDto.weight.asRequestBody()
                this["phone"] = profileEditRequestDto.phone.asRequestBody()
                // newsletter is turned into its toString text before wrapping, so the server
                // receives that string form.
                this["newsletter"] = profileEditRequestDto.newsletter.toString().asRequestBody()
                this["birthday"] = profileEditRequestDto.birthday.asRequestBody()
                this["gender"] = profileEditRequestDto.gender.asRequestBody()
                this["email"] = profileEditRequestDto.email.asRequestBody()
                this["country"] = profileEditRequestDto.country.asRequestBody()
                // maskId goes out under the key country_mask.
                this["country_mask"] = profileEditRequestDto.maskId.asRequestBody()
                this["telegram"] = profileEditRequestDto.telegram.asRequestBody()
            }
        )

    override suspend fun profileChangePassword(oldPassword: String, newPassword: String) =
        networkApi.profileChangePassword(
            oldPassword = oldPassword.asRequestBody(),
            newPassword = newPassword.asRequestBody()
        )

    /**
     * The hash is handed over as a plain String, not wrapped in a request body like the other text
     * values.
     */
    override suspend fun profileEmailVerification(hash: String) {
        networkApi.profileEmailVerification(hash)
    }

    /**
     * avatar is non-null, so createFile always returns a body here and the !! cannot fail. The
     * part is named avatar with the fixed file name avatar.jpg and type image/jpeg, whatever the
     * file's real name or format.
     */
    override suspend fun profileChangeAvatar(avatar: File) =
        networkApi.profileChangeAvatar(RequestUtils.createFile(avatar)!!.let {
            MultipartBody.Part.createFormData("avatar", "avatar.jpg", it)
        })

    override suspend fun profileDeleteAvatar() {
        networkApi.profileDeleteAvatar()
    }

    override suspend fun profileDeleteMyData() {
        networkApi.profileDeleteMyData()
    }

    /**
     * The token goes out as one text part and the response is discarded.
     */
    override suspend fun setFirebaseToken(token: String) {
        networkApi.setFirebaseToken(token.asRequestBody())
    }

    override suspend fun getArticlesCategories() = networkApi.getArticlesCategories()

    /**
     * The query map is forwarded untouched; its keys and value types are whatever the caller
     * built.
     */
    override suspend fun getArticles(map: Map<String, Any>) = networkApi.getArticles(map)

    override suspend fun getFavoriteArticles(map: Map<String, Any>) = networkApi.getFavoriteArticles(map)

    override suspend fun getArticle(articleId: Long) = networkApi.getArticle(articleId)

    override suspend fun favoriteArticleAdd(articleId: Long) {
        networkApi.favoriteArticleLike(articleId)
    }

    override suspend fun favoriteArticleRemove(articleId: Long) {
        networkApi.favoriteArticleUnlike(articleId)
    }

    /**
     * Runs on Dispatchers.IO and returns the result of getFaqCategoriesAsync as is.
     */
    override suspend fun getFaqCategories() = withContext(Dispatchers.IO) { networkApi.getFaqCategoriesAsync() }

    override suspend fun getFaq(categoryId: Long) = withContext(Dispatchers.IO) { networkApi.getFaqAsync(categoryId) }

    override suspend fun getCoursesList() = withContext(Dispatchers.IO) { networkApi.getCoursesList() }

    override suspend fun getCourseProgramDetail(courseId: Long) = withContext(Dispatchers.IO) { networkApi.getCourseProgramDetail(courseId) }

    /**
     * Wraps the place string in CourseChangePlaceRequestDto before sending it together with
     * courseId.
     */
    override suspend fun changeCourseProgramPlace(courseId: Long, place: String) = withContext(Dispatchers.IO) {
        networkApi.changeCourseProgramPlace(courseId, CourseChangePlaceRequestDto(place))
    }

    override suspend fun getTrainingDetail(id: Long) = withContext(Dispatchers.IO) { networkApi.getTrainingDetail(id) }

    override suspend fun finishTraining(trainingFinishedRequestDto: TrainingFinishedRequestDto, dayId: Long) = withContext(Dispatchers.IO) {
        networkApi.finishTraining(trainingFinishedRequestDto, dayId)
    }

    override suspend fun getTrainingReport(dayId: Long) = withContext(Dispatchers.IO) { networkApi.getTrainingReport(dayId) }

    override suspend fun saveTrainingState(trainingSaveRequestDto: TrainingSaveRequestDto) = withContext(Dispatchers.IO) {
        networkApi.saveTrainingState(trainingSaveRequestDto)
    }

    /**
     * Unlike the other training calls around it, this one has no withContext and runs on the
     * caller's dispatcher.
     */
    override suspend fun getTrainingState() = networkApi.getTrainingState()

    override suspend fun getDieta() = withContext(Dispatchers.IO) { networkApi.getDieta() }

    override suspend fun changeDietaType(id: Long) = withContext(Dispatchers.IO) { networkApi.changeDietaType(id) }

    override suspend fun downloadDietaWeek(id: Long) = withContext(Dispatchers.IO) { networkApi.downloadDietaWeek(id) }

    override suspend fun downloadDietaWeekProducts(id: Long) = withContext(Dispatchers.IO) { networkApi.downloadDietaWeekProducts(id) }

    override suspend fun dietaSearch(query: String) = withContext(Dispatchers.IO) {
        networkApi.dietaSearch(query)
    }

    /**
     * Passes the PLATFORM constant alongside demoDay on every shop request.
     */
    override suspend fun getShop(demoDay: Int) = withContext(Dispatchers.IO) { networkApi.getShop(demoDay, PLATFORM) }

    override suspend fun getNotification() = withContext(Dispatchers.IO) { networkApi.getNotification() }

    override suspend fun clearNotification() = withContext(Dispatchers.IO) { networkApi.clearNotification() }

    override suspend fun clearNotificationById(id: Long) = withContext(Dispatchers.IO) { networkApi.clearNotificationById(id) }

    override suspend fun getFeedbackCategories() = networkApi.getFeedbackCategories()

    override suspend fun sendFeedback(
        topicId: Long,
        userName: String,
        email: String,
        message: String
    ) {
        // All four values are sent as text parts; topicId is a Long and goes out as its decimal
        // string.
        networkApi.sendFeedback(
            topicId = topicId.asRequestBody(),
            userName = userName.asRequestBody(),
            email = email.asRequestBody(),
            message = message.asRequestBody()
        )
    }

    override suspend fun getContest() = networkApi.getContest()

    /**
     * Sends type and the four measurements as text fields, plus three JPEG parts. All three photos
     * are required: if one is null, createFile returns null and the !! throws NullPointerException
     * before the request is made.
     */
    override suspend fun addContestReport(contestReportRequestDto: ContestReportRequestDto) {
        networkApi.addContestReport(
            HashMap<String, RequestBody>().apply {
                this["type"] = contestReportRequestDto.type.asRequestBody()
                this["weight"] = contestReportRequestDto.weight.asRequestBody()
                this["chest_girth"] = contestReportRequestDto.chest_girth.asRequestBody()
                this["waist_girth"] = contestReportRequestDto.waist_girth.asRequestBody()
                this["hip_girth"] = contestReportRequestDto.hip_girth.asRequestBody()
            },
            RequestUtils.createFile(contestReportRequestDto.photo_side)!!.let {
                MultipartBody.Part.createFormData("photo_side", "photo_side.jpg", it)
            },
            RequestUtils.createFile(contestReportRequestDto.photo_front)!!.let {
                MultipartBody.Part.createFormData("photo_front", "photo_front.jpg", it)
            },
            RequestUtils.createFile(contestReportRequestDto.photo_back)!!.let {
                MultipartBody.Part.createFormData("photo_back", "photo_back.jpg", it)
            }
        )
    }

    override suspend fun contestRefuse() {
        networkApi.contestRefuse()
    }

    override suspend fun getDynamics() = withContext(Dispatchers.IO) { networkApi.getDynamics() }

    override suspend fun deleteDynamics(id: Long) = withContext(Dispatchers.IO) { networkApi.deleteDynamics(id) }

    /**
     * Both the field map and the photo list hold only what the DTO has set: a null measurement,
     * date or photo is simply left out. A report with only weight therefore sends one field and an
     * empty part list. createdAt goes out under the key created.
     */
    override suspend fun addDynamicReport(dynamicCreateReportRequestDto: DynamicCreateReportRequestDto) {
        networkApi.addDynamicReport(
            HashMap<String, RequestBody>().apply {
                dynamicCreateReportRequestDto.weight?.let {
                    this["weight"] = it.asRequestBody()
                }
                dynamicCreateReportRequestDto.chest_girth?.let {
                    this["chest_girth"] = it.asRequestBody()
                }
                dynamicCreateReportRequestDto.waist_girth?.let {
                    this["waist_girth"] = it.asRequestBody()
                }
                dynamicCreateReportRequestDto.hip_girth?.let {
                    this["hip_girth"] = it.asRequestBody()
                }
                dynamicCreateReportRequestDto.createdAt?.let {
                    this["created"] = it.asRequestBody()
                }
            },
            mutableListOf<MultipartBody.Part>().apply {
                // Inside this block the photo is non-null, so createFile returns a body and the !!
                // cannot throw; the inner it shadows the outer one.
                dynamicCreateReportRequestDto.photo_side?.let {
                    add(
                        RequestUtils.createFile(it)!!.let {
                            MultipartBody.Part.createFormData("photo_side", "photo_side.jpg", it)
                        }
                    )
                }
                dynamicCreateReportRequestDto.photo_front?.let {
                    add(
                        RequestUtils.createFile(it)!!.let {
                            MultipartBody.Part.createFormData("photo_front", "photo_front.jpg", it)
                        }
                    )
                }
                dynamicCreateReportRequestDto.photo_back?.let {
                    add(
                        RequestUtils.createFile(it)!!.let {
                            MultipartBody.Part.createFormData("photo_back", "photo_back.jpg", it)
                        }
                    )
                }
            }
        )
    }

    /**
     * Builds the same optional fields and photo parts as addDynamicReport and adds the delete
     * markers; the report id is passed as the last argument.
     */
    override suspend fun updateDynamics(dynamicUpdateReportRequestDto: DynamicUpdateReportRequestDto) {
        networkApi.updateDynamicReport(
            HashMap<String, RequestBody>().apply {
                dynamicUpdateReportRequestDto.weight?.let {
                    this["weight"] = it.asRequestBody()
                }
                dynamicUpdateReportRequestDto.chest_girth?.let {
                    this["chest_girth"] = it.asRequestBody()
                }
                dynamicUpdateReportRequestDto.waist_girth?.let {
                    this["waist_girth"] = it.asRequestBody()
                }
                dynamicUpdateReportRequestDto.hip_girth?.let {
                    this["hip_girth"] = it.asRequestBody()
                }
                dynamicUpdateReportRequestDto.createdAt?.let {
                    this["created"] = it.asRequestBody()
                }
                // An empty body tells the server to remove the photo
                if (dynamicUpdateReportRequestDto.deletePhotoSide) this["photo_side"] = RequestUtils.createNullBody()
                if (dynamicUpdateReportRequestDto.deletePhotoFront) this["photo_front"] = RequestUtils.createNullBody()
                if (dynamicUpdateReportRequestDto.deletePhotoBack) this["photo_back"] = RequestUtils.createNullBody()
            },
            mutableListOf<MultipartBody.Part>().apply {
                // A new photo is added as a part independently of the delete flags. Setting both
                // deletePhotoSide and photo_side therefore sends an empty photo_side field and a
                // photo_side file together.
                dynamicUpdateReportRequestDto.photo_side?.let {
                    add(
                        RequestUtils.createFile(it)!!.let {
                            MultipartBody.Part.createFormData("photo_side", "photo_side.jpg", it)
                        }
                    )
                }
                dynamicUpdateReportRequestDto.photo_front?.let {
                    add(
                        RequestUtils.createFile(it)!!.let {
                            MultipartBody.Part.createFormData("photo_front", "photo_front.jpg", it)
                        }
                    )
                }
                dynamicUpdateReportRequestDto.photo_back?.let {
                    add(
                        RequestUtils.createFile(it)!!.let {
                            MultipartBody.Part.createFormData("photo_back", "photo_back.jpg", it)
                        }
                    )
                }
            },
            dynamicUpdateReportRequestDto.id
        )
    }

    override suspend fun getChatList() = networkApi.getChatList()

    override suspend fun chatReadMessages(chatDialogReadRequestDto: ChatDialogReadRequestDto) {
        networkApi.chatReadMessages(chatDialogReadRequestDto)
    }

    /**
     * channel is always sent and message only when non-null, so a message with files alone has no
     * message field.
     */
    override suspend fun chatSendMessage(chatDialogMessageRequestDto: ChatDialogMessageRequestDto) =
        networkApi.chatSendMessage(
            HashMap<String, RequestBody>().apply {
                this["channel"] = chatDialogMessageRequestDto.channel.asRequestBody()
                chatDialogMessageRequestDto.message?.let {
                    this["message"] = it.asRequestBody()
                }
            },
            mutableListOf<MultipartBody.Part>().apply {
                // Every attachment shares the part name attach[] and gets a numbered file name
                // from its position, e.g. three files become attach_0.jpg, attach_1.jpg and
                // attach_2.jpg. An empty files list sends no parts.
                chatDialogMessageRequestDto.files.forEachIndexed { index, file ->
                    add(
                        RequestUtils.createFile(file)!!.let {
                            MultipartBody.Part.createFormData("attach[]", "attach_${index}.jpg", it)
                        }
                    )
                }
            }
        )

    /**
     * lastMessageId may be null and is passed through unchanged.
     */
    override suspend fun getDialogMessages(channel: String, lastMessageId: Long?) =
        networkApi.getDialogMessages(channel, lastMessageId)

    /**
     * Runs on Dispatchers.IO and returns the API result.
     */
    override suspend fun generateOrderId(
        paymentOrderRequestDto: PaymentOrderRequestDto
    ) = withContext(Dispatchers.IO) {
        networkApi.generateOrderId(paymentOrderRequestDto)
    }

    override suspend fun checkPaymentStatus(purchase: String) = withContext(Dispatchers.IO) {
        networkApi.checkPaymentStatus(purchase)
    }

    /**
     * Any Exception from the request is caught and only logged, so the caller cannot tell whether
     * the rating was stored. appType and tour are fixed literals, and appType differs in letter
     * case from the PLATFORM value used by getShop.
     */
    override suspend fun sendRateapp(rate: Int, suggestions: String) {
        try {
            networkApi.sendRateapp(
                appRating = rate.asRequestBody(),
                appSuggestions = suggestions.asRequestBody(),
                appType = "Android".asRequestBody(),
                tour = "0".asRequestBody()
            )
        } catch (e: Exception) {
            logger.e { "sendRateapp failed: $e" }
        }
    }

    /**
     * Объект для создания тело запроса.
     */
    private object RequestUtils {
        /**
         * toMediaTypeOrNull returns null for a string it cannot parse; both literals here are
         * valid types, so the bodies carry a Content-Type.
         */
        private val TEXT_MEDIA_TYPE = "text/plain".toMediaTypeOrNull()
        private val IMAGE_MEDIA_TYPE = "image/jpeg".toMediaTypeOrNull()

        /**
         * An empty text/plain body of length zero, which updateDynamics uses as its delete marker.
         */
        fun createNullBody(): RequestBody = "".toRequestBody(TEXT_MEDIA_TYPE)

        fun createBody(value: String): RequestBody = value.toRequestBody(TEXT_MEDIA_TYPE)

        /**
         * Long.asRequestBody lands here, as this is the only Long overload; the value is sent as
         * its decimal string, e.g. 42L becomes 42.
         */
        fun createBody(value: Long?): RequestBody = value.toString().toRequestBody(TEXT_MEDIA_TYPE)

        fun createBody(value: Int): RequestBody = value.toString().toRequestBody(TEXT_MEDIA_TYPE)

        /**
         * Float and Double use Kotlin's toString, so 70.5f is sent as 70.5 and 70f as 70.0.
         */
        fun createBody(value: Float): RequestBody = value.toString().toRequestBody(TEXT_MEDIA_TYPE)

        fun createBody(value: Double): RequestBody = value.toString().toRequestBody(TEXT_MEDIA_TYPE)

        /**
         * Booleans are sent as the text true or false.
         */
        fun createBody(value: Boolean): RequestBody = value.toString().toRequestBody(TEXT_MEDIA_TYPE)

        /**
         * Returns null only when value is null. Otherwise it wraps the file on disk as an
         * image/jpeg body, and the file is read only when OkHttp writes the request.
         */
        fun createFile(value: File?): RequestBody? = value?.asRequestBody(IMAGE_MEDIA_TYPE)
    }

    /**
     * These private extensions pick the RequestUtils overload by receiver type, so call sites can
     * just write value.asRequestBody().
     */
    private fun String.asRequestBody() = RequestUtils.createBody(this)

    private fun Long.asRequestBody() = RequestUtils.createBody(this)

    private fun Int.asRequestBody() = RequestUtils.createBody(this)

    private fun Float.asRequestBody() = RequestUtils.createBody(this)

    private fun Double.asRequestBody() = RequestUtils.createBody(this)

    private fun Boolean.asRequestBody() = RequestUtils.createBody(this)

    companion object {
        // Platform value sent with every getShop request.
        private const val PLATFORM = "android"
    }
}
