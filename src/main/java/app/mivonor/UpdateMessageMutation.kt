/*
 * Describes the UpdateMessage GraphQL mutation to the Apollo Kotlin runtime, which sets one
 * message's status by uid and returns its text, status and timestamps. serializeVariables writes
 * uid and status as variables, and document() or id() identifies the request. adapter() decodes
 * the reply into Data, and rootField() gives the selection tree for the cache.
 */
package app.mivonor

import app.mivonor.adapter.UpdateMessageMutation_ResponseAdapter
import app.mivonor.adapter.UpdateMessageMutation_VariablesAdapter
import app.mivonor.selections.UpdateMessageMutationSelections
import app.mivonor.type.MessageStatusInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateMessageMutation(
  val uid: String,
  val status: Optional<MessageStatusInput?> = Optional.Absent,
) : Mutation<UpdateMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateMessageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      app.mivonor.type.Mutation.type)
      .selections(UpdateMessageMutationSelections.__root).build()

  data class Data(
    val updateMessage: UpdateMessage?,
  ) : Mutation.Data

  data class UpdateMessage(
    val uid: String,
    val message: String,
    val status: String?,
    val created_at: String?,
    val updated_at: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "f65c7facd16fa4b7d91dc59557dfd3061ff678753399e1b8a356e5757e0e0a05"

    const val OPERATION_NAME: String = "UpdateMessage"

    /**
     * $uid is declared as ID!, and the String property supplies its value. status is sent as a
     * MessageStatusInput but comes back in UpdateMessage as a String?.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateMessage(${'$'}uid: ID!, ${'$'}status: MessageStatusInput) { updateMessage(uid: ${'$'}uid, status: ${'$'}status) { uid message status created_at updated_at } }"
  }
}
