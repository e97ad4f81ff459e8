/*
 * Builds the request to delete one entry by uid and turns the reply into a nullable success flag.
 * Variables and response pass through their generated adapters. The query text, name and id are
 * fixed in the companion object.
 */
package app.mivonor

import app.mivonor.adapter.DeleteEntryMutation_ResponseAdapter
import app.mivonor.adapter.DeleteEntryMutation_VariablesAdapter
import app.mivonor.selections.DeleteEntryMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteEntryMutation(
  val uid: String,
) : Mutation<DeleteEntryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteEntryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteEntryMutation_ResponseAdapter.Data.obj()

  /**
   * The selection tree hangs under a field named data, typed as the schema's Mutation root, so the
   * response is walked from there.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.mivonor.type.Mutation.type
  )
  .selections(DeleteEntryMutationSelections.__root)
  .build()

  /**
   * A null deleteEntry and a null success both parse without error, so callers must test both.
   */
  data class Data(
    val deleteEntry: DeleteEntry?,
  ) : Mutation.Data

  data class DeleteEntry(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "f65c95f3041935952f98b569b079cf95d97a82c13c060a3f51b07defd2df8139"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteEntry(\$uid: String!) { deleteEntry(uid: \$uid) { success } }"

    const val OPERATION_NAME: String = "DeleteEntry"
  }
}
