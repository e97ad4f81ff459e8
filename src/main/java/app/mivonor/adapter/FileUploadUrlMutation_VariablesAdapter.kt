package app.mivonor.adapter

import app.mivonor.FileUploadUrlMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes the variables of FileUploadUrlMutation only. Reading them back is never supported,
 * so fromJson always throws.
 */
object FileUploadUrlMutation_VariablesAdapter : Adapter<FileUploadUrlMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FileUploadUrlMutation = throw IllegalStateException("Input type used in output position")

  /**
   * mimeType is written on every call.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: FileUploadUrlMutation) {
    writer.name("mimeType")
    StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
  }
}
