/*
 * Describes one GraphQL mutation that cancels the support request named by uid, for use with the
 * Apollo Kotlin runtime. The runtime takes the operation text, name and id from the companion
 * constants. It writes uid through the variables adapter and reads the reply into Data with the
 * response adapter and the root selections.
 */
package app.mivonor

import app.mivonor.adapter.CancelSupportRequestMutation_ResponseAdapter
import app.mivonor.adapter.CancelSupportRequestMutation_VariablesAdapter
import app.mivonor.selections.CancelSupportRequestMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two instances with the same uid are equal and share a hash code.
 */
data class CancelSupportRequestMutation(
    val uid: String,
  ) : Mutation<CancelSupportRequestMutation.Data> {
    data class Data(
      val cancelSupportRequest: CancelSupportRequest?,
    ) : Mutation.Data

    /**
     * The wrapper object and its success flag are both nullable, so a null object is a different
     * outcome from success being false or null.
     */
    data class CancelSupportRequest(
      val success: Boolean?,
    )

    companion object {
      const val OPERATION_ID: String =
        "33f95f1d802f1650626d4e38a2f1392db005f65e63dfaa6a6d9ba93048002b8a"
      const val OPERATION_NAME: String = "CancelSupportRequest"
      /**
       * Each ${'$'} puts a literal dollar sign in the text, so the document declares $uid as a
       * required String variable instead of inserting a Kotlin value.
       */
      val OPERATION_DOCUMENT: String
          get() =
              "mutation CancelSupportRequest(${'$'}uid: String!) { cancelSupportRequest(uid: ${'$'}uid) { success } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters) {
      // The adapter takes this instance, so the uid held here becomes the only variable sent.
      CancelSupportRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CancelSupportRequestMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = `app`.mivonor.type.Mutation.type
    ).selections(CancelSupportRequestMutationSelections.__root).build()
  }
