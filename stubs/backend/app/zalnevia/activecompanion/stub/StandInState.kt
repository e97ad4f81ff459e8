// STAND-IN: part of the stand-in for the app's real servers (test use only, never shipped).
// All state lives in memory and is lost when the stand-in stops.
package app.zalnevia.activecompanion.stub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID
import java.util.zip.ZipInputStream

typealias Obj = MutableMap<String, Any?>

class StoredFile(val bytes: ByteArray, val contentType: String)

class Account(val uuid: String, val email: String, var password: String, val region: String) {
    /** Access token -> refresh token of each pair handed out; all access tokens stay valid. */
    val pairs = LinkedHashMap<String, String>()
    var lastActive = 0
    var profile: Obj? = null
    val contacts = LinkedHashMap<String, Obj>()
    val entries = LinkedHashMap<String, Obj>()
    val messages = LinkedHashMap<String, Obj>()
    val tasks = LinkedHashMap<String, Obj>()
    val revokedCodes = mutableListOf<String>()
    var passwordResetRequests = 0
}

/** Every answer of the stand-in is read from or written to this object, under its lock. */
class StandInState {
    /** Set by the server once it knows its port, e.g. "http://127.0.0.1:8085/". */
    var baseUrl = ""
    val accounts = LinkedHashMap<String, Account>()
    val codes = LinkedHashMap<String, Obj>()
    val documents = mutableListOf<Obj>()
    val files = HashMap<String, StoredFile>()
    /** File name -> uuid of the account that asked for the upload URL. */
    val uploads = HashMap<String, String>()
    private val tokenOwners = HashMap<String, Account>()
    private var counter = 0
    private val gson = Gson()

    init {
        addCode("123456", practitioner("Anna", "Berger", "North Campus Urology", "+49 30 5550101",
            "a.berger@clinic.example", "Hauptstrasse 1", "Berlin", "Berlin", "10115", "Germany"))
        addCode("654321", practitioner("Lukas", "Brandt", "South Campus Urology", "+49 89 5550202",
            "l.brandt@clinic.example", "Lindenweg 12", "Munich", "Bavaria", "80331", "Germany"))
        addDocument("terms", "en", "Terms and Conditions",
            "By taking part you agree that the data you enter is shared with your treating doctor and used only for your care.")
        addDocument("terms", "de", "Nutzungsbedingungen",
            "Mit der Teilnahme stimmen Sie zu, dass Ihre Eingaben mit Ihrem behandelnden Arzt geteilt und nur für Ihre Behandlung genutzt werden.")
        addDocument("privacy", "en", "Privacy Policy",
            "Your data is stored securely and never passed on without your consent. You can withdraw your consent at any time.")
        addDocument("privacy", "de", "Datenschutzerklärung",
            "Ihre Daten werden sicher gespeichert und ohne Ihre Einwilligung nicht weitergegeben. Sie können Ihre Einwilligung jederzeit widerrufen.")
    }

    fun now(): Int = (System.currentTimeMillis() / 1000).toInt()
    fun nextId(prefix: String): String = "$prefix-${++counter}"

    // ------------------------------------------------------------ seeds

    private fun practitioner(first: String, last: String, campus: String, phone: String, email: String,
                             street: String, city: String, state: String, zip: String, country: String): Obj =
        linkedMapOf("uid" to nextId("hcp"), "first_name" to first, "last_name" to last, "campus" to campus,
            "phone" to phone, "email" to email,
            "address" to linkedMapOf("street" to street, "city" to city, "state" to state,
                "zipcode" to zip, "country" to country))

    private fun addCode(code: String, hcp: Obj) {
        val t = now()
        codes[code] = linkedMapOf("uid" to nextId("code"), "code" to code, "hcp" to hcp,
            "terms" to linkedMapOf("required" to true,
                "text" to "I agree that my treating doctor receives the data I enter in the app."),
            "created_at" to t, "updated_at" to t)
    }

    /** The app shows the part of the body after the "WAVE APP" marker (PagesActivity). */
    private fun addDocument(name: String, lang: String, title: String, text: String) {
        val t = now()
        documents += linkedMapOf("name" to name, "lang" to lang, "uid" to nextId("doc"),
            "body" to "<h2>$title</h2>WAVE APP<p>$text</p>", "created_at" to t, "updated_at" to t)
    }

    private fun seedAccountData(account: Account) {
        val t = now()
        val day = 24 * 60 * 60
        listOf(
            Triple("Welcome to the programme. Your care team will send you news here.", null, "READ"),
            Triple("Your next appointment has been confirmed.", null, "READ"),
            Triple("Please log the result of your latest PSA test.", "PSA_SEQUENCE", "UNREAD"),
            Triple("Please upload your MRI report.", "UPLOAD_MRI", "UNREAD"),
            Triple("Please answer the questionnaire before your next visit.", "IIEF_IPS_QUESTIONNAIRE", "UNREAD")
        ).forEachIndexed { i, (text, action, status) ->
            val created = (t - (5 - i) * day).toString()
            val uid = nextId("msg")
            account.messages[uid] = linkedMapOf("uid" to uid, "message" to text, "action" to action,
                "status" to status, "created_at" to created, "updated_at" to created)
        }
        // One task per action the app handles (ActionItemsFragment); the screens start from empty data.
        listOf("PATIENT_TREATMENT_DECISION", "UPLOAD_MRI", "UPLOAD_MRI_ADDITIONAL", "PSA_SEQUENCE",
            "UPLOAD_BIOPSY", "IIEF_IPS_QUESTIONNAIRE", "PROFILE_SURVEY", "FEEDBACK_SURVEY"
        ).forEachIndexed { i, action ->
            val uid = nextId("task")
            account.tasks[uid] = linkedMapOf("uid" to uid, "status" to "CREATED", "assignee" to account.uuid,
                "due" to t + (i + 1) * 7 * day, "action" to action, "data" to "{}",
                "support" to linkedMapOf<String, Any?>("status" to false, "requested_at" to null),
                "created_at" to t, "updated_at" to t)
        }
    }

    // ------------------------------------------------------------ accounts and tokens

    fun findAccount(email: String): Account? = accounts[email.trim().lowercase()]

    /** Null when the email is taken. */
    fun register(email: String, password: String, region: String): Account? {
        if (findAccount(email) != null) return null
        val account = Account(UUID.randomUUID().toString(), email.trim(), password, region)
        accounts[email.trim().lowercase()] = account
        seedAccountData(account)
        return account
    }

    /** Hands out a new access/refresh pair: first = access token, second = refresh token. */
    fun issueTokens(account: Account): Pair<String, String> {
        val access = "acc-" + UUID.randomUUID()
        val refresh = "ref-" + UUID.randomUUID()
        account.pairs[access] = refresh
        account.lastActive = now()
        tokenOwners[access] = account
        return access to refresh
    }

    /** A new pair for a pair handed out before; the old refresh token is used up. Null when unknown. */
    fun refresh(token: String, refresh: String): Pair<String, String>? {
        val account = tokenOwners[token] ?: return null
        if (refresh.isEmpty() || account.pairs[token] != refresh) return null
        account.pairs.remove(token)
        return issueTokens(account)
    }

    /** The account of an `Authorization: Bearer <token>` header value. */
    fun accountForHeader(header: String?): Account? {
        if (header == null) return null
        val token = header.trim().removePrefix("Bearer").trim()
        return tokenOwners[token]
    }

    /** Makes an account with a finished sign-up, as register + UserSignup would. */
    fun addPatient(email: String, password: String, code: String, firstName: String, lastName: String): Account {
        val account = register(email, password, "") ?: throw IllegalArgumentException("email taken: $email")
        signUp(account, account.uuid, email, firstName, lastName, "1960-01-01", "10115", code, "en")
        return account
    }

    // ------------------------------------------------------------ profile

    fun codeFor(code: String): Obj? = codes[code.trim().uppercase()]

    fun signUp(account: Account, uuid: String, email: String, firstName: String, lastName: String,
               birthdate: String, zipCode: String, code: String, language: String): Obj {
        require(uuid == account.uuid) { "uuid does not belong to this account" }
        val registration = codeFor(code) ?: throw IllegalArgumentException("unknown registration code: $code")
        val t = now()
        val profile: Obj = linkedMapOf("uuid" to uuid, "email" to email, "first_name" to firstName,
            "last_name" to lastName, "gender" to null, "ethnicity" to null, "birthdate" to birthdate,
            "height" to null, "weight" to null, "country" to null, "zip_code" to zipCode, "phone" to null,
            "photo" to null, "care" to linkedMapOf("treating_hcp" to registration["hcp"]),
            "registration_codes" to mutableListOf(registration["code"]), "language" to language,
            "timezone" to null, "created_at" to t, "updated_at" to t)
        account.profile = profile
        return profile
    }

    /** Fields sent as null keep their value; a blank photo clears the stored one. */
    fun updateProfile(account: Account, input: Map<String, Any?>): Obj {
        val profile = account.profile ?: throw IllegalStateException("no profile yet: sign up first")
        for ((key, value) in input) {
            if (value == null) continue
            when (key) {
                "photo" -> profile["photo"] = photoIn(value)
                "height", "weight" -> profile[key] = LinkedHashMap(value as Map<*, *>)
                else -> profile[key] = value
            }
        }
        profile["updated_at"] = now()
        return profile
    }

    // ------------------------------------------------------------ files

    /** Stored names go out as URLs on this server; URLs of this server come back in as names. */
    fun fileUrl(name: Any?): Any? {
        val text = name as? String ?: return name
        return if (text.isBlank() || text.contains("://")) text else baseUrl + "files/" + text
    }

    fun fileNameOf(value: String): String = value.removePrefix(baseUrl + "files/")

    /** The stored file name of a photo sent by the app; a blank one is no photo. */
    fun photoIn(value: Any?): String? = (value as String?)?.takeIf { it.isNotBlank() }?.let(::fileNameOf)

    fun newUpload(account: Account, mimeType: String): Obj {
        val ext = when (mimeType.lowercase()) {
            "image/jpeg", "image/jpg" -> "jpg"
            "image/png" -> "png"
            "application/pdf" -> "pdf"
            "application/zip", "application/x-zip-compressed" -> "zip"
            else -> "bin"
        }
        val name = "${UUID.randomUUID()}.$ext"
        uploads[name] = account.uuid
        return linkedMapOf("url" to baseUrl + "upload/" + name, "filename" to name)
    }

    // ------------------------------------------------------------ tasks

    private val fileKeys = listOf("mri_report", "qr_code", "biopsy")

    /** Reports sent as a zip of page photos: the backend makes one PDF of them, which the app shows. */
    private val reportKeys = listOf("mri_report", "biopsy")

    private fun reportPdf(name: String) = name.removeSuffix(".zip") + ".pdf"

    /** Stores the PDF of the uploaded zip [name] beside it, as `<name without .zip>.pdf`. */
    private fun makeReport(name: String) {
        val zip = files[name]?.takeIf { name.endsWith(".zip") } ?: return
        val images = ZipInputStream(zip.bytes.inputStream()).use { input ->
            generateSequence { input.nextEntry }.filter { !it.isDirectory }.map { input.readBytes() }.toList()
        }
        files[reportPdf(name)] = StoredFile(StandInPdf.ofImages(images), "application/pdf")
    }

    /** The task as the app reads it: file names in `data` become URLs. */
    fun taskOut(task: Obj): Obj {
        val out = LinkedHashMap(task)
        val data = parseObject(task["data"] as String?) ?: return out
        for (key in fileKeys) {
            val value = data.get(key)
            if (value != null && value.isJsonPrimitive) {
                val name = value.asString
                val shown = if (key in reportKeys && reportPdf(name) in files) reportPdf(name) else name
                data.addProperty(key, fileUrl(shown) as String)
            }
        }
        out["data"] = data.toString()
        return out
    }

    /**
     * Stores what a task screen submitted. The questionnaire task keeps each survey ("iief", "ips") with
     * its answers and computed scores and is complete once both are in; any other task is complete at once.
     */
    fun updateTask(account: Account, uid: String, data: String?): Obj {
        val task = account.tasks[uid] ?: throw IllegalArgumentException("no task $uid")
        val sent = parseObject(data) ?: throw IllegalArgumentException("data must be a JSON object")
        if (task["action"] == "IIEF_IPS_QUESTIONNAIRE") {
            val surveyId = sent.get("survey_id")?.takeIf { it.isJsonPrimitive }?.asString
                ?: throw IllegalArgumentException("survey_id missing")
            val answers = sent.getAsJsonArray("answers") ?: JsonArray()
            val stored = parseObject(task["data"] as String?) ?: JsonObject()
            stored.add(surveyId, JsonObject().apply {
                add("answers", answers)
                add("scores", questionnaireScores(surveyId, answers))
            })
            task["data"] = stored.toString()
            task["status"] = if (stored.has("iief") && stored.has("ips")) "COMPLETED" else "INPROGRESS"
        } else {
            val stored = JsonObject()
            for ((key, value) in sent.entrySet()) {
                if (key in fileKeys && value.isJsonPrimitive) stored.addProperty(key, fileNameOf(value.asString))
                else stored.add(key, value)
            }
            for (key in reportKeys) stored.get(key)?.takeIf { it.isJsonPrimitive }?.let { makeReport(it.asString) }
            task["data"] = stored.toString()
            task["status"] = "COMPLETED"
        }
        task["updated_at"] = now()
        return task
    }

    /**
     * IIEF-5: total = sum of the item answers, out of 25.
     * IPSS: total = sum of the first 7 answers (symptom items), out of 35; an 8th answer is the
     * quality-of-life item, sent back as "quality" (0..6), the app shows the matching answer's title.
     */
    private fun questionnaireScores(surveyId: String, answers: JsonArray): JsonObject {
        val values = answers.map { answer ->
            answer.takeIf { it.isJsonObject }?.asJsonObject?.get("value")
                ?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.toIntOrNull()
        }
        fun score(value: Int, outOf: Int) = JsonObject().apply {
            addProperty("value", value)
            addProperty("out_of", outOf)
        }
        return JsonObject().apply {
            when (surveyId) {
                "iief" -> add("total", score(values.sumOf { it ?: 0 }, 25))
                "ips" -> {
                    add("total", score(values.take(7).sumOf { it ?: 0 }, 35))
                    values.getOrNull(7)?.let { add("quality", score(it, 6)) }
                }
                else -> throw IllegalArgumentException("unknown survey_id $surveyId")
            }
        }
    }

    private fun parseObject(text: String?): JsonObject? {
        if (text.isNullOrBlank()) return null
        return try {
            gson.fromJson(text, JsonObject::class.java)
        } catch (e: RuntimeException) {
            null
        }
    }
}
