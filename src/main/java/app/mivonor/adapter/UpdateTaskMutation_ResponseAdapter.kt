/*
 * Converts the JSON result of the task-update mutation to and from UpdateTaskMutation's Data and
 * UpdateTask classes. Data reads the single "updateTask" key and passes its object to UpdateTask
 * through obj() and nullable(), so a JSON null gives a null updateTask. UpdateTask collects its
 * eight fields in a selectName loop regardless of key order and builds the model afterwards. Its
 * toJson writes the fields back in list order and leaves the braces to the caller.
 */
package app.mivonor.adapter

import app.mivonor.UpdateTaskMutation
import app.mivonor.type.TaskStatus
import app.mivonor.type.adapter.TaskStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateTaskMutation_ResponseAdapter {
  object Data : Adapter<UpdateTaskMutation.Data> {
    /**
     * Index 0 must match the single when branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateTask")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTaskMutation.Data {
      var _updateTask: UpdateTaskMutation.UpdateTask? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only a key named "updateTask" is stored; without it, the result's updateTask is null.
          0 -> _updateTask = UpdateTask.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateTaskMutation.Data(
        updateTask = _updateTask
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTaskMutation.Data) {
      writer.name("updateTask")
      UpdateTask.obj().nullable().toJson(writer, customScalarAdapters, value.updateTask)
    }
  }

  object UpdateTask : Adapter<UpdateTaskMutation.UpdateTask> {
    /**
     * Positions 0 to 7 are the branch numbers below; for example, "due" is 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("uid", "status", "assignee", "due", "action", "data", "created_at", "updated_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTaskMutation.UpdateTask {
      var _uid: String? = null
      var _status: TaskStatus? = null
      var _assignee: String? = null
      var _due: Int? = null
      var _action: String? = null
      var _data: String? = null
      var _created_at: Int? = null
      var _updated_at: Int? = null

      // Keys may arrive in any order, and a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // uid uses the non-null StringAdapter, so a JSON null here fails where the other fields
          // would give null.
          0 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = TaskStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _assignee = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // due is read as an Int, like created_at and updated_at.
          3 -> _due = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _created_at = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _updated_at = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "uid" leaves _uid null and the !! throws NullPointerException; an absent status,
      // assignee or any other field just stays null.
      return UpdateTaskMutation.UpdateTask(
        uid = _uid!!,
        status = _status,
        assignee = _assignee,
        due = _due,
        action = _action,
        data = _data,
        created_at = _created_at,
        updated_at = _updated_at
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTaskMutation.UpdateTask) {
      // Every key is written, with JSON null for null values, so the output always has all eight
      // names.
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)

      writer.name("status")
      TaskStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("assignee")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assignee)

      writer.name("due")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.due)

      writer.name("action")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)

      writer.name("data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)

      writer.name("created_at")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("updated_at")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
