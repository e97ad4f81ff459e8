/*
 * Maps the ContactTypeInput enum to and from one JSON string: fromJson reads a string and resolves
 * it with safeValueOf, and toJson writes the constant's rawValue.
 */
package app.mivonor.type.adapter

import app.mivonor.type.ContactTypeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactTypeInput_ResponseAdapter : Adapter<ContactTypeInput> {
  /**
   * Unlisted strings decode to UNKNOWN__ through safeValueOf instead of throwing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactTypeInput {
    // The !! throws if nextString returns null, so a nullable field has to wrap this adapter with
    // nullable().
    val rawValue = reader.nextString()!!
    return ContactTypeInput.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ContactTypeInput) {
    writer.value(value.rawValue)
  }
}
