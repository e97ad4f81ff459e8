package app.mivonor.adapter

import app.mivonor.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes the variables of Query only. Reading them back is never supported,
 * so fromJson always throws.
 */
object Query_VariablesAdapter : Adapter<Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Query = throw IllegalStateException("Input type used in output position")

  /**
   * uid is written on every call.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Query) {
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uid)
  }
}
