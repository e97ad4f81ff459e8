/*
 * Describes the shape of the full profile query: one root field `profile` of type User, with
 * nested objects for height, weight and care. Care reaches down to a practitioner and its address.
 * The private lists are built bottom-up, each one used by the list declared after it, and __root
 * uses __profile last. Because a Kotlin object initializes its properties in declaration order,
 * reordering them would hand an uninitialized list to a builder.
 */
package app.mivonor.selections

import app.mivonor.type.Address
import app.mivonor.type.Care
import app.mivonor.type.Gender
import app.mivonor.type.GraphQLFloat
import app.mivonor.type.GraphQLID
import app.mivonor.type.GraphQLInt
import app.mivonor.type.GraphQLString
import app.mivonor.type.Height
import app.mivonor.type.HeightUnit
import app.mivonor.type.Practitioner
import app.mivonor.type.User
import app.mivonor.type.WeighUnit
import app.mivonor.type.Weight
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object ProfileQuerySelections {
  /**
   * Children of the height object: a nullable float and its HeightUnit enum.
   */
  private val __height: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="height",
      type=GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
      name="unit",
      type=HeightUnit.type
      ).build()
  )

  /**
   * Children of the weight object: a nullable float and a unit typed as WeighUnit, a separate enum
   * from HeightUnit.
   */
  private val __weight: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="weight",
      type=GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
      name="unit",
      type=WeighUnit.type
      ).build()
  )

  /**
   * Address fields, all nullable strings. Used only inside __treating_hcp, so it must come before
   * that list.
   */
  private val __address: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="street",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="city",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="state",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="zipcode",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="country",
      type=GraphQLString.type
      ).build()
  )

  /**
   * Fields of the Practitioner under care.treating_hcp. Only uid is non-null, and it is typed as
   * an ID rather than a string. The address child nests __address, so this object reaches three
   * levels below the profile.
   */
  private val __treating_hcp: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="uid",
      type=GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
      name="first_name",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="last_name",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="campus",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="phone",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="email",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="address",
      type=Address.type
      ).selections(__address).build()
  )

  /**
   * Care has one child, treating_hcp, which itself may be null.
   */
  private val __care: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="treating_hcp",
      type=Practitioner.type
      ).selections(__treating_hcp).build()
  )

  /**
   * Top-level User fields. Only uuid is non-null. height, weight and care are objects with their
   * own child lists, and registration_codes is a nullable list of nullable strings. last_active
   * and the two timestamps are ints here, while Message uses strings for its timestamps.
   */
  private val __profile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="uuid",
      type=GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name="email",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="first_name",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="last_name",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="gender",
      type=Gender.type
      ).build(),
      CompiledField.Builder(
      name="ethnicity",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="birthdate",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="height",
      type=Height.type
      ).selections(__height).build(),
      CompiledField.Builder(
      name="weight",
      type=Weight.type
      ).selections(__weight).build(),
      CompiledField.Builder(
      name="country",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="zip_code",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="phone",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="photo",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="care",
      type=Care.type
      ).selections(__care).build(),
      CompiledField.Builder(
      name="registration_codes",
      type=GraphQLString.type.list()
      ).build(),
      CompiledField.Builder(
      name="language",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="last_active",
      type=GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name="created_at",
      type=GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name="updated_at",
      type=GraphQLInt.type
      ).build()
  )

  /**
   * It selects the same `profile` root field as ProfilePhotoQuerySelections. Apollo tells the two
   * operations apart by operation, not by this field name.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="profile",
      type=User.type
      ).selections(__profile).build()
  )
}
