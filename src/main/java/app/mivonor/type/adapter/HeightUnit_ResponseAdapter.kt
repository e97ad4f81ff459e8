/*
 * Turns HeightUnit constants into a JSON string and back: fromJson resolves the read string with
 * safeValueOf, and toJson writes rawValue.
 */
package app.mivonor.type.adapter

import app.mivonor.type.HeightUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HeightUnit_ResponseAdapter : Adapter<HeightUnit> {
  /**
   * Unlisted strings decode to UNKNOWN__ through safeValueOf instead of throwing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeightUnit {
    // The !! throws if nextString returns null, so HeightInput reaches this adapter only through
    // nullable().
    val rawValue = reader.nextString()!!
    return HeightUnit.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HeightUnit) {
    // Writes the bare string; the "unit" name is already written by HeightInput_InputAdapter.
    writer.value(value.rawValue)
  }
}
