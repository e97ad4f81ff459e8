/*
 * Converts TaskStatus between enum constants and a JSON string: fromJson goes through safeValueOf,
 * and toJson writes rawValue.
 */
package app.mivonor.type.adapter

import app.mivonor.type.TaskStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TaskStatus_ResponseAdapter : Adapter<TaskStatus> {
  /**
   * Unlisted strings decode to UNKNOWN__ through safeValueOf instead of throwing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaskStatus {
    // The !! throws if nextString returns null, so the nullable status in UpdateTask depends on a
    // nullable() wrapper.
    val rawValue = reader.nextString()!!
    return TaskStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TaskStatus) {
    // Writes only the string; the surrounding field name is the caller's job.
    writer.value(value.rawValue)
  }
}
