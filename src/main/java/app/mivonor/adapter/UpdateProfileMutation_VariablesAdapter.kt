package app.mivonor.adapter

import app.mivonor.UpdateProfileMutation
import app.mivonor.type.adapter.UpdateProfileInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

/**
 * Serializes the variables of UpdateProfileMutation only. Reading them back is never supported,
 * so fromJson always throws.
 */
object UpdateProfileMutation_VariablesAdapter : Adapter<UpdateProfileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateProfileMutation = throw IllegalStateException("Input type used in output position")

  /**
   * input is written only when Present, so Absent leaves it out of the request.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateProfileMutation) {
    if (value.input is Optional.Present) {
      writer.name("input")
      UpdateProfileInput_InputAdapter.obj().optional().toJson(writer,
          customScalarAdapters, value.input)
    }
  }
}
