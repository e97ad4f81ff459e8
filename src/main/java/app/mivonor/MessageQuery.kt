/*
 * Describes a GraphQL query that fetches one message by its uid. The Apollo runtime builds the
 * request from id, document and name, writes uid as the request variables through
 * serializeVariables, and parses the reply through adapter into Data and its nested Message.
 * Because this is a data class, two queries with the same uid are equal and share a hash code.
 */
package app.mivonor

import app.mivonor.adapter.MessageQuery_ResponseAdapter
import app.mivonor.adapter.MessageQuery_VariablesAdapter
import app.mivonor.selections.MessageQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class MessageQuery(
  val uid: String,
) : Query<MessageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter. uid is non-null here because the document declares it as
    // ID!, a required variable.
    MessageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MessageQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The selection tree comes from MessageQuerySelections.__root and must list the same fields as
    // OPERATION_DOCUMENT, rooted at "data" with the schema's Query type.
    return CompiledField.Builder(name = "data", type =
        app.mivonor.type.Query.type
    )
    .selections(MessageQuerySelections.__root)
    .build()
  }

  data class Data(
    val message: Message?,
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
        "7bf61f764d7a05fae6313d7000791b4a8fe0d21bcdb79eaab6fd8503e73cb676"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * query Message($uid: ID!) {
     *   message(uid: $uid) {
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
      get() = "query Message(${'$'}uid: ID!) { message(uid: ${'$'}uid) { uid message action status created_at updated_at } }"

    const val OPERATION_NAME: String = "Message"
  }
}
