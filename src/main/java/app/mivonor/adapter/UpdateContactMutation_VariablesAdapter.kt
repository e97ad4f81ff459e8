package app.mivonor.adapter

import app.mivonor.UpdateContactMutation
import app.mivonor.type.adapter.ContactInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

/**
 * Serializes the variables of UpdateContactMutation only. Reading them back is never supported,
 * so fromJson always throws.
 */
object UpdateContactMutation_VariablesAdapter : Adapter<UpdateContactMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateContactMutation = throw IllegalStateException("Input type used in output position")

  /**
   * input is written only when Present, so Absent leaves it out of the request.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateContactMutation) {
    if (value.input is Optional.Present) {
      writer.name("input")
      ContactInput_InputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.input)
    }
  }
}
