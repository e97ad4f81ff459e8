package app.garteno.adapter

import app.garteno.DocumentQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional

/**
 * Serializes the variables of DocumentQuery only. Reading them back is never supported,
 * so fromJson always throws.
 */
object DocumentQuery_VariablesAdapter : Adapter<DocumentQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DocumentQuery = throw IllegalStateException("Input type used in output position")

  /**
   * name is written on every call; lang is written only when Present, so Absent leaves it out of
   * the request.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: DocumentQuery) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    if (value.lang is Optional.Present) {
      writer.name("lang")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.lang)
    }
  }
}
