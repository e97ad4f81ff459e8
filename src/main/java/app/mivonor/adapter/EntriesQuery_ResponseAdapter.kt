/*
 * Converts the JSON response of the entries query into EntriesQuery.Data and back. Data reads
 * entries through a chain of adapters: Entry.obj() handles one object, the inner nullable() allows
 * null elements, list() reads the array, and the outer nullable() allows the whole field to be
 * null. Each Entry is parsed the same way as the record in the create-entry adapter. uid, note and
 * date are required, while photo, created_at and updated_at are optional.
 */
package app.mivonor.adapter

import app.mivonor.EntriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object EntriesQuery_ResponseAdapter {
  public object Data : Adapter<EntriesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EntriesQuery.Data {
      var _entries: List<EntriesQuery.Entry?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For [{...}, null] this yields a two-element list whose second item is null; a JSON
          // null for entries yields null rather than an empty list.
          0 -> _entries = Entry.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EntriesQuery.Data(
        entries = _entries
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EntriesQuery.Data,
    ) {
      writer.name("entries")
      // Writing uses the same adapter chain, so null elements and a null list are written back as
      // JSON null.
      Entry.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  public object Entry : Adapter<EntriesQuery.Entry> {
    /**
     * Each position here must match its branch in fromJson; a name missing from this list is never
     * assigned.
     */
    public val RESPONSE_NAMES: List<String> = listOf("uid", "note", "date", "photo", "created_at",
        "updated_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EntriesQuery.Entry {
      var _uid: String? = null
      var _note: String? = null
      var _date: Int? = null
      var _photo: String? = null
      var _created_at: Int? = null
      var _updated_at: Int? = null
      // Fields may arrive in any order; reading stops at the first selectName result outside 0 to
      // 5.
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
      // An element missing uid, note or date throws NullPointerException here, and the exception
      // propagates out of the list and Data adapters, so one bad element fails the whole response.
      return EntriesQuery.Entry(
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
      value: EntriesQuery.Entry,
    ) {
      // Fields are written in RESPONSE_NAMES order; photo, created_at and updated_at are written
      // as JSON null when absent rather than omitted.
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
