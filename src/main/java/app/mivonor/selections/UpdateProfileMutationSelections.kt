/*
 * Describes the response shape of the updateProfile mutation as Apollo compiled selections, three
 * levels deep. The root field passes the variable "input" and selects fifteen User fields, and two
 * of them, height and weight, are objects with their own sub-selections. Each inner list is a
 * private val read by the list above it, so declarations run innermost first: __height and
 * __weight, then __updateProfile, then __root.
 */
package app.mivonor.selections

import app.mivonor.type.Gender
import app.mivonor.type.GraphQLFloat
import app.mivonor.type.GraphQLInt
import app.mivonor.type.GraphQLString
import app.mivonor.type.Height
import app.mivonor.type.HeightUnit
import app.mivonor.type.User
import app.mivonor.type.WeighUnit
import app.mivonor.type.Weight

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdateProfileMutationSelections {
  /**
   * This list and __weight both hold a field called unit, typed HeightUnit here and WeighUnit
   * there; because each list is attached to its own parent field, the two names never clash.
   */
  private val __height = listOf(
    CompiledField.Builder(
      name = "height",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "unit",
      type = HeightUnit.type
    ).build()
  )

  private val __weight = listOf(
    CompiledField.Builder(
      name = "weight",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "unit",
      type = WeighUnit.type
    ).build()
  )

  /**
   * uuid is the only non-null field. height and weight attach the lists above through
   * selections(), and created_at and updated_at are Int, not String as in the contact mutation.
   */
  private val __updateProfile = listOf(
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
      name = "gender",
      type = Gender.type
    ).build(),
    CompiledField.Builder(
      name = "ethnicity",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "birthdate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = Height.type
    ).selections(__height).build(),
    CompiledField.Builder(
      name = "weight",
      type = Weight.type
    ).selections(__weight).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip_code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "photo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Declared last so that __updateProfile is already initialized when it is read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateProfile",
      type = User.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__updateProfile).build()
  )
}
