/*
 * Lays out the compiled selections of the userSignup mutation, whose root field is typed
 * SignupInput and wraps the created User in a field named user. Data passes through three lists:
 * __root sends eight arguments and selects __userSignup, which in turn selects the eight User
 * fields in __user, so a returned uuid sits at userSignup.user.uuid. The properties are
 * initialized in the reverse of that nesting.
 */
package app.mivonor.selections

import app.mivonor.type.GraphQLString
import app.mivonor.type.SignupInput
import app.mivonor.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UserSignupMutationSelections {
  /**
   * Only uuid is non-null; the rest, including birthdate and zip_code, may be absent from the
   * response.
   */
  private val __user = listOf(
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "first_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "birthdate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "photo",
      type = GraphQLString.type
    ).build()
  )

  private val __userSignup = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type
    ).selections(__user).build()
  )

  /**
   * Argument names are snake_case while their variables are camelCase, so renaming either side
   * breaks the link: first_name reads firstName, last_name reads lastName, zip_code reads zipCode
   * and registration_code reads registrationCode. The registration code is sent but never selected
   * back.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userSignup",
      type = SignupInput.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "birthdate",
        value = CompiledVariable("birthdate")
      ).build(),
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      ).build(),
      CompiledArgument.Builder(
        name = "first_name",
        value = CompiledVariable("firstName")
      ).build(),
      CompiledArgument.Builder(
        name = "language",
        value = CompiledVariable("language")
      ).build(),
      CompiledArgument.Builder(
        name = "last_name",
        value = CompiledVariable("lastName")
      ).build(),
      CompiledArgument.Builder(
        name = "registration_code",
        value = CompiledVariable("registrationCode")
      ).build(),
      CompiledArgument.Builder(
        name = "uuid",
        value = CompiledVariable("uuid")
      ).build(),
      CompiledArgument.Builder(
        name = "zip_code",
        value = CompiledVariable("zipCode")
      ).build()
    )).selections(__userSignup).build()
  )
}
