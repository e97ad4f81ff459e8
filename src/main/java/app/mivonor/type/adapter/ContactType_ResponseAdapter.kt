/*
 * Converts ContactType values between enum constants and a bare JSON string, reading through
 * safeValueOf and writing rawValue.
 */
package app.mivonor.type.adapter

import app.mivonor.type.ContactType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactType_ResponseAdapter : Adapter<ContactType> {
  /**
   * Unlisted strings decode to UNKNOWN__ through safeValueOf instead of throwing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactType {
    // The !! throws if nextString returns null, so a nullable field needs a nullable() wrapper
    // around this adapter.
    val rawValue = reader.nextString()!!
    return ContactType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ContactType) {
    // Only the string value is written here; the field name must already have been written by the
    // caller.
    writer.value(value.rawValue)
  }
}
