/*
 * Defines the GraphQL mutation that asks the server for support on behalf of a uid, along with the
 * hooks Apollo uses to send and decode it. Apollo reads the text from document(), writes uid
 * through serializeVariables(), and decodes the reply with adapter() into Data. The reply holds
 * only a success flag, and name() and id() return the constants in the companion.
 */
package app.mivonor

import app.mivonor.adapter.RequestSupportMutation_ResponseAdapter
import app.mivonor.adapter.RequestSupportMutation_VariablesAdapter
import app.mivonor.selections.RequestSupportMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

data class RequestSupportMutation(
  val uid: String,
) : Mutation<RequestSupportMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's uid as the only variable, using the generated variables adapter.
    RequestSupportMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> {
    return RequestSupportMutation_ResponseAdapter.Data.obj()
  }

  /**
   * The selection tree is rooted at the schema's Mutation type, not Query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", app.mivonor.type.Mutation.type)
      .selections(RequestSupportMutationSelections.__root)
      .build()

  /**
   * Both requestSupport in Data and success here are nullable, so a caller checks two levels
   * before treating the request as accepted.
   */
  data class RequestSupport(
    val success: Boolean?,
  )

  data class Data(
    val requestSupport: RequestSupport?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "5ebc6d26107772a69140ccbcd8b04d374a29911a0fa1f9a28afb0b9d3798dc87"

    const val OPERATION_NAME: String = "RequestSupport"

    /**
     * Here uid is declared String!, not ID! as in the contact query.
     */
    val OPERATION_DOCUMENT: String =
      "mutation RequestSupport(${'$'}uid: String!) { requestSupport(uid: ${'$'}uid) { success } }"
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID
}
