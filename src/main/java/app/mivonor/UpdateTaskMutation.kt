package app.mivonor

import app.mivonor.adapter.UpdateTaskMutation_ResponseAdapter
import app.mivonor.adapter.UpdateTaskMutation_VariablesAdapter
import app.mivonor.selections.UpdateTaskMutationSelections
import app.mivonor.type.TaskStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables are required: $data is declared String! in the document, so the task payload is
 * always sent, already serialised to one string by the caller.
 */
data class UpdateTaskMutation(
  val uid: String,
  val `data`: String,
) : Mutation<UpdateTaskMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateTaskMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateTaskMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.mivonor.type.Mutation.type
  ).selections(UpdateTaskMutationSelections.__root).build()

  /**
   * A null updateTask is a valid response and means the task was not updated.
   */
  data class Data(
    val updateTask: UpdateTask?,
  ) : Mutation.Data

  /**
   * Only uid is non-null; the snake_case names mirror the fields selected in the document.
   */
  data class UpdateTask(
    val uid: String,
    val status: TaskStatus?,
    val assignee: String?,
    val due: Int?,
    val action: String?,
    val `data`: String?,
    val created_at: Int?,
    val updated_at: Int?,
  )

  companion object {
    /**
     * The SHA-256 of OPERATION_DOCUMENT, so it must change whenever the document changes.
     */
    const val OPERATION_ID: String =
        "35267e6ff444e4fd18aa4be7813171dcf682e07c6b9309e3823deb486ede64bb"

    const val OPERATION_NAME: String = "UpdateTask"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateTask(\$uid: ID!, \$data: String!) { updateTask(uid: \$uid, data: \$data) { uid status assignee due action data created_at updated_at } }"
  }
}
