/*
 * Sends a GraphQL mutation that creates a contact and returns the stored record. The input
 * variable is written to JSON by the variables adapter, and the request uses the fixed document
 * and id from the companion object. The reply is read by the response adapter into Data. rootField
 * describes the same selection set under the Mutation root type.
 */
package app.mivonor

import app.mivonor.adapter.CreateContactMutation_ResponseAdapter
import app.mivonor.adapter.CreateContactMutation_VariablesAdapter
import app.mivonor.selections.CreateContactMutationSelections
import app.mivonor.type.ContactInput
import app.mivonor.type.ContactType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * With the default Optional.Absent, no input key is written to the variables JSON; it is not sent
 * as null.
 */
data class CreateContactMutation(
  val input: Optional<ContactInput> = Optional.Absent,
) : Mutation<CreateContactMutation.Data> {
  /**
   * The id and OPERATION_DOCUMENT are meant to name the same operation, so editing one means
   * editing the other.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateContactMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateContactMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = app.mivonor.type.Mutation.type
      ).selections(CreateContactMutationSelections.__root).build()

  data class Data(
    val createContact: CreateContact?,
  ) : Mutation.Data

  /**
   * The properties match the selection set in OPERATION_DOCUMENT. uid and name are non-nullable,
   * so the reply must carry them; any other field may come back null.
   */
  data class CreateContact(
    val uid: String,
    val name: String,
    val description: String?,
    val address: String?,
    val phone: String?,
    val email: String?,
    val photo: String?,
    val note: String?,
    val type: ContactType?,
    val primary: Boolean?,
    val created_at: String?,
    val updated_at: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "114233cd9f42b6973f2b8d96f9cdc376f0eac54bd7b148c87287abaa84c74895"

    const val OPERATION_NAME: String = "CreateContact"

    /**
     * The ${'$'} form puts a literal dollar sign in the string, so $input reaches the server
     * instead of being read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
        get() = "mutation CreateContact(${'$'}input: ContactInput) { createContact(input: ${'$'}input) { uid name description address phone email photo note type primary created_at updated_at } }"
  }
}
