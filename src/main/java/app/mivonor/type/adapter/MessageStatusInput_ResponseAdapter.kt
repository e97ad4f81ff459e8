/*
 * Encodes and decodes MessageStatusInput as one JSON string, resolving incoming text with
 * safeValueOf and writing the constant's rawValue.
 */
package app.mivonor.type.adapter

import app.mivonor.type.MessageStatusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageStatusInput_ResponseAdapter : Adapter<MessageStatusInput> {
  /**
   * Unlisted strings decode to UNKNOWN__ through safeValueOf instead of throwing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageStatusInput {
    // The !! throws if nextString returns null, so nullable uses must wrap this adapter with
    // nullable().
    val rawValue = reader.nextString()!!
    return MessageStatusInput.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MessageStatusInput) {
    // Only the value is written here; UpdateMessageMutation_VariablesAdapter writes "status" first
    // and wraps this adapter with nullable().optional().
    writer.value(value.rawValue)
  }
}
