/*
 * Parses and serializes the JSON response of the updateMessage mutation. Data reads the one
 * top-level updateMessage key and passes its object to UpdateMessage through obj().nullable(),
 * which handles the object boundaries and a JSON null. UpdateMessage reads five fields by their
 * position in RESPONSE_NAMES, requiring uid and message, and its toJson writes them back in that
 * same order.
 */
package app.mivonor.adapter

import app.mivonor.UpdateMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateMessageMutation_ResponseAdapter {
  public object Data : Adapter<UpdateMessageMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
    "updateMessage"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateMessageMutation.Data {
      // Remains null if updateMessage is absent, so Data is still built, with a null message.
      var _updateMessage: UpdateMessageMutation.UpdateMessage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateMessage = UpdateMessage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateMessageMutation.Data(
        updateMessage = _updateMessage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateMessageMutation.Data
    ) {
      writer.name("updateMessage")
      UpdateMessage.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateMessage)
    }
  }

  public object UpdateMessage : Adapter<UpdateMessageMutation.UpdateMessage> {
    /**
     * Each name's position is the branch number in fromJson: uid 0, message 1, status 2,
     * created_at 3, updated_at 4; changing the order here without the branches misroutes values.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
    "uid",
    "message",
    "status",
    "created_at",
    "updated_at"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateMessageMutation.UpdateMessage {
      var _uid: String? = null
      var _message: String? = null
      var _status: String? = null
      var _created_at: String? = null
      var _updated_at: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // status and both timestamps are optional strings and stay null when missing; created_at
          // and updated_at are strings here, whereas the entry adapter reads them as integers.
          2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _updated_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on uid and message throws a NullPointerException if either key never arrived;
      // {"uid":"m1","message":"ok"} succeeds with status and both timestamps null.
      return UpdateMessageMutation.UpdateMessage(
        uid = _uid!!,
        message = _message!!,
        status = _status,
        created_at = _created_at,
        updated_at = _updated_at
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateMessageMutation.UpdateMessage
    ) {
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("created_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_at)
      writer.name("updated_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
