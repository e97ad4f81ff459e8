package app.mivonor.adapter

import app.mivonor.CreateEntryMutation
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
 * Serializes the variables of CreateEntryMutation only. Reading them back is never supported,
 * so fromJson always throws.
 */
object CreateEntryMutation_VariablesAdapter : Adapter<CreateEntryMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateEntryMutation = throw IllegalStateException("Input type used in output position")

  /**
   * note and date are written on every call; photo is written only when Present, so Absent leaves
   * it out of the request.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CreateEntryMutation) {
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
