/*
 * Asks the server to delete one message by uid and reads back whether it succeeded.
 * serializeVariables hands the uid to the variables adapter. adapter parses the reply into Data,
 * whose deleteMessage holds the flag. The companion object supplies the query text, name and id.
 */
package app.mivonor

import app.mivonor.adapter.DeleteMessageMutation_ResponseAdapter
import app.mivonor.adapter.DeleteMessageMutation_VariablesAdapter
import app.mivonor.selections.DeleteMessageMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteMessageMutation(
  val uid: String,
) : Mutation<DeleteMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj wraps the generated Data adapter so that it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = DeleteMessageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.mivonor.type.Mutation.type
  )
  .selections(DeleteMessageMutationSelections.__root)
  .build()

  /**
   * The nested fields are nullable, so a missing deleteMessage or success still yields a Data
   * rather than a parse failure.
   */
  data class Data(
    val deleteMessage: DeleteMessage?,
  ) : Mutation.Data

  data class DeleteMessage(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "682e386910b390073270e57e14be431d164fee8d057db3353c6f8ea02f97cc5c"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteMessage(\$uid: ID!) { deleteMessage(uid: \$uid) { success } }"

    const val OPERATION_NAME: String = "DeleteMessage"
  }
}
