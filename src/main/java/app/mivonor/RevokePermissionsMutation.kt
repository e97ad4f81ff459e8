/*
 * Defines the GraphQL mutation that revokes permissions using a code string, ready for the Apollo
 * runtime to execute. document() supplies the text, and serializeVariables() writes code as the
 * only variable. adapter() turns the JSON reply into Data, which holds a nullable
 * RevokePermissions with a nullable success flag. rootField() gives the selection tree under the
 * Mutation type, and name() and id() return the companion constants.
 */
package app.mivonor

import app.mivonor.adapter.RevokePermissionsMutation_ResponseAdapter
import app.mivonor.adapter.RevokePermissionsMutation_VariablesAdapter
import app.mivonor.selections.RevokePermissionsMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

data class RevokePermissionsMutation(
  val code: String,
) : Mutation<RevokePermissionsMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes code into the variables JSON through the generated adapter, and writer IOExceptions
    // propagate.
    RevokePermissionsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> {
    return RevokePermissionsMutation_ResponseAdapter.Data.obj()
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", app.mivonor.type.Mutation.type)
      .selections(RevokePermissionsMutationSelections.__root)
      .build()

  /**
   * success is nullable, and so is the enclosing revokePermissions, so a missing result differs
   * from a false one.
   */
  data class RevokePermissions(
    val success: Boolean?,
  )

  data class Data(
    val revokePermissions: RevokePermissions?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "8cbb2393c117385a0b459e30c0ccb58f4249d34f3c43ed564c3ba78c7ce38784"

    const val OPERATION_NAME: String = "RevokePermissions"

    /**
     * ${'$'} yields a literal dollar sign, so the text contains $code as a GraphQL variable.
     */
    val OPERATION_DOCUMENT: String =
      "mutation RevokePermissions(${'$'}code: String!) { revokePermissions(code: ${'$'}code) { success } }"
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID
}
