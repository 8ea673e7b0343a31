/*
 * Persists the user profile, app flags and small per-user values in one private SharedPreferences
 * file, and uses Gson only for the list of viewed article ids. Each property reads its key
 * directly with a fixed default on every access. Nothing is cached in memory, so any property that
 * shares a key sees a value written through another. The profile setter writes all its fields in
 * one edit, while every other setter goes through put, which opens and applies its own edit per
 * call. Missing keys fall back to the getters' defaults, so a fresh install reads as empty
 * strings, zeros, mostly false flags and onboarding still pending.
 */
package ru.sydezo.app.core.data.datasource

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.model.profile.Profile
import ru.sydezo.app.core.network.dto.response.profile.ProfileGenderDto

class StorageRepositoryImpl @Inject constructor(
    context: Context,
    private val gson: Gson
) : StorageRepository {

    /**
     * These strings are the names under which values sit in the file. Renaming one makes the
     * getter miss values already stored under the old name, and it returns its default instead.
     */
    companion object {
        private const val PREFS_FILENAME = "ru.sydezo.app.prefs"

        private const val PROFILE_NAME = "profile_name"
        private const val PROFILE_WEIGHT = "profile_weight"
        private const val PROFILE_HEIGHT = "profile_height"
        private const val PROFILE_GENDER = "profile_gender"
        private const val PROFILE_PHONE = "profile_phone"
        private const val PROFILE_TELEGRAM = "profile_telegram"
        private const val PROFILE_NEWSLETTER = "profile_newsletter"
        private const val PROFILE_AVATAR = "profile_avatar"
        private const val PROFILE_EMAIL = "profile_email"
        private const val PROFILE_BIRTHDAY = "profile_birthday"
        private const val PROFILE_NEED_EMAIL_VERIFY = "profile_need_email_verify"
        private const val PROFILE_FIREBASE_ID = "profile_firebase_id"
        private const val PROFILE_FIREBASE_PASS = "profile_firebase_pass"
        private const val PROFILE_IS_FATSECRET_AUTH = "profile_is_fatsecret_auth"
        private const val PROFILE_IS_DEMO = "profile_is_demo"
        private const val PROFILE_IS_INTENSIVE = "profile_is_intensive"

        private const val PREFS_DEVICE_TOKEN = "device_token"
        private const val SHOW_ONBOARDING = "show_onboarding"
        private const val TIMER_FIRST_TIP = "timer_first_tip"
        private const val TIMER_SECOND_TIP = "timer_second_tip"

        private const val ARTICLES_IDS = "articles_ids"
        private const val EXERCISE_TIMER = "exercise_timer"
        private const val SETTINGS_BASE_URL = "settings_base_url"

        private const val ARTICLE_VIEW_MODE = "article_view_mode"

        //tutorial values
        const val TUTORIAL_IS_SHOWED_ACTIVATION = "tutorial_is_showed_activation"
        const val TUTORIAL_IS_SHOWED_PROFILE = "tutorial_is_showed_profile"
        const val TUTORIAL_IS_SHOWED_NOTIFICATIONS = "tutorial_is_showed_notifications"
        const val TUTORIAL_IS_SHOWED_MORE_OPTIONS = "tutorial_is_showed_more_options"
        const val TUTORIAL_IS_SHOWED_FAQ = "tutorial_is_showed_faq"
        const val TUTORIAL_IS_SHOWED_DIET = "tutorial_is_showed_diet"
        const val TUTORIAL_IS_SHOWED_COURSES = "tutorial_is_showed_courses"
        const val TUTORIAL_IS_SHOWED_TRAINING_DESCRIPTION = "tutorial_is_showed_training_description"
    }

    /**
     * A single preferences handle, opened once per instance, backs every property and method
     * below, so they all read and write the same file.
     */
    private val prefs = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    override var profile: Profile
        get() = with(prefs) {
        // Name, email, firebaseId and firebasePass default to "", so the !! assertions hold when
        // the keys are missing. Weight, phone and telegram are read without !! and passed on as
        // they come back. Gender falls back to FEMALE's code, height and birthday to 0, and
        // newsletter to true. Country and phoneMask are never stored, so they always come back
        // null.
        val name = getString(PROFILE_NAME, "")!!
        val weight = getString(PROFILE_WEIGHT, "")
        val height = getInt(PROFILE_HEIGHT, 0)
        val gender = getInt(PROFILE_GENDER, ProfileGenderDto.FEMALE.gender)
        val phone = getString(PROFILE_PHONE, "")
        val telegram = getString(PROFILE_TELEGRAM, "")
        val newsletter = getBoolean(PROFILE_NEWSLETTER, true)
        val avatar = getString(PROFILE_AVATAR, null)
        val email = getString(PROFILE_EMAIL, "")!!
        val birthday = getLong(PROFILE_BIRTHDAY, 0)
        val needEmailVerify = getBoolean(PROFILE_NEED_EMAIL_VERIFY, false)
        val firebaseId = getString(PROFILE_FIREBASE_ID, "")!!
        val firebasePass = getString(PROFILE_FIREBASE_PASS, "")!!
        val isFatSecretAuth = getBoolean(PROFILE_IS_FATSECRET_AUTH, false)
        val isDemo = getBoolean(PROFILE_IS_DEMO, false)
        val isIntensive = getBoolean(PROFILE_IS_INTENSIVE, false)
        return Profile(
            name = name, weight = weight, height = height, gender = gender, phone = phone,
            telegram = telegram, newsletter = newsletter, avatar = avatar, email = email,
            birthday = birthday, needEmailVerify = needEmailVerify, country = null, phoneMask = null,
            firebaseId = firebaseId,
            firebasePass = firebasePass, isFatSecretAuth = isFatSecretAuth, isDemoDay = isDemo,
            isIntensive = isIntensive
        )
    }

        /**
         * All fields go into one edit with a single apply(), so readers never see a half-written
         * profile. A null height or birthday is stored as 0 and a null gender as FEMALE, the same
         * defaults the getter uses, so saving and reloading gives 0 or FEMALE rather than null.
         */
        set(value) {
        with(prefs.edit()){
            putString(PROFILE_NAME, value.name)
            putString(PROFILE_WEIGHT, value.weight)
            putInt(PROFILE_HEIGHT, value.height ?: 0)
            putInt(PROFILE_GENDER, value.gender ?: ProfileGenderDto.FEMALE.gender)
            putString(PROFILE_PHONE, value.phone)
            putString(PROFILE_TELEGRAM, value.telegram)
            putBoolean(PROFILE_NEWSLETTER, value.newsletter)
            putString(PROFILE_AVATAR, value.avatar)
            putString(PROFILE_EMAIL, value.email)
            putLong(PROFILE_BIRTHDAY, value.birthday ?: 0)
            putBoolean(PROFILE_NEED_EMAIL_VERIFY, value.needEmailVerify)
            putString(PROFILE_FIREBASE_ID, value.firebaseId)
            putString(PROFILE_FIREBASE_PASS, value.firebasePass)
            putBoolean(PROFILE_IS_FATSECRET_AUTH, value.isFatSecretAuth)
            putBoolean(PROFILE_IS_DEMO, value.isDemoDay)
            putBoolean(PROFILE_IS_INTENSIVE, value.isIntensive)
            apply()
        }
    }

    /**
     * Shares its key with the profile's isIntensive field, so writing here changes what the
     * profile getter returns next time, and saving a profile overwrites this value.
     */
    override var isIntensive: Boolean
        get() = prefs.getBoolean(PROFILE_IS_INTENSIVE, false)
        set(value) {
            put(PROFILE_IS_INTENSIVE, value)
        }

    /**
     * Uses the same key as the profile's firebaseId, so the two stay in step in both directions.
     */
    override var firebaseId: String
        get() = prefs.getString(PROFILE_FIREBASE_ID, "")!!
        set(value) {
            put(PROFILE_FIREBASE_ID, value)
        }

    /**
     * A null assignment is stored as "", so after clearing, the getter returns "" rather than
     * null. It returns null only when the key is absent, for example before any write.
     */
    override var userAvatar: String?
        get() = prefs.getString(PROFILE_AVATAR, null)
        set(value) {
            put(PROFILE_AVATAR, value ?: "")
        }

    override var deviceToken: String
        get() = prefs.getString(PREFS_DEVICE_TOKEN, "")!!
        set(value) {
            put(PREFS_DEVICE_TOKEN, value)
        }

    /**
     * Returns 1 until something else has been stored.
     */
    override var settingsBaseUrlType: Int
        get() = prefs.getInt(SETTINGS_BASE_URL, 1)
        set(value) {
            put(SETTINGS_BASE_URL, value)
        }

    /**
     * The ids are kept as one JSON array string. For example, listOf(3L, 7L) is saved as "[3,7]"
     * and read back through the List<Long> TypeToken. A missing or empty string yields an empty
     * list without calling Gson. Each assignment replaces the whole list.
     */
    override var viewsArticlesIds: List<Long>
        get() {
            val type = object : TypeToken<List<Long>>() {}.type
            val json = prefs.getString(ARTICLES_IDS, "")
            return if (json.isNullOrEmpty()) emptyList() else gson.fromJson(json, type)
        }
        set(value) = put(ARTICLES_IDS, gson.toJson(value))

    /**
     * Defaults to true, so onboarding counts as pending until a caller sets this to false.
     */
    override var showOnBoarding: Boolean
        get() = prefs.getBoolean(SHOW_ONBOARDING, true)
        set(value) {
            put(SHOW_ONBOARDING, value)
        }

    /**
     * Each tutorial flag defaults to false, meaning not yet shown. Its key is the public constant
     * of the same name, so setTutorialValue with that constant sets the same flag.
     */
    override var tutorialIsShowedActivation: Boolean
        get() = prefs.getBoolean(TUTORIAL_IS_SHOWED_ACTIVATION, false)
        set(value) {
            put(TUTORIAL_IS_SHOWED_ACTIVATION, value)
        }

    override var tutorialIsShowedProfile: Boolean
        get() = prefs.getBoolean(TUTORIAL_IS_SHOWED_PROFILE, false)
        set(value) {
            put(TUTORIAL_IS_SHOWED_PROFILE, value)
        }

    override var tutorialIsShowedNotifications: Boolean
        get() = prefs.getBoolean(TUTORIAL_IS_SHOWED_NOTIFICATIONS, false)
        set(value) {
            put(TUTORIAL_IS_SHOWED_NOTIFICATIONS, value)
        }

    override var tutorialIsShowedMoreOptions: Boolean
        get() = prefs.getBoolean(TUTORIAL_IS_SHOWED_MORE_OPTIONS, false)
        set(value) {
            put(TUTORIAL_IS_SHOWED_MORE_OPTIONS, value)
        }

    override var tutorialIsShowedFaq: Boolean
        get() = prefs.getBoolean(TUTORIAL_IS_SHOWED_FAQ, false)
        set(value) {
            put(TUTORIAL_IS_SHOWED_FAQ, value)
        }

    override var tutorialIsShowedDieta: Boolean
        get() = prefs.getBoolean(TUTORIAL_IS_SHOWED_DIET, false)
        set(value) {
            put(TUTORIAL_IS_SHOWED_DIET, value)
        }

    override var tutorialIsShowedCourses: Boolean
        get() = prefs.getBoolean(TUTORIAL_IS_SHOWED_COURSES, false)
        set(value) {
            put(TUTORIAL_IS_SHOWED_COURSES, value)
        }

    override var tutorialIsShowedTrainingDescription: Boolean
        get() = prefs.getBoolean(TUTORIAL_IS_SHOWED_TRAINING_DESCRIPTION, false)
        set(value) {
            put(TUTORIAL_IS_SHOWED_TRAINING_DESCRIPTION, value)
        }

    /**
     * Defaults to true, so the normal article view is used until a caller stores false.
     */
    override var isArticleNormalViewMode: Boolean
        get() = prefs.getBoolean(ARTICLE_VIEW_MODE, true)
        set(value) {
            put(ARTICLE_VIEW_MODE, value)
        }

    /**
     * The two timer tips are tracked separately, and neither is touched by skipTutorial.
     */
    override var isTimerFirstTipShowed: Boolean
        get() = prefs.getBoolean(TIMER_FIRST_TIP, false)
        set(value) {
            put(TIMER_FIRST_TIP, value)
        }
    override var isTimerSecondTipShowed: Boolean
        get() = prefs.getBoolean(TIMER_SECOND_TIP, false)
        set(value) {
            put(TIMER_SECOND_TIP, value)
        }

    /**
     * Each exercise gets its own key built from its id. For example, id 42 is stored under
     * "exercise_timer[42]", so timers for different exercises never overwrite each other.
     */
    override fun setExerciseTimer(exerciseId: Long, timer: Long) {
        put("${EXERCISE_TIMER}[$exerciseId]", timer)
    }

    /**
     * Returns 0 for an exercise that has never had a timer saved.
     */
    override fun getExerciseTimer(exerciseId: Long): Long =
        prefs.getLong("${EXERCISE_TIMER}[$exerciseId]", 0)

    /**
     * Writes true under whatever key it is given. Passing one of the public TUTORIAL_ constants
     * makes the matching tutorialIsShowed property read true. Any other string creates a separate
     * boolean entry.
     */
    override fun setTutorialValue(key: String) {
        put(key, true)
    }

    /**
     * Goes through the eight tutorial setters, so it makes eight separate edits, each applied on
     * its own. Onboarding and the timer tips keep their current values.
     */
    override fun skipTutorial() {
        tutorialIsShowedActivation = true
        tutorialIsShowedProfile = true
        tutorialIsShowedNotifications = true
        tutorialIsShowedMoreOptions = true
        tutorialIsShowedFaq = true
        tutorialIsShowedDieta = true
        tutorialIsShowedCourses = true
        tutorialIsShowedTrainingDescription = true
    }

    /**
     * Picks the typed writer by the runtime type of value. Only String, Boolean, Long and Int are
     * written; a value of any other type writes nothing, though apply() still runs. An Int and a
     * Long land as different stored types, so reading the key back needs the matching getter.
     */
    private fun put(key: String, value: Any) = with(prefs.edit()) {
        when (value) {
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Long -> putLong(key, value)
            is Int -> putInt(key, value)
        }
        // apply() commits the change to memory at once and writes it to disk in the background, so
        // the getters see the new value straight away.
        apply()
    }
}
