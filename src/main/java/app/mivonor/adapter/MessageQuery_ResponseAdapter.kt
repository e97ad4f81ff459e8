/*
 * Converts the JSON data of a single-message query response to and from MessageQuery.Data and its
 * nested MessageQuery.Message. Data.fromJson reads the "message" field and passes the nested
 * object to Message.fromJson through obj() and nullable(), so a JSON null gives a null message.
 * Message reads six string fields; only uid and message are required, and the created_at and
 * updated_at timestamps are strings here. Each toJson writes its fields back in RESPONSE_NAMES
 * order.
 */
package app.mivonor.adapter

import app.mivonor.MessageQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Response adapter for the 'MessageQuery' operation.
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
)
public object MessageQuery_ResponseAdapter {
  public object Data : Adapter<MessageQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "message",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageQuery.Data {
      var _message: MessageQuery.Message? = null
      while (true) {
        // Index 0 stands for "message"; any other result of selectName leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message =
              Message.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessageQuery.Data(
        message = _message
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageQuery.Data,
    ) {
      writer.name("message")
      Message.obj().nullable().toJson(writer, customScalarAdapters, value.message)
    }
  }

  public object Message : Adapter<MessageQuery.Message> {
    /**
     * Each name's position must match its branch in fromJson, because selectName's result is the
     * index that picks the branch.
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
        MessageQuery.Message {
      var _uid: String? = null
      var _message: String? = null
      var _action: String? = null
      var _status: String? = null
      var _created_at: String? = null
      var _updated_at: String? = null
      // Fields may arrive in any order, and a repeated field overwrites the earlier value.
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
      // {"uid":"m1","message":"hi","status":"read"} gives null action, created_at and updated_at,
      // but leaving out "message" makes `_message!!` throw NullPointerException.
      return MessageQuery.Message(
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
      `value`: MessageQuery.Message,
    ) {
      // Only name/value pairs are written here, so the enclosing object must already be open.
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
