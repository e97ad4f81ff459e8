/*
 * Converts the JSON data of a message-list query response to and from MessagesQuery.Data and
 * MessagesQuery.Message. Data.fromJson reads the "messages" field as a nullable list of nullable
 * objects and passes each element that is an object to Message.fromJson. Message reads six string
 * fields, of which uid and message are required. Writing mirrors reading and emits the fields in
 * RESPONSE_NAMES order.
 */
package app.mivonor.adapter

import app.mivonor.MessagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Response adapter for the 'MessagesQuery' operation.
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
)
public object MessagesQuery_ResponseAdapter {
  public object Data : Adapter<MessagesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "messages",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessagesQuery.Data {
      var _messages: List<MessagesQuery.Message?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain is built from the inside out: obj() and nullable() handle one element that
          // may be null, list() applies that to each array element, and the outer nullable() lets
          // the whole field be null. So [{...}, null] gives a list of two with a null second item,
          // and a JSON null gives a null list.
          0 -> _messages =
              Message.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessagesQuery.Data(
        messages = _messages
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessagesQuery.Data,
    ) {
      writer.name("messages")
      // This uses the same chain as fromJson, so null elements are written back in their positions
      // and a null list is written as null.
      Message.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  public object Message : Adapter<MessagesQuery.Message> {
    /**
     * The order of these names must match the when branches in fromJson, since selectName's result
     * picks the branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "uid",
      "message",
      "action",
      "status",
      "created_at",
      "updated_at",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessagesQuery.Message {
      var _uid: String? = null
      var _message: String? = null
      var _action: String? = null
      var _status: String? = null
      var _created_at: String? = null
      var _updated_at: String? = null
      // Any index with no branch ends the loop, and a repeated field overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _updated_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If an element lacks uid or message, `!!` throws NullPointerException for that element, and
      // nothing in this file catches it.
      return MessagesQuery.Message(
        uid = _uid!!,
        message = _message!!,
        action = _action,
        status = _status,
        created_at = _created_at,
        updated_at = _updated_at,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessagesQuery.Message,
    ) {
      // Only name/value pairs are written here, into an element object that the enclosing adapters
      // have opened.
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("action")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("created_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("updated_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
