package app.mivonor.adapter

import app.mivonor.RevokePermissionsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes the variables of RevokePermissionsMutation only. Reading them back is never supported,
 * so fromJson always throws.
 */
object RevokePermissionsMutation_VariablesAdapter : Adapter<RevokePermissionsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RevokePermissionsMutation = throw IllegalStateException("Input type used in output position")

  /**
   * code is written on every call.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RevokePermissionsMutation) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
