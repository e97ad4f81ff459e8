/*
 * Converts the JSON response of the create-entry mutation into CreateEntryMutation.Data and back.
 * Data reads the single createEntry field and hands its object to the CreateEntry adapter through
 * obj() and nullable(), so a JSON null there yields a null createEntry. CreateEntry collects six
 * fields in whatever order the reader presents them, then builds the result and requires uid, note
 * and date to be present. On both levels, toJson writes the same field names in a fixed order and
 * leaves opening and closing the object to the obj() wrapper or the caller.
 */
package app.mivonor.adapter

import app.mivonor.CreateEntryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CreateEntryMutation_ResponseAdapter {
  public object Data : Adapter<CreateEntryMutation.Data> {
    /**
     * selectName returns a position in this list, and the when branches below key on that
     * position, so the two must stay aligned.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createEntry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEntryMutation.Data {
      var _createEntry: CreateEntryMutation.CreateEntry? = null
      while (true) {
        // Any result other than 0 ends the loop, which leaves _createEntry null if the field never
        // appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createEntry = CreateEntry.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateEntryMutation.Data(
        createEntry = _createEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateEntryMutation.Data,
    ) {
      writer.name("createEntry")
      CreateEntry.obj().nullable().toJson(writer, customScalarAdapters, value.createEntry)
    }
  }

  public object CreateEntry : Adapter<CreateEntryMutation.CreateEntry> {
    /**
     * Positions 0 to 5 map to the branches in fromJson, so renaming or reordering an entry means
     * changing the matching branch too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("uid", "note", "date", "photo", "created_at",
        "updated_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateEntryMutation.CreateEntry {
      var _uid: String? = null
      var _note: String? = null
      var _date: Int? = null
      var _photo: String? = null
      var _created_at: Int? = null
      var _updated_at: Int? = null
      // If a field appears twice, its last value wins, because each branch simply reassigns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _note = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _date = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _created_at = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _updated_at = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // uid, note and date use !!, so a response lacking any of them throws NullPointerException;
      // for {"uid":"a","note":"n","date":5} photo, created_at and updated_at come out null.
      return CreateEntryMutation.CreateEntry(
        uid = _uid!!,
        note = _note!!,
        date = _date!!,
        photo = _photo,
        created_at = _created_at,
        updated_at = _updated_at
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateEntryMutation.CreateEntry,
    ) {
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
      writer.name("note")
      StringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("date")
      IntAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("photo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
      writer.name("created_at")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.created_at)
      writer.name("updated_at")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
