/*
 * Describes the UpdateEntry GraphQL mutation to the Apollo Kotlin runtime, which edits one entry
 * by uid and reads back its stored fields. The client writes this instance's properties as
 * variables through serializeVariables, sends document() or id(), and parses the reply with
 * adapter() into Data. rootField() supplies the selection tree used for cache writes.
 */
package app.mivonor

import app.mivonor.adapter.UpdateEntryMutation_ResponseAdapter
import app.mivonor.adapter.UpdateEntryMutation_VariablesAdapter
import app.mivonor.selections.UpdateEntryMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateEntryMutation(
  val uid: String,
  val note: String,
  val date: Int,
  val photo: Optional<String?> = Optional.Absent,
) : Mutation<UpdateEntryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateEntryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateEntryMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      app.mivonor.type.Mutation.type)
      .selections(UpdateEntryMutationSelections.__root).build()

  /**
   * updateEntry is null when the server returns no updated entry.
   */
  data class Data(
    val updateEntry: UpdateEntry?,
  ) : Mutation.Data

  data class UpdateEntry(
    val uid: String,
    val note: String,
    val date: Int,
    val photo: String?,
    val created_at: Int?,
    val updated_at: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "caeb2e542a2b656f8116bf674244ca64bd0c3f4051f5cefeeb2bd3f7874b70dd"

    const val OPERATION_NAME: String = "UpdateEntry"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would begin a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateEntry(${'$'}uid: String!, ${'$'}note: String!, ${'$'}date: Int!, ${'$'}photo: String) { updateEntry(uid: ${'$'}uid, note: ${'$'}note, date: ${'$'}date, photo: ${'$'}photo) { uid note date photo created_at updated_at } }"
  }
}
