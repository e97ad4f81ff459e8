/*
 * Reads and writes the Gender enum as a single JSON string, using safeValueOf on the way in and
 * rawValue on the way out.
 */
package app.mivonor.type.adapter

import app.mivonor.type.Gender
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Gender_ResponseAdapter : Adapter<Gender> {
  /**
   * Unlisted strings decode to UNKNOWN__ through safeValueOf instead of throwing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gender {
    // The !! throws if nextString returns null, so a nullable Gender field must go through
    // nullable() first.
    val rawValue = reader.nextString()!!
    return Gender.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Gender) {
    writer.value(value.rawValue)
  }
}
