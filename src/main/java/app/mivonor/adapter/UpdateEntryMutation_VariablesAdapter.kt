package app.mivonor.adapter

import app.mivonor.UpdateEntryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional

/**
 * Serializes the variables of UpdateEntryMutation only. Reading them back is never supported,
 * so fromJson always throws.
 */
object UpdateEntryMutation_VariablesAdapter : Adapter<UpdateEntryMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateEntryMutation = throw IllegalStateException("Input type used in output position")

  /**
   * uid, note and date are written on every call; photo is written only when Present, so Absent
   * leaves it out of the request.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateEntryMutation) {
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    writer.name("note")
    StringAdapter.toJson(writer, customScalarAdapters, value.note)
    writer.name("date")
    IntAdapter.toJson(writer, customScalarAdapters, value.date)
    if (value.photo is Optional.Present) {
      writer.name("photo")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.photo)
    }
  }
}
