/*
 * Defines a GraphQL signup mutation for the Apollo client. The constructor properties are the
 * operation's variables, and serializeVariables writes them through the variables adapter. The
 * server's JSON reply is parsed by the response adapter into Data, then UserSignup, then User. id,
 * name and document return the companion constants, and rootField links the selections to the
 * Mutation root type.
 */
package app.mivonor

import app.mivonor.adapter.UserSignupMutation_ResponseAdapter
import app.mivonor.adapter.UserSignupMutation_VariablesAdapter
import app.mivonor.selections.UserSignupMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UserSignupMutation(
  val uuid: String,
  val email: String,
  val firstName: String,
  val lastName: String,
  val birthdate: String,
  val zipCode: String,
  val registrationCode: String,
  val language: String,
) : Mutation<UserSignupMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserSignupMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserSignupMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = app.mivonor.type.Mutation.type
  ).selections(UserSignupMutationSelections.__root).build()

  /**
   * userSignup is nullable, and so is its user, so callers must check both levels before they read
   * the new account.
   */
  data class Data(
    val userSignup: UserSignup?,
  ) : Mutation.Data

  data class UserSignup(
    val user: User?,
  )

  /**
   * Only uuid is non-null. Every other field may be missing from the reply.
   */
  data class User(
    val uuid: String,
    val email: String?,
    val first_name: String?,
    val last_name: String?,
    val birthdate: String?,
    val language: String?,
    val zip_code: String?,
    val photo: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c5c22ea5154d65719380bd76db86500c996df1d4c9ba5c26e841bca736d4e6b9"

    const val OPERATION_NAME: String = "UserSignup"

    /**
     * Each variable is declared as a required String. The camelCase variables feed snake_case
     * arguments, for example $zipCode goes to zip_code.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UserSignup(\$uuid: String!, \$email: String!, \$firstName: String!, \$lastName: String!, \$birthdate: String!, \$zipCode: String!, \$registrationCode: String!, \$language: String!) { userSignup(uuid: \$uuid, email: \$email, first_name: \$firstName, last_name: \$lastName, birthdate: \$birthdate, zip_code: \$zipCode, registration_code: \$registrationCode, language: \$language) { user { uuid email first_name last_name birthdate language zip_code photo } } }"
  }
}
