/*
 * Reads and writes the JSON response of the updateEntry mutation. Data takes the top-level
 * updateEntry key and delegates the nested object to UpdateEntry via obj().nullable(). UpdateEntry
 * reads six fields by their index in RESPONSE_NAMES and stops the loop on any index it does not
 * list. Unlike the contact adapter, date, created_at and updated_at are integers read with
 * IntAdapter or NullableIntAdapter.
 */
package app.mivonor.adapter

import app.mivonor.UpdateEntryMutation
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

public object UpdateEntryMutation_ResponseAdapter {
  public object Data : Adapter<UpdateEntryMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
    "updateEntry"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEntryMutation.Data {
      // Left null when updateEntry is missing, giving Data with a null entry instead of an error.
      var _updateEntry: UpdateEntryMutation.UpdateEntry? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateEntry = UpdateEntry.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateEntryMutation.Data(
        updateEntry = _updateEntry
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEntryMutation.Data
    ) {
      writer.name("updateEntry")
      UpdateEntry.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateEntry)
    }
  }

  public object UpdateEntry : Adapter<UpdateEntryMutation.UpdateEntry> {
    /**
     * Index order matters: uid 0, note 1, date 2, photo 3, created_at 4, updated_at 5, matching
     * the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
    "uid",
    "note",
    "date",
    "photo",
    "created_at",
    "updated_at"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEntryMutation.UpdateEntry {
      var _uid: String? = null
      var _note: String? = null
      var _date: Int? = null
      var _photo: String? = null
      var _created_at: Int? = null
      var _updated_at: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _note = StringAdapter.fromJson(reader, customScalarAdapters)
          // date uses the non-null IntAdapter while the two timestamps below use
          // NullableIntAdapter, so only date is required among the integers.
          2 -> _date = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _created_at = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _updated_at = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // uid, note and date are forced with !!, so a response lacking any of them throws;
      // {"uid":"e1","note":"hi","date":3} yields photo, created_at and updated_at all null.
      return UpdateEntryMutation.UpdateEntry(
        uid = _uid!!,
        note = _note!!,
        date = _date!!,
        photo = _photo,
        created_at = _created_at,
        updated_at = _updated_at
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEntryMutation.UpdateEntry
    ) {
      // Writes keys in the same order as RESPONSE_NAMES without opening an object, relying on the
      // caller's obj() wrapper.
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
