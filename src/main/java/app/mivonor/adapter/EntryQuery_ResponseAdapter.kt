/*
 * Converts the JSON data of an entry query response to and from EntryQuery.Data and its nested
 * EntryQuery.Entry. Data.fromJson reads the single "entry" field and passes the nested object to
 * Entry.fromJson through obj() and nullable(), so a JSON null there gives a null entry. Each
 * fromJson gathers fields into local variables in whatever order the reader yields them and builds
 * the result once selectName returns an index with no branch. Each toJson writes the fields back
 * in the fixed order of RESPONSE_NAMES.
 */
package app.mivonor.adapter

import app.mivonor.EntryQuery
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

// Response adapter for the 'EntryQuery' operation.
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
)
public object EntryQuery_ResponseAdapter {
  public object Data : Adapter<EntryQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "entry",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EntryQuery.Data {
      var _entry: EntryQuery.Entry? = null
      while (true) {
        // Index 0 is "entry"; any other result ends the loop, so _entry stays null if the field
        // never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _entry = Entry.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EntryQuery.Data(
        entry = _entry
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EntryQuery.Data,
    ) {
      // Only a name/value pair is written here, so the caller must already have opened the
      // enclosing JSON object.
      writer.name("entry")
      Entry.obj().nullable().toJson(writer, customScalarAdapters, value.entry)
    }
  }

  public object Entry : Adapter<EntryQuery.Entry> {
    /**
     * The position of each name must match its branch in fromJson, because selectName's result is
     * used as an index into this list; reordering it would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "uid",
      "note",
      "date",
      "photo",
      "created_at",
      "updated_at",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EntryQuery.Entry {
      var _uid: String? = null
      var _note: String? = null
      var _date: Int? = null
      var _photo: String? = null
      var _created_at: Int? = null
      var _updated_at: Int? = null
      // A field that appears twice overwrites its earlier value, since each branch only reassigns
      // its variable.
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
      // uid, note and date are required: {"uid":"a","note":"n"} throws NullPointerException at
      // date, while {"uid":"a","note":"n","date":5} gives null photo, created_at and updated_at.
      return EntryQuery.Entry(
        uid = _uid!!,
        note = _note!!,
        date = _date!!,
        photo = _photo,
        created_at = _created_at,
        updated_at = _updated_at,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EntryQuery.Entry,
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
