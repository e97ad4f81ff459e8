package app.garteno.adapter

import app.garteno.ValidateCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes the variables of ValidateCodeQuery only. Reading them back is never supported,
 * so fromJson always throws.
 */
object ValidateCodeQuery_VariablesAdapter : Adapter<ValidateCodeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidateCodeQuery = throw IllegalStateException("Input type used in output position")

  /**
   * code is written on every call.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ValidateCodeQuery) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
