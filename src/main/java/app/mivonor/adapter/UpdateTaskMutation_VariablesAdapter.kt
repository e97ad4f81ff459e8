package app.mivonor.adapter

import app.mivonor.UpdateTaskMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes the variables of UpdateTaskMutation only. Reading them back is never supported,
 * so fromJson always throws.
 */
object UpdateTaskMutation_VariablesAdapter : Adapter<UpdateTaskMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateTaskMutation = throw IllegalStateException("Input type used in output position")

  /**
   * uid and data are written on every call.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UpdateTaskMutation) {
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    writer.name("data")
    StringAdapter.toJson(writer, customScalarAdapters, value.data)
  }
}
