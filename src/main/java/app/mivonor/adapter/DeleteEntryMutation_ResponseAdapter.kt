/*
 * Maps the JSON response of the delete-entry mutation to DeleteEntryMutation.Data and back. The
 * outer Data adapter reads deleteEntry and passes its object to the DeleteEntry adapter, which is
 * wrapped so that a JSON null becomes a null field. DeleteEntry then reads the nullable success
 * flag, and nothing at either level is required.
 */
package app.mivonor.adapter

import app.mivonor.DeleteEntryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object DeleteEntryMutation_ResponseAdapter {
  public object Data : Adapter<DeleteEntryMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteEntry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteEntryMutation.Data {
      var _deleteEntry: DeleteEntryMutation.DeleteEntry? = null
      while (true) {
        // Only index 0 is handled; any other selectName result stops reading, and deleteEntry
        // stays null if it was never seen.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteEntry = DeleteEntry.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteEntryMutation.Data(
        deleteEntry = _deleteEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteEntryMutation.Data,
    ) {
      writer.name("deleteEntry")
      DeleteEntry.obj().nullable().toJson(writer, customScalarAdapters, value.deleteEntry)
    }
  }

  public object DeleteEntry : Adapter<DeleteEntryMutation.DeleteEntry> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteEntryMutation.DeleteEntry {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The flag goes in positionally; for {"success":false} the result holds false, and for {} it
      // holds null.
      return DeleteEntryMutation.DeleteEntry(
        _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteEntryMutation.DeleteEntry,
    ) {
      // toJson writes success even when it is null, emitting a JSON null instead of omitting the
      // key.
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
