/*
 * Defines a GraphQL mutation that deletes one contact by its uid and reads back a success flag.
 * The uid goes out through the generated variables adapter, and the reply is parsed by the
 * response adapter into Data and DeleteContact. The companion object supplies the query text, name
 * and id.
 */
package app.mivonor

import app.mivonor.adapter.DeleteContactMutation_ResponseAdapter
import app.mivonor.adapter.DeleteContactMutation_VariablesAdapter
import app.mivonor.selections.DeleteContactMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteContactMutation(
  val uid: String,
) : Mutation<DeleteContactMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteContactMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteContactMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.mivonor.type.Mutation.type
  )
  .selections(DeleteContactMutationSelections.__root)
  .build()

  /**
   * Both deleteContact and its success are nullable, so a reply missing either still parses, and
   * callers must check each level.
   */
  data class Data(
    val deleteContact: DeleteContact?,
  ) : Mutation.Data

  data class DeleteContact(
    val success: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c4e854a37c2253d5081d63718cff082bfd5c7be9647477b2579c3e1dd69a706a"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteContact(\$uid: ID!) { deleteContact(uid: \$uid) { success } }"

    const val OPERATION_NAME: String = "DeleteContact"
  }
}
