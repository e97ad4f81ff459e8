/*
 * Sends a GraphQL mutation that creates an entry from a note, a date and an optional photo, then
 * returns the stored entry. The variables adapter writes these fields to JSON, and the response
 * adapter reads the reply into Data. The document, name and id come from the companion object and
 * must agree with each other.
 */
package app.mivonor

import app.mivonor.adapter.CreateEntryMutation_ResponseAdapter
import app.mivonor.adapter.CreateEntryMutation_VariablesAdapter
import app.mivonor.selections.CreateEntryMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * note and date match the non-null String! and Int! variables. photo tells Optional.Absent, which
 * omits the key, apart from Optional.Present(null), which sends an explicit null.
 */
data class CreateEntryMutation(
  val note: String,
  val date: Int,
  val photo: Optional<String?> = Optional.Absent,
) : Mutation<CreateEntryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateEntryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateEntryMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = app.mivonor.type.Mutation.type
      ).selections(CreateEntryMutationSelections.__root).build()

  /**
   * createEntry is null whenever the reply has no entry.
   */
  data class Data(
    val createEntry: CreateEntry?,
  ) : Mutation.Data

  /**
   * Here date, created_at and updated_at are Int, while the contact mutation gives its timestamps
   * as String.
   */
  data class CreateEntry(
    val uid: String,
    val note: String,
    val date: Int,
    val photo: String?,
    val created_at: Int?,
    val updated_at: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "fb6cd2645e7b29365cbd046aecc0520d8d6817448c7e71683d63c27f3ea05d64"

    const val OPERATION_NAME: String = "CreateEntry"

    /**
     * The field order here matches the CreateEntry properties.
     */
    val OPERATION_DOCUMENT: String
        get() = "mutation CreateEntry(${'$'}note: String!, ${'$'}date: Int!, ${'$'}photo: String) { createEntry(note: ${'$'}note, date: ${'$'}date, photo: ${'$'}photo) { uid note date photo created_at updated_at } }"
  }
}
