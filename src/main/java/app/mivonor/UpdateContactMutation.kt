/*
 * Describes a GraphQL mutation that sends one optional ContactInput variable and returns the
 * contact fields from updateContact. Because this is a data class, two instances are equal only
 * when their input is equal. A request calls serializeVariables, which hands this object to the
 * variables adapter, and adapter() parses the reply into Data.
 */
package app.mivonor

import app.mivonor.adapter.UpdateContactMutation_ResponseAdapter
import app.mivonor.adapter.UpdateContactMutation_VariablesAdapter
import app.mivonor.selections.UpdateContactMutationSelections
import app.mivonor.type.ContactInput
import app.mivonor.type.ContactType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

/**
 * Optional.Absent leaves the variable out of the request, while Optional.Present(null) sends an
 * explicit null.
 */
data class UpdateContactMutation(
  public val input: Optional<ContactInput?> = Optional.Absent,
) : Mutation<UpdateContactMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = UpdateContactMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = app.mivonor.type.Mutation.type
      )
      .selections(UpdateContactMutationSelections.__root)
      .build()

  /**
   * The annotation exposes IOException to Java callers, since writing to the JsonWriter can fail.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit {
    // Passing this lets the adapter read input while it writes the variables.
    UpdateContactMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * updateContact is nullable, so a reply with a null field still parses.
   */
  public data class Data(
    public val updateContact: UpdateContact?,
  ) : Mutation.Data

  /**
   * Only uid and name are non-null; created_at and updated_at are Strings here, unlike the Int
   * fields in TasksQuery.
   */
  public data class UpdateContact(
    public val uid: String,
    public val name: String,
    public val description: String?,
    public val address: String?,
    public val phone: String?,
    public val email: String?,
    public val photo: String?,
    public val note: String?,
    public val type: ContactType?,
    public val primary: Boolean?,
    public val created_at: String?,
    public val updated_at: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "51e9498f592cf24484eeb54168ea10dd07923db88b2e09739358d72a40ff1379"

    /**
     * ${'$'} inserts a literal dollar sign, so the text contains $input instead of a Kotlin string
     * template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateContact(${'$'}input: ContactInput) { updateContact(input: ${'$'}input) { uid name description address phone email photo note type primary created_at updated_at } }"

    public const val OPERATION_NAME: String = "UpdateContact"
  }
}
