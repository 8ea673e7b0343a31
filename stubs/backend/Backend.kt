// Stand-in for the app's backend: every path of the app's RemoteApi, worked in memory over the data of seed.json.
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.util.UUID

internal val gson = GsonBuilder().serializeNulls().create()

internal fun element(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Iterable<*> -> JsonArray().apply { value.forEach { add(element(it)) } }
    else -> error("Not JSON: $value")
}

internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { add(it.first, element(it.second)) } }

internal operator fun JsonObject.set(key: String, value: Any?) = add(key, element(value))
private fun JsonObject.value(key: String) = get(key)?.takeUnless { it.isJsonNull }
private fun JsonObject.s(key: String) = value(key)?.asString
private fun JsonObject.l(key: String) = value(key)?.asLong
private fun JsonObject.b(key: String) = value(key)?.asBoolean == true
private fun JsonObject.o(key: String) = value(key)?.asJsonObject
private fun JsonObject.list(key: String) = value(key)?.asJsonArray?.map { it.asJsonObject }.orEmpty()
private fun JsonObject.array(key: String) = value(key)?.asJsonArray ?: JsonArray().also { add(key, it) }
private fun JsonObject.pick(vararg keys: String) = obj(*keys.map { it to get(it) }.toTypedArray())
private fun JsonObject.find(key: String, id: Long, what: String) =
    list(key).firstOrNull { it.l("id") == id } ?: throw Fail(404, "No such $what")
private val JsonObject.profile get() = o("profile")!!

private const val DAY = 86400L
private const val PAGE = 20
private const val MAX_FROST_DAYS = 14L
private val STATES = listOf("ACTIVATED", "FROSTED", "PURCHASED")
private val MEASURES = listOf("weight", "chest_girth", "waist_girth", "hip_girth")
private val PHOTOS = listOf("photo_side", "photo_front", "photo_back")

class Backend(private val base: String, seedText: String) {
    private val seed = JsonParser.parseString(seedText.replace("{host}/", base)).asJsonObject
    private val now get() = System.currentTimeMillis() / 1000
    private val accounts = seed.list("accounts").toMutableList()
    private val tokens = HashMap<String, JsonObject>()
    private val media = HashMap<String, Pair<String, ByteArray>>()
    private val orders = HashMap<String, Pair<JsonObject, JsonObject>>()
    private val catalog = seed.list("packs").associateBy { it.l("id") }
    private val dieta = seed.o("dieta")!!
    private val articles = seed.list("articles")
    private val channels = seed.o("chat")!!.list("channels")
    private val places = seed.o("course_detail")!!.list("places")
    private val routes = mutableListOf<Route>()
    private var lastId = 1000L

    /** What was sent out or handed in, for tests to read. */
    val mails = mutableListOf<Pair<String, String>>()
    val feedback = mutableListOf<JsonObject>()
    val ratings = mutableListOf<JsonObject>()

    private class Route(val method: String, path: String, val handler: Call.() -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val regex = Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)"))
    }

    private fun on(method: String, path: String, handler: Call.() -> Any?) {
        routes += Route(method, path, handler)
    }

    init {
        // Seeded times are relative to the start: "time" and "created" count back, "*_in" counts forward.
        for (account in accounts) {
            (account.list("notifications") + account.list("chat")).forEach { it["time"] = now + it.l("time")!! }
            account.list("dynamics").forEach { it["created"] = now + it.l("created")!! }
            account.list("packs").forEach { pack ->
                listOf("ends", "activate", "frost_ends").forEach { key -> pack.l("${key}_in")?.let { pack["${key}_at"] = now + it } }
            }
        }
        routes()
    }

    fun serve(call: Call): Reply {
        if (call.method == "GET" && call.path.endsWith(".json")) return Reply.json(database(call.path.removeSuffix(".json")))
        if (call.method == "GET" && call.path.startsWith("media/")) {
            val (type, bytes) = media[call.path.removePrefix("media/")] ?: throw Fail(404, "No such file")
            return Reply(200, bytes, type)
        }
        if (call.path.startsWith("api/")) call.account = tokens[call.token] ?: throw Fail(401, "Unauthorized")
        for (route in routes) {
            val match = route.regex.matchEntire(call.path)?.takeIf { route.method == call.method } ?: continue
            call.params = route.names.zip(match.groupValues.drop(1)).toMap()
            return when (val out = route.handler(call)) {
                is Reply -> out
                Unit -> Reply.json(obj("error" to null))
                else -> Reply.json(obj("result" to out, "error" to null))
            }
        }
        throw Fail(404, "No such path: ${call.method} ${call.path}")
    }

    /** Test-only: the FCM token an account last sent (api/cabinet/profile/firebase). */
    fun fcmToken(email: String) = byEmail(email)?.s("fcm_token")

    /** Test-only: an order of api/landing/buy (its request body under "buyer") and its status. */
    fun order(orderId: String) = orders[orderId]?.first

    fun cancel(orderId: String) {
        val (order, _) = orders[orderId] ?: throw IllegalArgumentException("No order $orderId")
        order["status"] = "cancellation"
    }

    /** Test-only: edits an account's stored data (its profile, its packs) as a test's setup needs. */
    fun change(email: String, edit: (JsonObject) -> Unit) = synchronized(this) { edit(byEmail(email)!!) }

    fun pay(orderId: String) {
        val (order, account) = orders[orderId] ?: throw IllegalArgumentException("No order $orderId")
        if (order.s("status") == "succeeded") return
        order["status"] = "succeeded"
        if (catalog.containsKey(order.l("pack"))) account.array("packs").add(
            obj("user_pack_id" to ++lastId, "pack" to order["pack"], "status" to "PURCHASED", "activate_at" to now + MAX_FROST_DAYS * DAY)
        )
    }

    private fun routes() {
        account()
        courses()
        content()
        chat()
        on("GET", "videos/{id}") {
            val id = params.getValue("id")
            if (seed.list("gymnastics").none { it.s("video")?.contains("/video/$id/") == true }) throw Fail(404, "No such video")
            Reply.json(obj(
                "play" to obj("hls" to obj("link" to "${base}media/video-$id.m3u8"), "dash" to obj("link" to "${base}media/video-$id.mpd"), "status" to "playable"),
                "width" to 1280, "height" to 720
            ))
        }
    }

    private fun byEmail(email: String) = accounts.firstOrNull { it.profile.s("email").equals(email.trim(), ignoreCase = true) }

    private fun put(name: String, type: String, bytes: ByteArray): String {
        media[name] = type to bytes
        return "${base}media/$name"
    }

    private fun store(prefix: String, part: Part) = put("$prefix-${++lastId}.jpg", "image/jpeg", part.bytes)

    private val profileFields = listOf("name", "height", "weight", "phone", "newsletter", "birthday", "gender", "country", "country_mask", "telegram")
    private val converters = mapOf<String, (String) -> Any>(
        "height" to String::toInt, "newsletter" to String::toBoolean, "birthday" to String::toLong,
        "gender" to String::toInt, "country" to String::toLong, "country_mask" to String::toLong
    )

    private fun setProfile(call: Call, keys: Collection<String>) = keys.forEach { key ->
        call.text(key)?.let { call.acc.profile[key] = converters[key]?.invoke(it) ?: it }
    }

    private fun cabinet(account: JsonObject): JsonObject {
        val profile = account.profile.deepCopy()
        listOf("country", "country_mask").forEach { key -> profile[key] = seed.list("countries").firstOrNull { it.l("id") == profile.l(key) } }
        return obj(
            "profile" to profile, "countries" to seed["countries"], "not_active_options" to seed["not_active_options"],
            "fatsecret_auth" to false, "rest_time" to restTime(account)
        )
    }

    private fun account() {
        on("POST", "login") {
            val account = byEmail(need("email"))?.takeIf { it.s("password") == need("password") }
                ?: throw Fail(400, "Wrong email or password")
            val token = UUID.randomUUID().toString()
            tokens[token] = account
            Reply.json(obj("error" to null), mapOf("x-auth-token" to token))
        }
        on("POST", "api/cabinet/logout") { tokens.remove(token); Unit }
        on("POST", "pass_recovery") {
            val account = byEmail(need("email")) ?: throw Fail(404, "No account with this email")
            val password = UUID.randomUUID().toString().take(8)
            account["password"] = password
            mails += account.profile.s("email")!! to "Your new password: $password"
            Unit
        }
        on("POST", "email_verification_api/{hash}") {
            val account = accounts.firstOrNull { it.s("verify_hash") == params["hash"] } ?: throw Fail(404, "Unknown verification link")
            account.remove("verify_hash")
            account.profile["need_email_verify"] = false
            Unit
        }
        on("POST", "api/cabinet/profile/firebase") { acc["fcm_token"] = need("firebase_token"); Unit }
        on("GET", "api/cabinet/init") { cabinet(acc) }
        on("POST", "api/cabinet/profile/edit") {
            text("email")?.trim()?.takeIf { it != acc.profile.s("email") }?.let { email ->
                if ('@' !in email) throw Fail(400, "Wrong email")
                if (byEmail(email) != null) throw Fail(400, "This email is taken")
                acc.profile["email"] = email
                acc.profile["need_email_verify"] = true
                acc["verify_hash"] = UUID.randomUUID().toString()
            }
            setProfile(this, profileFields)
            cabinet(acc)
        }
        on("POST", "api/cabinet/profile/avatar") {
            acc.profile["avatar"] = store("avatar", files("avatar").firstOrNull() ?: throw Fail(400, "Missing avatar"))
            acc.profile.pick("avatar")
        }
        on("DELETE", "api/cabinet/profile/avatar") { acc.profile["avatar"] = null; Unit }
        on("POST", "api/cabinet/profile/password") {
            when {
                need("old_password") != acc.s("password") ->
                    Reply.json(obj("error" to obj("code" to 1, "message" to "The old password is wrong")))
                need("new_password").length < 6 ->
                    Reply.json(obj("error" to obj("code" to 2, "message" to "The new password is shorter than 6 characters")))
                else -> { acc["password"] = need("new_password"); Unit }
            }
        }
        on("POST", "api/main/profile/remove") {
            accounts.remove(acc)
            tokens.values.removeAll { it === acc }
            Unit
        }
        on("GET", "api/cabinet/profile/notifications") { acc.array("notifications") }
        on("DELETE", "api/cabinet/profile/notifications") { acc.remove("notifications"); Unit }
        on("DELETE", "api/cabinet/profile/notification") {
            acc.array("notifications").remove(acc.find("notifications", query["id"].orEmpty().toLong(), "notification"))
            Unit
        }
        on("POST", "api/feedback/send") {
            val topic = need("category").toLong()
            if (seed.list("feedback_topics").none { it.l("id") == topic }) throw Fail(400, "Unknown topic")
            feedback += obj("category" to topic, "name" to need("name"), "email" to need("email"), "message" to need("message"), "account" to acc.profile["email"])
            Unit
        }
        on("POST", "api/rateapp/send") {
            ratings += obj("app_rating" to need("app_rating").toInt(), "app_suggestions" to text("app_suggestions"), "app_type" to text("app_type"), "tour" to text("tour"))
            Unit
        }
        on("GET", "api/dynamics/list") { obj("reports" to acc.list("dynamics").sortedBy { it.l("created") }, "canAdd" to true) }
        on("POST", "api/dynamics/create") {
            val report = obj("id" to ++lastId, "contest" to false, "created" to now, *(PHOTOS + MEASURES).map { it to null }.toTypedArray())
            acc.array("dynamics").add(report(this, report))
            report
        }
        on("POST", "api/dynamics/update/{id}") { report(this, acc.find("dynamics", id("id"), "report")) }
        on("DELETE", "api/dynamics/delete/{id}") { acc.array("dynamics").remove(acc.find("dynamics", id("id"), "report")); Unit }
        on("GET", "api/contest") {
            if (acc.b("contest_refused")) throw Fail(404, "You have left the contest")
            obj("contest" to seed.o("contest")!!.deepCopy().apply { listOf("report_before", "report_after").forEach { this[it] = acc[it] } })
        }
        on("POST", "api/contest/report") {
            if (acc.b("contest_refused")) throw Fail(404, "You have left the contest")
            val type = need("type").takeIf { it == "before" || it == "after" } ?: throw Fail(400, "Unknown report type")
            acc["report_$type"] = obj(
                "status" to "not_viewed", "message" to null,
                *PHOTOS.map { it to store("contest", files(it).firstOrNull() ?: throw Fail(400, "Missing $it")) }.toTypedArray(),
                *MEASURES.map { it to need(it).toDouble() }.toTypedArray()
            )
            Unit
        }
        on("POST", "api/contest/refuse") {
            acc["contest_refused"] = true
            acc.list("packs").forEach { it["contest"] = false }
            Unit
        }
        on("GET", "api/store/index") { seed["shop"] }
        on("POST", "api/landing/buy") {
            val packId = json.l("buyer_pack")
            val pack = seed.list("shop").flatMap { it.list("packs") }.firstOrNull { it.l("id") == packId } ?: throw Fail(404, "No such pack")
            val targets = pack.list("targets")
            if (targets.isNotEmpty() && targets.none { it.l("id") == json.l("buyer_target") }) throw Fail(400, "Unknown target")
            val id = ++lastId
            orders["$id"] = obj("id" to id, "pack" to packId, "buyer" to json, "status" to "payment_created") to acc
            obj("order_id" to "$id", "price" to pack["price"], "product_id" to "pack_$packId")
        }
        on("GET", "api/landing/order_status") {
            val receipt = query["receipt"] ?: throw Fail(400, "Missing receipt")
            val orderId = runCatching { JsonParser.parseString(receipt).asJsonObject.s("orderId") }.getOrNull() ?: receipt
            orders[orderId]?.first?.pick("id", "status") ?: throw Fail(404, "No such order")
        }
    }

    /** Sets measures and photos from the parts sent; an empty text part in place of a photo deletes it. */
    private fun report(call: Call, report: JsonObject): JsonObject {
        MEASURES.forEach { key -> call.text(key)?.let { report[key] = it.toDouble() } }
        call.text("created")?.let { report["created"] = it.toLong() }
        PHOTOS.forEach { key ->
            val part = call.parts[key]?.firstOrNull() ?: return@forEach
            if (part.fileName != null) report[key] = store("dynamic", part) else if (part.bytes.isEmpty()) report[key] = null
        }
        return report
    }

    private fun JsonObject.pack(id: Long) =
        list("packs").firstOrNull { it.l("user_pack_id") == id }?.also(::refresh) ?: throw Fail(404, "No such course")

    private fun refresh(pack: JsonObject) {
        if (pack.s("status") == "FROSTED" && pack.l("frost_ends_at")!! <= now) {
            pack["status"] = "ACTIVATED"
            pack["ends_at"] = pack.l("frost_ends_at")!! + pack.l("frozen_left")!!
        }
        if (pack.s("status") == "ACTIVATED" && pack.l("ends_at")!! <= now) pack["status"] = "ELAPSED"
    }

    private fun frost(pack: JsonObject) = when {
        pack.s("status") != "ACTIVATED" -> obj("can_frost" to false, "title" to "Freezing is not available", "message" to "Only an active course can be frozen")
        pack.b("frost_used") -> obj("can_frost" to false, "title" to "Freezing is not available", "message" to "This course has already been frozen")
        else -> obj("can_frost" to true, "title" to null, "message" to null)
    }

    private fun block(account: JsonObject, pack: JsonObject): JsonObject {
        refresh(pack)
        val item = catalog.getValue(pack.l("pack"))
        val status = pack.s("status")
        fun left(key: String, state: String) = if (status == state) maxOf(0, pack.l(key)!! - now) else null
        return obj(
            "user_pack_id" to pack["user_pack_id"], "pack" to item.pick("id", "name"), "course" to item["course"], "status" to status,
            "block" to item["block"], "image" to item["image"], "frost" to frost(pack), "contest" to pack.b("contest"),
            "demoDay" to account.profile.b("is_demo_day"), "rest_activated_course_time" to left("ends_at", "ACTIVATED"),
            "rest_frost_time" to left("frost_ends_at", "FROSTED"), "rest_time_for_activate" to left("activate_at", "PURCHASED")
        )
    }

    private fun rest(block: JsonObject) =
        listOf("rest_activated_course_time", "rest_frost_time", "rest_time_for_activate").firstNotNullOfOrNull { block.l(it) } ?: 0L

    private fun restTime(account: JsonObject): JsonObject {
        val blocks = account.list("packs").map { block(account, it) }
        val next = STATES.firstNotNullOfOrNull { state -> blocks.filter { it.s("status") == state }.minByOrNull(::rest) }
        val days = (next?.let(::rest) ?: 0L).let { (it + DAY - 1) / DAY }
        val message = when (next?.s("status")) {
            "ACTIVATED" -> "Your course ends in $days days"
            "FROSTED" -> "Your course is frozen for $days more days"
            "PURCHASED" -> "Activate your course within $days days"
            else -> "Your course has ended"
        }
        return obj("message" to message, "status" to (next?.s("status") ?: "ELAPSED"), "rest_time" to (next?.let(::rest) ?: 0L))
    }

    private fun dietaInfo(plan: JsonObject) = obj(
        "type" to dieta.list("types").first { it.l("id") == plan.l("type_id") }["name"],
        "target" to dieta.list("targets").first { it.l("id") == plan.l("target_id") }["name"]
    )

    private fun place(id: String?) = places.firstOrNull { it.s("id") == id } ?: throw Fail(400, "Unknown place $id")

    private fun workout(day: String) = seed.o("workouts")!!.o(day) ?: throw Fail(404, "No such workout")

    private fun courses() {
        on("GET", "api/v2/main/index") {
            val plan = acc.o("dieta")
            obj(
                "courses" to acc.list("packs").map { block(acc, it) }, "dieta" to plan?.let(::dietaInfo),
                "nutrition_day" to plan?.let { dieta["nutrition_day"] }, "fatsecret_nutrition_day" to null
            )
        }
        on("GET", "api/courses/main") {
            val blocks = acc.list("packs").map { block(acc, it) }.groupBy { it.o("block")!!.s("block_name") }
            listOf(obj("id" to "my", "name" to "My courses", "blocks" to blocks.map { (title, list) -> obj("title" to title, "courses" to list) }))
        }
        on("GET", "api/main/profile/v2/{id}") { acc.pack(id("id")); seed["course_detail"] }
        on("POST", "api/main/profile") {
            val pack = acc.pack(need("user_pack_id").toLong())
            if (pack.s("status") != "PURCHASED") throw Fail(400, "This course is already activated")
            place(need("place"))
            val target = text("dieta_target")?.toLong()
            if (target != null && dieta.list("targets").none { it.l("id") == target }) throw Fail(400, "Unknown nutrition target")
            setProfile(this, listOf("weight", "height", "birthday", "country"))
            pack["status"] = "ACTIVATED"
            pack["ends_at"] = now + catalog.getValue(pack.l("pack")).l("duration")!! * DAY
            pack["place"] = need("place")
            pack["contest"] = need("contest").toBoolean() && !acc.b("contest_refused")
            pack["activity"] = need("additional").toLong()
            pack["eating_type"] = text("dieta_eating_type")?.toInt()
            if (target != null) acc["dieta"] = obj(
                "target_id" to target, "type_id" to (text("dieta_type")?.toLong() ?: dieta.list("types").first().l("id")), "type_editable" to true
            )
            Unit
        }
        on("GET", "api/main/profile/frost/{id}") {
            val pack = acc.pack(id("id"))
            obj("frost" to frost(pack), "rest_time" to MAX_FROST_DAYS, "course_name" to catalog.getValue(pack.l("pack")).o("course")!!["course_name"])
        }
        on("POST", "api/main/profile/frost") {
            val pack = acc.pack(need("user_pack_id").toLong())
            frost(pack).takeUnless { it.b("can_frost") }?.let { throw Fail(400, it.s("message")!!) }
            val days = need("days").toLong()
            if (days !in 1..MAX_FROST_DAYS) throw Fail(400, "A course can be frozen for 1 to $MAX_FROST_DAYS days")
            pack["status"] = "FROSTED"
            pack["frozen_left"] = pack.l("ends_at")!! - now
            pack["frost_ends_at"] = now + days * DAY
            pack["frost_used"] = true
            Unit
        }
        on("POST", "api/main/profile/unfrost") {
            val pack = acc.pack(need("user_pack_id").toLong())
            if (pack.s("status") != "FROSTED") throw Fail(400, "This course is not frozen")
            pack["status"] = "ACTIVATED"
            pack["ends_at"] = now + pack.l("frozen_left")!!
            Unit
        }
        on("GET", "api/courses/weeks/{id}") {
            val pack = acc.pack(id("id"))
            val item = catalog.getValue(pack.l("pack"))
            val program = seed.o("programs")!!.o(item.s("id")!!) ?: throw Fail(404, "No program")
            val active = pack.s("status") == "ACTIVATED"
            val weeks = program.list("weeks").map { week ->
                week.deepCopy().apply {
                    this["days"] = week.list("days").map { day ->
                        val result = acc.o("results")?.o(day.s("id")!!)
                        day.deepCopy().apply {
                            this["result"] = result?.let { obj("id" to it["id"], "percents" to it["percent"], "stars" to it["stars"], "day_id" to day["id"]) }
                            this["enabled"] = active
                        }
                    }
                }
            }
            obj(
                "weeks" to weeks, "course" to item.o("course")!!.deepCopy().apply { this["description"] = program["description"] },
                "place" to obj("can_change" to active, "current_place" to place(pack.s("place") ?: places.first().s("id")), "available_places" to places),
                "target" to acc.o("dieta")?.let { dietaInfo(it)["target"] }
            )
        }
        on("POST", "api/courses/change/{id}") {
            val pack = acc.pack(id("id"))
            pack["place"] = place(json.s("place")).s("id")
            Unit
        }
        on("GET", "api/courses/drill_day/{day}") {
            val workout = workout(params.getValue("day"))
            // The exercises of this workout only, as its sets name them.
            val drills = workout.list("drills") + workout.value("lapsDrills")?.asJsonArray?.flatMap { lap -> lap.asJsonArray.map { it.asJsonObject } }.orEmpty()
            val used = drills.map { it.o("data")!! }.flatMap { it.list("sets") + it.list("laps").flatMap { lap -> lap.list("drills") } }.map { it.l("gymnastic_id") }
            obj("drills" to workout.deepCopy().apply { this["day_id"] = id("day") }, "gymnastics" to seed.list("gymnastics").filter { it.l("id") in used })
        }
        on("POST", "api/courses/drill_day/{day}") { finish(acc, params.getValue("day"), json) }
        on("GET", "api/courses/result/{day}") { acc.o("results")?.o(params.getValue("day")) ?: throw Fail(404, "This workout is not finished") }
        on("POST", "api/courses/session") { acc["session"] = json; Unit }
        on("GET", "api/courses/session") { acc.o("session") }
    }

    /** Compares the sets done with the workout's plan: a set counts as done when a result for it was sent. */
    private fun finish(account: JsonObject, day: String, body: JsonObject): JsonObject {
        val workout = workout(day)
        val done = body.list("results").associateBy { it.l("set_id") }
        val names = seed.list("gymnastics").associate { it.l("id") to it["name"] }
        fun set(set: JsonObject) = done[set.l("set_id")].let { result ->
            obj(
                "set_id" to set["set_id"], "need_count" to set["count"], "done_count" to result?.get("count"),
                "need_weight" to set["weight"], "done_weight" to result?.get("weight"), "need_duration" to set["duration"],
                "done_duration" to result?.get("duration"), "is_completed" to (result != null), "is_max" to set.b("max"),
                "name" to names[set.l("gymnastic_id")]
            )
        }
        fun drill(drill: JsonObject): JsonObject {
            val data = drill.o("data")!!
            val sets = data.list("sets").map(::set)
            val laps = data.list("laps").map { obj("lap" to it["lap"], "sets" to it.list("drills").map(::set)) }
            val all = sets + laps.flatMap { it.list("sets") }
            return obj(
                "drill_id" to drill["drill_id"], "name" to all.firstOrNull()?.get("name"), "is_completed" to all.all { it.b("is_completed") },
                "type" to data["type"], "sets" to sets, "laps" to laps
            )
        }
        val drills = workout.list("drills").map(::drill)
        val lapsDrills = workout.value("lapsDrills")?.asJsonArray?.map { lap -> lap.asJsonArray.map { drill(it.asJsonObject) } }.orEmpty()
        val sets = (drills + lapsDrills.flatten()).flatMap { it.list("sets") + it.list("laps").flatMap { lap -> lap.list("sets") } }
        val percent = if (sets.isEmpty()) 0 else sets.count { it.b("is_completed") } * 100 / sets.size
        val result = obj(
            "id" to ++lastId, "percent" to percent, "stars" to listOf(90, 60, 1).count { percent >= it }, "time" to body["time"],
            "exerciseCount" to drills.size + lapsDrills.sumOf { it.size }, "drill_type" to workout["type"], "drills" to drills, "lapsDrills" to lapsDrills
        )
        (account.o("results") ?: JsonObject().also { account.add("results", it) })[day] = result
        return result
    }

    private fun foods() = dieta.list("weeks").flatMap { it.list("days") }.flatMap { day -> day.list("type_times_food").map { day to it } }.map { (day, time) ->
        val food = time.o("food")!!
        food.pick("name", "photo", "description", "calory").apply {
            this["id"] = day["id"]
            this["food_id"] = food["id"]
            this["cooking_time"] = food.o("cooking_time")?.get("time")
            this["eating_type"] = time["title"]
        }
    }.distinctBy { it.l("food_id") }

    private fun download(weekId: Long, products: Boolean): JsonObject {
        val week = dieta.list("weeks").firstOrNull { it.l("id") == weekId } ?: throw Fail(404, "No such week")
        val text = if (products) week.list("category_products").joinToString("\n\n") { category ->
            category.s("name") + ":\n" + category.list("products").joinToString("\n") { "- " + it.s("name") }
        } else week.list("days").joinToString("\n\n") { day ->
            "Day ${day.s("day_number")}\n" + day.list("type_times_food").joinToString("\n") { "${it.s("title")}: ${it.o("food")!!.s("name")}. ${it.o("food")!!.s("description")}" }
        }
        return obj("url" to put("week-$weekId-${if (products) "products" else "receipts"}.txt", "text/plain; charset=utf-8", text.toByteArray()))
    }

    private fun category(id: Long?) = seed.list("article_categories").firstOrNull { it.l("id") == id }

    private fun favorites(account: JsonObject) = account.array("favorites").map { it.asLong }

    private fun article(id: Long) = articles.firstOrNull { it.l("id") == id } ?: throw Fail(404, "No such article")

    private fun articlePage(call: Call, source: List<JsonObject>): JsonObject {
        val category = call.query["category"]?.toLongOrNull()?.takeIf { it > 0 }
        val text = call.query["q"].orEmpty()
        val found = source.filter {
            (category == null || it.l("category") == category) &&
                (it.s("title")!!.contains(text, true) || it.s("content_text").orEmpty().contains(text, true))
        }
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val items = found.drop((page - 1) * PAGE).take(PAGE).map {
            it.pick("id", "main_image", "title", "created_at", "content_text", "is_special").apply {
                this["category"] = category(it.l("category"))
                this["isFavorite"] = it.l("id") in favorites(call.acc)
                this["enabled"] = true
            }
        }
        return obj("items" to items, "total" to found.size, "count" to items.size, "current_page" to page, "total_pages" to maxOf(1, (found.size + PAGE - 1) / PAGE))
    }

    private fun content() {
        on("GET", "api/v2/dieta/info") {
            obj("dieta" to acc.o("dieta")?.let { plan ->
                plan.pick("target_id", "type_id", "type_editable").apply {
                    this["description"] = dieta["description"]
                    this["info"] = dietaInfo(plan)
                    this["nutrition_day"] = dieta["nutrition_day"]
                    this["fatsecret_nutrition_day"] = null
                    this["dieta_types"] = dieta["types"]
                    this["weeks"] = dieta["weeks"]
                    this["is_demo_day"] = acc.profile.b("is_demo_day")
                }
            })
        }
        on("POST", "api/dieta/change_type_dieta/{id}") {
            val plan = acc.o("dieta") ?: throw Fail(404, "No nutrition plan")
            if (!plan.b("type_editable")) throw Fail(400, "The nutrition type can't be changed")
            plan["type_id"] = dieta.list("types").firstOrNull { it.l("id") == id("id") }?.get("id") ?: throw Fail(404, "No such nutrition type")
            Unit
        }
        on("GET", "api/dieta/search") { foods().filter { it.s("name")!!.contains(query["q"].orEmpty(), true) } }
        on("POST", "api/dieta/download_week_receipts/{id}") { download(id("id"), false) }
        on("POST", "api/dieta/download_week_products/{id}") { download(id("id"), true) }
        on("GET", "api/articles/categories") { obj("categories" to seed["article_categories"]) }
        on("GET", "api/articles/articles") { articlePage(this, articles) }
        on("GET", "api/articles/favorites") { articlePage(this, favorites(acc).map(::article)) }
        on("GET", "api/articles/detail/{id}") {
            val found = article(id("id"))
            found["view"] = found.l("view")!! + 1
            obj(
                "article" to found.pick("id", "title", "content", "view", "main_image", "created_at").apply { this["category"] = category(found.l("category")) },
                "recommend" to articles.filter { it !== found && it.l("category") == found.l("category") }.take(3).map {
                    it.pick("id", "title", "content_text", "main_image", "view", "created_at").apply { this["category"] = category(it.l("category")) }
                }
            )
        }
        on("POST", "api/articles/like/{id}") {
            if (id("id") !in favorites(acc)) acc.array("favorites").add(article(id("id")).l("id"))
            Unit
        }
        on("POST", "api/articles/unlike/{id}") { acc.array("favorites").remove(JsonPrimitive(id("id"))); Unit }
        on("GET", "api/faqs/categories") { obj("categories" to seed["faq_categories"]) }
        on("GET", "api/faqs/faqs") {
            val category = query["category"]?.toLong()
            obj("faqs" to seed.list("faqs").filter { category == null || it.l("category") == category }.map { faq ->
                faq.deepCopy().apply { this["category"] = seed.list("faq_categories").first { it.l("id") == faq.l("category") } }
            })
        }
        on("GET", "api/feedback/categories") { obj("categories" to seed["feedback_topics"]) }
    }

    private fun channel(id: String?) = channels.firstOrNull { it.s("id") == id }?.s("id") ?: throw Fail(404, "No such chat")

    private fun messages(account: JsonObject, channel: String) = account.list("chat").filter { it.s("channel") == channel }.sortedBy { it.l("id") }

    private fun unread(account: JsonObject, channel: String) = messages(account, channel).count { it.s("sender") == "ADMIN" && !it.b("isRead") }

    private fun chat() {
        on("GET", "api/chat") {
            obj("telegram_chats" to seed.o("chat")!!["telegram_chats"], "chats" to channels.map { channel ->
                channel.pick("id", "name", "image").apply {
                    this["unread"] = unread(acc, channel.s("id")!!)
                    this["messages"] = messages(acc, channel.s("id")!!).takeLast(1)
                }
            })
        }
        on("GET", "api/chat/{channel}") {
            val before = query["last_id"]?.toLong() ?: Long.MAX_VALUE
            messages(acc, channel(params["channel"])).filter { it.l("id")!! < before }.takeLast(PAGE)
        }
        on("POST", "api/chat/send") {
            val files = files("attach[]")
            val text = text("message")
            if (text.isNullOrBlank() && files.isEmpty()) throw Fail(400, "The message is empty")
            obj(
                "id" to ++lastId, "message" to text, "channel" to channel(need("channel")), "answerer" to null,
                "picture" to files.map { obj("image" to store("chat", it), "size" to it.bytes.size.toString()) },
                "isRead" to true, "time" to now, "sender" to "USER", "isReadAdmin" to false, "admin" to null
            ).also { acc.array("chat").add(it) }
        }
        on("POST", "api/chat/mark") {
            val last = json.l("last_id") ?: throw Fail(400, "Missing last_id")
            messages(acc, channel(json.s("channel"))).filter { it.s("sender") == "ADMIN" && it.l("id")!! <= last }.forEach { it["isRead"] = true }
            Unit
        }
    }

    /**
     * The realtime database's tree: seeded paths, each account's live menu at menu/<firebaseId> (with the last page of
     * each chat's messages; older ones come from api/chat/{channel}), the default menu for other tokens.
     */
    private fun database(path: String): JsonElement {
        val tree = seed.o("database")?.deepCopy() ?: JsonObject()
        val menu = tree.o("menu") ?: JsonObject().also { tree.add("menu", it) }
        accounts.forEach { menu.add(it.profile.s("firebaseId"), liveMenu(it)) }
        val keys = path.split('/').filter { it.isNotEmpty() }
        fun walk(from: JsonElement?, keys: List<String>) = keys.fold(from) { element, key -> (element as? JsonObject)?.get(key) }
        // A path under menu/<id>/ that is missing from the tree falls back to the seeded default
        // menu, and any other missing path gives JSON null. The Firebase Realtime Database REST
        // API answers a missing path with null and has no such fallback.
        return walk(tree, keys) ?: walk(seed["default_menu"], keys.drop(2)).takeIf { keys.size >= 2 && keys[0] == "menu" } ?: JsonNull.INSTANCE
    }

    private fun liveMenu(account: JsonObject) = obj(
        "not_active_options" to seed["not_active_options"], "rest_time" to restTime(account),
        "chat" to obj(*channels.map { channel ->
            val id = channel.s("id")!!
            id to obj("id" to id, "name" to channel["name"], "photo" to channel["image"], "unread" to unread(account, id), "messages" to messages(account, id).takeLast(PAGE).map { message ->
                message.deepCopy().apply { listOf("isRead" to "is_read", "isReadAdmin" to "is_read_admin").forEach { (from, to) -> remove(from)?.let { add(to, it) } } }
            })
        }.toTypedArray()),
        "notification" to account.list("notifications").size, "isDemoDay" to account.profile.b("is_demo_day")
    )
}
