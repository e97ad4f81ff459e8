package app.mivonor.adapter

import app.mivonor.UpdateMessageMutation
import app.mivonor.type.adapter.MessageStatusInput_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

/**
 * Serializes the variables of UpdateMessageMutation only. Reading them back is never supported,
 * so fromJson always throws.
 */
object UpdateMessageMutation_VariablesAdapter : Adapter<UpdateMessageMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateMessageMutation = throw IllegalStateException("Input type used in output position")

  /**
   * uid is written on every call; status is written only when Present, so Absent leaves it out of
   * the request.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateMessageMutation) {
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    if (value.status is Optional.Present) {
      writer.name("status")
      MessageStatusInput_ResponseAdapter.nullable().optional().toJson(writer,
          customScalarAdapters, value.status)
    }
  }
}
