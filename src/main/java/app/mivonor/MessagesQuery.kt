/*
 * Describes a GraphQL query with no variables that fetches messages as one list. The runtime
 * builds the request from id, document and name, and parses the reply through adapter into Data.
 * Each entry in Data has the same fields as the single-message query.
 */
package app.mivonor

import app.mivonor.adapter.MessagesQuery_ResponseAdapter
import app.mivonor.selections.MessagesQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class MessagesQuery : Query<MessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The class holds no constructor values, so any two instances compare equal and the hash depends
   * only on the class. They therefore act as one key wherever queries are compared.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = MessagesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data", type =
        app.mivonor.type.Query.type
    )
    .selections(MessagesQuerySelections.__root)
    .build()
  }

  data class Data(
    val messages: List<Message?>?,
  ) : Query.Data

  data class Message(
    val uid: String,
    val message: String,
    val action: String?,
    val status: String?,
    val created_at: String?,
    val updated_at: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "09f8f93a5912016af4820cb62b2bbd49cc3fa8fb6b2a40bf52b6fa2545690a3f"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * query Messages {
     *   messages {
     *     uid
     *     message
     *     action
     *     status
     *     created_at
     *     updated_at
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query Messages { messages { uid message action status created_at updated_at } }"

    const val OPERATION_NAME: String = "Messages"
  }
}
