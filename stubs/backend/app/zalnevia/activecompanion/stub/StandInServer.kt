// STAND-IN: the stand-in for the app's real servers (test use only, never shipped).
// One loopback HTTP server answers the REST log-in service (api/ApiService.kt), both GraphQL endpoints,
// file uploads and downloads, all from the state in StandInState.
package app.zalnevia.activecompanion.stub

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Paths under [baseUrl]:
 * - `api/accounts/login`, `api/accounts/register`, `api/token/refresh`, `api/accounts/update`,
 *   `api/accounts/forgot` (form bodies, as ApiService sends them)
 * - `graphql` (Bearer token needed) and `non-auth/graphql`
 * - `upload/<name>` (PUT, names from the fileUploadUrl mutation), `files/<name>` (GET of stored files,
 *   including `files/about.pdf`, `files/about_en.pdf`, the welcome videos `files/welcome-video_en.mp4`,
 *   `files/welcome-video_de.mp4` and the demo videos `files/mri_upload.mov`, `files/biopsy_upload.mov`,
 *   all four the placeholder `stubs/backend/placeholder.mp4`)
 */
class StandInServer private constructor(
    private val http: HttpServer,
    private val executor: ExecutorService,
    val state: StandInState,
    private val log: Boolean
) {
    val port: Int get() = http.address.port

    /** e.g. "http://127.0.0.1:8085/" */
    val baseUrl: String get() = state.baseUrl

    private val graphql = StandInGraphql(state)
    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    /** An account with a finished sign-up (registration code's practitioner as treating doctor). */
    fun addPatient(email: String, password: String, code: String = "123456",
                   firstName: String = "Max", lastName: String = "Muster"): String =
        synchronized(state) { state.addPatient(email, password, code, firstName, lastName).uuid }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            val method = exchange.requestMethod.uppercase()
            val body = exchange.requestBody.readBytes()
            when {
                path == "/graphql" && method == "POST" -> graphqlCall(exchange, body, auth = true)
                path == "/non-auth/graphql" && method == "POST" -> graphqlCall(exchange, body, auth = false)
                path.startsWith("/api/") -> rest(exchange, method, path, body)
                path.startsWith("/upload/") && method == "PUT" -> upload(exchange, path.removePrefix("/upload/"), body)
                path.startsWith("/files/") && (method == "GET" || method == "HEAD") ->
                    download(exchange, path.removePrefix("/files/"), method == "HEAD")
                else -> json(exchange, 404, mapOf("error" to "not found", "status_code" to "404", "message" to path))
            }
        } catch (e: Exception) {
            json(exchange, 500, mapOf("error" to e.toString(), "status_code" to "500", "message" to e.message))
        } finally {
            exchange.close()
        }
    }

    // ------------------------------------------------------------ REST

    private fun rest(exchange: HttpExchange, method: String, path: String, body: ByteArray) {
        val form = parseForm(String(body, Charsets.UTF_8))
        when {
            path == "/api/accounts/login" && method == "POST" -> synchronized(state) {
                val account = state.findAccount(form["username"] ?: "")
                if (account == null || account.password != form["password"]) {
                    authError(exchange, 401, "invalid credentials", "The email or password is wrong.")
                } else {
                    json(exchange, 200, tokenMessage(account, state.issueTokens(account)))
                }
            }
            path == "/api/accounts/register" && method == "POST" -> synchronized(state) {
                val email = form["username"]?.trim() ?: ""
                val password = form["password"] ?: ""
                if (!email.contains("@") || password.isEmpty()) {
                    authError(exchange, 400, "invalid input", "Email and password are required.")
                    return
                }
                val account = state.register(email, password, form["region"] ?: "")
                if (account == null) {
                    json(exchange, 409, mapOf("error" to "conflict", "status_code" to "409",
                        "message" to "This email has already been taken.",
                        "errors" to mapOf("email" to listOf("This email has already been taken."))))
                } else {
                    json(exchange, 200, tokenMessage(account, state.issueTokens(account)))
                }
            }
            path == "/api/token/refresh" && method == "POST" -> synchronized(state) {
                val pair = state.refresh(form["token"] ?: "", form["refresh"] ?: "")
                if (pair == null) {
                    json(exchange, 401, mapOf("error" to "token refused", "code" to "401", "message" to null))
                } else {
                    json(exchange, 200, mapOf("error" to null, "code" to "200",
                        "message" to mapOf("token" to pair.first, "refresh" to pair.second)))
                }
            }
            path == "/api/accounts/update" && method == "PATCH" -> synchronized(state) {
                val account = state.accountForHeader(exchange.requestHeaders.getFirst("Authorization"))
                val newPassword = form["new_password"] ?: ""
                when {
                    account == null -> authError(exchange, 401, "unauthorized", "Log in first.")
                    account.password != form["password"] ->
                        authError(exchange, 400, "invalid password", "The current password is incorrect.")
                    newPassword.isEmpty() -> authError(exchange, 400, "invalid input", "The new password is empty.")
                    else -> {
                        account.password = newPassword
                        json(exchange, 200, mapOf("error" to null, "status_code" to "200",
                            "message" to "The password has been changed."))
                    }
                }
            }
            path == "/api/accounts/forgot" && method == "POST" -> synchronized(state) {
                val email = form["username"]?.trim() ?: ""
                if (!email.contains("@")) {
                    authError(exchange, 400, "invalid input", "A valid email is required.")
                } else {
                    // Known or not, the answer is the same, so it tells nobody which emails exist.
                    state.findAccount(email)?.let { it.passwordResetRequests++ }
                    json(exchange, 200, mapOf("error" to null, "status_code" to "200",
                        "message" to "If the email is registered, a reset link has been sent to $email."))
                }
            }
            else -> authError(exchange, 404, "not found", path)
        }
    }

    /** Log-in and register answer: LoginUserResponse / RegisterUserResponse with MessageData. */
    private fun tokenMessage(account: Account, pair: Pair<String, String>) = mapOf(
        "code" to 200, "error" to false,
        "message" to mapOf("refresh" to pair.second, "token" to pair.first, "username" to account.email,
            "uuid" to account.uuid))

    /** Failure answers in the shape of UserAuthResult / ChangePasswordResponse. */
    private fun authError(exchange: HttpExchange, status: Int, error: String, message: String) =
        json(exchange, status, mapOf("error" to error, "status_code" to status.toString(), "message" to message))

    // ------------------------------------------------------------ GraphQL

    private fun graphqlCall(exchange: HttpExchange, body: ByteArray, auth: Boolean) {
        val request = gson.fromJson(String(body, Charsets.UTF_8), JsonObject::class.java)
        val query = request?.get("query")?.takeIf { it.isJsonPrimitive }?.asString
        if (query == null) {
            json(exchange, 400, mapOf("errors" to listOf(mapOf("message" to "query missing"))))
            return
        }
        val account = if (auth) {
            synchronized(state) { state.accountForHeader(exchange.requestHeaders.getFirst("Authorization")) }
                ?: return json(exchange, 401, mapOf("errors" to listOf(mapOf("message" to "unauthorized"))))
        } else {
            null
        }
        @Suppress("UNCHECKED_CAST")
        val variables = (request.get("variables")?.let(::plain) as Map<String, Any?>?) ?: emptyMap()
        val operationName = request.get("operationName")?.takeIf { it.isJsonPrimitive }?.asString
        val result = graphql.execute(if (auth) graphql.auth else graphql.nonAuth, account, query, operationName, variables)
        json(exchange, 200, result)
    }

    /** JSON to plain values; whole numbers become Int (or Long) so GraphQL Int arguments accept them. */
    private fun plain(element: JsonElement): Any? = when {
        element.isJsonNull -> null
        element.isJsonObject -> element.asJsonObject.entrySet().associateTo(LinkedHashMap()) { it.key to plain(it.value) }
        element.isJsonArray -> element.asJsonArray.map(::plain)
        element.asJsonPrimitive.isBoolean -> element.asBoolean
        element.asJsonPrimitive.isNumber -> {
            val number = element.asBigDecimal
            if (number.stripTrailingZeros().scale() <= 0) {
                val whole = number.toBigInteger()
                if (whole.bitLength() < 32) whole.toInt() else whole.toLong()
            } else {
                number.toDouble()
            }
        }
        else -> element.asString
    }

    // ------------------------------------------------------------ files

    private fun upload(exchange: HttpExchange, name: String, body: ByteArray) {
        val stored = synchronized(state) {
            if (name !in state.uploads) {
                false
            } else {
                val type = exchange.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream"
                state.files[name] = StoredFile(body, type)
                true
            }
        }
        if (stored) json(exchange, 200, emptyMap<String, Any>())
        else json(exchange, 404, mapOf("error" to "no upload URL was handed out for $name"))
    }

    private fun download(exchange: HttpExchange, name: String, headOnly: Boolean) {
        val file = synchronized(state) { state.files[name] }
        if (file == null) {
            json(exchange, 404, mapOf("error" to "no file $name"))
            return
        }
        exchange.responseHeaders.set("Content-Type", file.contentType)
        if (headOnly) {
            exchange.responseHeaders.set("Content-Length", file.bytes.size.toString())
            exchange.sendResponseHeaders(200, -1)
        } else {
            send(exchange, 200, file.bytes)
        }
    }

    // ------------------------------------------------------------ plumbing

    private fun json(exchange: HttpExchange, status: Int, value: Any) {
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        send(exchange, status, gson.toJson(value).toByteArray(Charsets.UTF_8))
        if (log) println("${exchange.requestMethod} ${exchange.requestURI.path} -> $status")
    }

    private fun send(exchange: HttpExchange, status: Int, bytes: ByteArray) {
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    private fun parseForm(text: String): Map<String, String> =
        text.split('&').filter { it.isNotEmpty() }.associate { part ->
            val key = part.substringBefore('=')
            val value = part.substringAfter('=', "")
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    companion object {
        /** Starts on 127.0.0.1; port 0 picks any free port. */
        @JvmStatic
        fun start(port: Int): StandInServer = start(port, log = false)

        private fun start(port: Int, log: Boolean): StandInServer {
            // Unlike the real servers, which the app reaches over the network, this server listens
            // only on the loopback address, so only clients on the same machine can reach it.
            val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            val executor = Executors.newCachedThreadPool { runnable ->
                Thread(runnable, "stand-in-server").apply { isDaemon = true }
            }
            // Each start builds a new StandInState, so accounts and files added while an earlier
            // server ran do not carry over, unlike the real servers.
            val state = StandInState()
            state.baseUrl = "http://127.0.0.1:${http.address.port}/"
            // Both PDFs are one-page placeholders that PDFBox writes at start-up. They hold only a
            // title and two lines, not the content of the real documents.
            state.files["about.pdf"] = StoredFile(StandInPdf.onePage("Über aktive Überwachung",
                listOf("Dieses Dokument ist ein Platzhalter.", "Es erklärt den Ablauf des Programms.")),
                "application/pdf")
            state.files["about_en.pdf"] = StoredFile(StandInPdf.onePage("About active surveillance",
                listOf("This document is a placeholder.", "It explains how the programme works.")),
                "application/pdf")
            // The four videos are one placeholder (stubs/backend/placeholder.mp4, on the test class path):
            // a 2-second solid-colour H.264 MP4, also under the .mov names.
            val video = StandInServer::class.java.getResource("/placeholder.mp4")!!.readBytes()
            state.files["welcome-video_en.mp4"] = StoredFile(video, "video/mp4")
            state.files["welcome-video_de.mp4"] = StoredFile(video, "video/mp4")
            state.files["mri_upload.mov"] = StoredFile(video, "video/quicktime")
            state.files["biopsy_upload.mov"] = StoredFile(video, "video/quicktime")
            val server = StandInServer(http, executor, state, log)
            http.createContext("/") { server.handle(it) }
            http.executor = executor
            http.start()
            return server
        }

        /** Starts the stand-in alone: `StandInServer [port]` (default 8085); runs until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8085, log = true)
            println("Stand-in backend at ${server.baseUrl} (codes: ${server.state.codes.keys.joinToString()})")
            Thread.currentThread().join()
        }
    }
}

/** Writes the stand-in's PDFs through PDFBox. */
object StandInPdf {
    /** One A4 page: a title and lines of text in Helvetica. */
    fun onePage(title: String, lines: List<String>): ByteArray = write { document ->
        val page = PDPage(PDRectangle.A4)
        document.addPage(page)
        PDPageContentStream(document, page).use { content ->
            content.beginText()
            content.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 20f)
            content.newLineAtOffset(72f, 760f)
            content.showText(title)
            content.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 12f)
            lines.forEach { content.newLineAtOffset(0f, -24f); content.showText(it) }
            content.endText()
        }
    }

    /** One page per image (JPEG or PNG), each the image's size, one pixel to a point. */
    fun ofImages(images: List<ByteArray>): ByteArray = write { document ->
        images.forEach { bytes ->
            val image = PDImageXObject.createFromByteArray(document, bytes, null)
            val page = PDPage(PDRectangle(image.width.toFloat(), image.height.toFloat()))
            document.addPage(page)
            PDPageContentStream(document, page).use { it.drawImage(image, 0f, 0f) }
        }
    }

    private fun write(build: (PDDocument) -> Unit): ByteArray = PDDocument().use { document ->
        build(document)
        java.io.ByteArrayOutputStream().also { document.save(it) }.toByteArray()
    }
}
