/*
 * Reads and writes WeighUnit as a single JSON string, using safeValueOf for incoming text and
 * rawValue for output.
 */
package app.mivonor.type.adapter

import app.mivonor.type.WeighUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WeighUnit_ResponseAdapter : Adapter<WeighUnit> {
  /**
   * Unlisted strings decode to UNKNOWN__ through safeValueOf instead of throwing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeighUnit {
    // The !! throws if nextString returns null, so WeightInput reaches this adapter only through
    // nullable().
    val rawValue = reader.nextString()!!
    return WeighUnit.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: WeighUnit) {
    // Writes the bare string; the "unit" name is already written by WeightInput_InputAdapter.
    writer.value(value.rawValue)
  }
}
