// STAND-IN: part of the stand-in for the app's real servers (test use only, never shipped).
// graphql-java answers both GraphQL endpoints from StandInState.
package app.zalnevia.activecompanion.stub

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser

class StandInGraphql(private val state: StandInState) {
    /** Path `/graphql`; needs the account of the Bearer token. */
    val auth: GraphQL = build(AUTH_SDL, authWiring())

    /** Path `/non-auth/graphql`. */
    val nonAuth: GraphQL = build(NON_AUTH_SDL, nonAuthWiring())

    /** Runs one request and gives the response as the spec lays it out: data, errors. */
    fun execute(graphQL: GraphQL, account: Account?, query: String, operationName: String?,
                variables: Map<String, Any?>): Map<String, Any?> {
        val input = ExecutionInput.newExecutionInput()
            .query(query)
            .operationName(operationName)
            .variables(variables)
            .graphQLContext(if (account != null) mapOf(ACCOUNT to account) else emptyMap())
            .build()
        return synchronized(state) { graphQL.execute(input).toSpecification() }
    }

    private fun build(sdl: String, wiring: RuntimeWiring): GraphQL =
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(sdl), wiring)).build()

    private fun DataFetchingEnvironment.account(): Account = graphQlContext.get(ACCOUNT)
    private fun DataFetchingEnvironment.string(name: String): String? = getArgument<Any?>(name) as String?
    private fun DataFetchingEnvironment.input(): Map<String, Any?> =
        getArgument<Map<String, Any?>>("input") ?: throw IllegalArgumentException("input missing")

    private fun notFound(what: String, uid: String?): Nothing = throw IllegalArgumentException("no $what $uid")

    // ------------------------------------------------------------ output copies (file names -> URLs)

    private fun userOut(account: Account, profile: Obj): Obj = LinkedHashMap(profile).apply {
        this["photo"] = state.fileUrl(profile["photo"])
        this["last_active"] = account.lastActive
    }

    private fun withPhotoUrl(item: Obj): Obj = LinkedHashMap(item).apply { this["photo"] = state.fileUrl(item["photo"]) }

    private fun success(value: Boolean): Obj = linkedMapOf("success" to value)

    // ------------------------------------------------------------ authenticated endpoint

    private fun authWiring(): RuntimeWiring = RuntimeWiring.newRuntimeWiring()
        .type("Query") { type ->
            type.dataFetcher("profile", DataFetcher { env ->
                val account = env.account()
                account.profile?.let { userOut(account, it) }
            })
            type.dataFetcher("contacts", DataFetcher { env -> env.account().contacts.values.map(::withPhotoUrl) })
            type.dataFetcher("contact", DataFetcher { env ->
                val uid = env.string("uid")
                withPhotoUrl(env.account().contacts[uid] ?: notFound("contact", uid))
            })
            type.dataFetcher("entries", DataFetcher { env ->
                // in the order they were stored: the app orders them by date itself
                env.account().entries.values.map(::withPhotoUrl)
            })
            type.dataFetcher("entry", DataFetcher { env ->
                val uid = env.string("uid")
                withPhotoUrl(env.account().entries[uid] ?: notFound("entry", uid))
            })
            type.dataFetcher("messages", DataFetcher { env ->
                env.account().messages.values.sortedByDescending { (it["created_at"] as String).toInt() }
            })
            type.dataFetcher("message", DataFetcher { env ->
                val uid = env.string("uid")
                env.account().messages[uid] ?: notFound("message", uid)
            })
            type.dataFetcher("tasks", DataFetcher { env -> env.account().tasks.values.map(state::taskOut) })
        }
        .type("Mutation") { type ->
            type.dataFetcher("userSignup", DataFetcher { env ->
                val account = env.account()
                val profile = state.signUp(account, env.string("uuid")!!, env.string("email")!!,
                    env.string("first_name")!!, env.string("last_name")!!, env.string("birthdate")!!,
                    env.string("zip_code")!!, env.string("registration_code")!!, env.string("language")!!)
                linkedMapOf("user" to userOut(account, profile))
            })
            type.dataFetcher("updateProfile", DataFetcher { env ->
                val account = env.account()
                userOut(account, state.updateProfile(account, env.input()))
            })
            type.dataFetcher("createContact", DataFetcher { env ->
                val input = env.input()
                val uid = state.nextId("contact")
                val t = state.now().toString()
                val contact: Obj = linkedMapOf("uid" to uid, "name" to input["name"],
                    "description" to input["description"], "address" to input["address"], "phone" to input["phone"],
                    "email" to input["email"], "photo" to state.photoIn(input["photo"]), "note" to input["note"],
                    "type" to (input["type"] ?: "OTHER"), "primary" to (input["primary"] ?: false),
                    "created_at" to t, "updated_at" to t)
                env.account().contacts[uid] = contact
                withPhotoUrl(contact)
            })
            type.dataFetcher("updateContact", DataFetcher { env ->
                val input = env.input()
                val uid = input["uid"] as String?
                val contact = env.account().contacts[uid] ?: notFound("contact", uid)
                for (key in listOf("name", "description", "address", "phone", "email", "note", "type", "primary")) {
                    input[key]?.let { contact[key] = it }
                }
                // null keeps the stored photo, a blank name clears it
                (input["photo"] as String?)?.let { contact["photo"] = state.photoIn(it) }
                contact["updated_at"] = state.now().toString()
                withPhotoUrl(contact)
            })
            type.dataFetcher("deleteContact", DataFetcher { env ->
                success(env.account().contacts.remove(env.string("uid")) != null)
            })
            type.dataFetcher("createEntry", DataFetcher { env ->
                val uid = state.nextId("entry")
                val t = state.now()
                val entry: Obj = linkedMapOf("uid" to uid, "note" to env.string("note"),
                    "date" to env.getArgument<Int>("date"), "photo" to state.photoIn(env.getArgument("photo")),
                    "created_at" to t, "updated_at" to t)
                env.account().entries[uid] = entry
                withPhotoUrl(entry)
            })
            type.dataFetcher("updateEntry", DataFetcher { env ->
                val uid = env.string("uid")
                val entry = env.account().entries[uid] ?: notFound("entry", uid)
                entry["note"] = env.string("note")
                entry["date"] = env.getArgument<Int>("date")
                // null keeps the stored photo, a blank name clears it
                env.getArgument<String?>("photo")?.let { entry["photo"] = state.photoIn(it) }
                entry["updated_at"] = state.now()
                withPhotoUrl(entry)
            })
            type.dataFetcher("deleteEntry", DataFetcher { env ->
                success(env.account().entries.remove(env.string("uid")) != null)
            })
            type.dataFetcher("updateMessage", DataFetcher { env ->
                val uid = env.string("uid")
                val message = env.account().messages[uid] ?: notFound("message", uid)
                env.string("status")?.let { message["status"] = it }
                message["updated_at"] = state.now().toString()
                message
            })
            type.dataFetcher("deleteMessage", DataFetcher { env ->
                success(env.account().messages.remove(env.string("uid")) != null)
            })
            type.dataFetcher("updateTask", DataFetcher { env ->
                state.taskOut(state.updateTask(env.account(), env.string("uid")!!, env.string("data")))
            })
            type.dataFetcher("requestSupport", DataFetcher { env ->
                val task = env.account().tasks[env.string("uid")]
                task?.set("support", linkedMapOf<String, Any?>("status" to true, "requested_at" to state.now()))
                success(task != null)
            })
            type.dataFetcher("cancelSupportRequest", DataFetcher { env ->
                val task = env.account().tasks[env.string("uid")]
                task?.set("support", linkedMapOf<String, Any?>("status" to false, "requested_at" to null))
                success(task != null)
            })
            type.dataFetcher("revokePermissions", DataFetcher { env ->
                val account = env.account()
                val code = env.string("code")!!
                val codes = account.profile?.get("registration_codes") as List<*>?
                val known = codes?.any { (it as String).equals(code.trim(), ignoreCase = true) } == true
                if (known) account.revokedCodes += code.trim().uppercase()
                success(known)
            })
            type.dataFetcher("fileUploadUrl", DataFetcher { env ->
                state.newUpload(env.account(), env.string("mime_type")!!)
            })
        }
        .build()

    // ------------------------------------------------------------ endpoint without log-in

    private fun nonAuthWiring(): RuntimeWiring = RuntimeWiring.newRuntimeWiring()
        .type("NonAuthQuery") { type ->
            type.dataFetcher("documents", DataFetcher { env ->
                val name = env.string("name")
                val lang = env.string("lang")?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: "en"
                val named = state.documents.filter { it["name"] == name }
                named.firstOrNull { it["lang"] == lang } ?: named.firstOrNull { it["lang"] == "en" }
                    ?: notFound("document", name)
            })
            type.dataFetcher("validateRegistrationCode", DataFetcher { env ->
                val code = env.string("code")
                state.codeFor(code ?: "") ?: throw IllegalArgumentException("unknown registration code $code")
            })
        }
        .build()

    companion object {
        private const val ACCOUNT = "account"
    }
}
