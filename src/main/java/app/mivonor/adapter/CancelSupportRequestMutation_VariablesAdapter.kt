package app.mivonor.adapter

import app.mivonor.CancelSupportRequestMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes the variables of CancelSupportRequestMutation only. Reading them back is never
 * supported, so fromJson always throws.
 */
object CancelSupportRequestMutation_VariablesAdapter : Adapter<CancelSupportRequestMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelSupportRequestMutation =
      throw IllegalStateException("Input type used in output position")

  /**
   * uid is written on every call.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CancelSupportRequestMutation) {
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uid)
  }
}
