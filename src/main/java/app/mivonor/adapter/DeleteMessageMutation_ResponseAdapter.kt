/*
 * Turns the JSON response of the delete-message mutation into DeleteMessageMutation.Data and
 * writes it back. Data looks for deleteMessage and, through obj() and nullable(), lets the
 * DeleteMessage adapter parse the inner object or accept a JSON null. DeleteMessage holds one
 * optional Boolean, success, so a response lacking either field still parses without error.
 */
package app.mivonor.adapter

import app.mivonor.DeleteMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object DeleteMessageMutation_ResponseAdapter {
  public object Data : Adapter<DeleteMessageMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMessageMutation.Data {
      var _deleteMessage: DeleteMessageMutation.DeleteMessage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper means a JSON null deleteMessage is stored as null without
          // invoking DeleteMessage.fromJson.
          0 -> _deleteMessage = DeleteMessage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteMessageMutation.Data(
        deleteMessage = _deleteMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMessageMutation.Data,
    ) {
      writer.name("deleteMessage")
      DeleteMessage.obj().nullable().toJson(writer, customScalarAdapters,
          value.deleteMessage)
    }
  }

  public object DeleteMessage : Adapter<DeleteMessageMutation.DeleteMessage> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMessageMutation.DeleteMessage {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is given as the sole positional argument; if the key never appeared, it remains
      // null.
      return DeleteMessageMutation.DeleteMessage(
        _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMessageMutation.DeleteMessage,
    ) {
      // Writes the key unconditionally, so a null success round-trips as JSON null and parses back
      // to null.
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
