/*
 * Defines a GraphQL mutation that sends an optional profile input and describes the profile data
 * sent back. Apollo's runtime gets the operation text from id, document and name. It writes the
 * input through the variables adapter in serializeVariables and parses the reply with adapter into
 * Data, whose nested classes mirror the fields in OPERATION_DOCUMENT. rootField links the mutation
 * root type to the generated selections.
 */
package app.mivonor

import app.mivonor.adapter.UpdateProfileMutation_ResponseAdapter
import app.mivonor.adapter.UpdateProfileMutation_VariablesAdapter
import app.mivonor.selections.UpdateProfileMutationSelections
import app.mivonor.type.Gender
import app.mivonor.type.HeightUnit
import app.mivonor.type.UpdateProfileInput
import app.mivonor.type.WeighUnit

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * input defaults to Optional.Absent, so the operation can be built with no argument.
 */
data class UpdateProfileMutation(
  val input: Optional<UpdateProfileInput> = Optional.Absent
) : Mutation<UpdateProfileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateProfileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.mivonor.type.Mutation.type
  )
    .selections(UpdateProfileMutationSelections.__root)
    .build()

  /**
   * updateProfile is nullable, so a reply with a null field still parses and callers must check
   * it.
   */
  data class Data(
    val updateProfile: UpdateProfile?
  ) : Mutation.Data

  /**
   * Only uuid is non-null; every other field may come back null, and the timestamps are Int.
   */
  data class UpdateProfile(
    val uuid: String,
    val email: String?,
    val first_name: String?,
    val last_name: String?,
    val gender: Gender?,
    val ethnicity: String?,
    val birthdate: String?,
    val height: Height?,
    val weight: Weight?,
    val country: String?,
    val zip_code: String?,
    val photo: String?,
    val language: String?,
    val created_at: Int?,
    val updated_at: Int?
  )

  data class Height(
    val height: Double?,
    val unit: HeightUnit?
  )

  data class Weight(
    val weight: Double?,
    val unit: WeighUnit?
  )

  companion object {
    const val OPERATION_ID: String =
        "17c2d69a706ea8e5c548e2d446948c8692ae9dfe404067f79b84a28155a1d2d2"

    /**
     * The dollar signs are escaped so Kotlin keeps $input literal instead of interpolating it.
     */
    val OPERATION_DOCUMENT: String = "mutation UpdateProfile(\$input: UpdateProfileInput) { updateProfile(input: \$input) { uuid email first_name last_name gender ethnicity birthdate height { height unit } weight { weight unit } country zip_code photo language created_at updated_at } }"

    const val OPERATION_NAME: String = "UpdateProfile"
  }
}
