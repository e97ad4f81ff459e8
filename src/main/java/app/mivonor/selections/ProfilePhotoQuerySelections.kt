/*
 * Describes a query that reads only the nullable `photo` string from the profile root field of
 * type User.
 */
package app.mivonor.selections

import app.mivonor.type.GraphQLString
import app.mivonor.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

public object ProfilePhotoQuerySelections {
  private val __profile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="photo",
      type=GraphQLString.type
      ).build()
  )

  /**
   * It selects the same root field as ProfileQuerySelections but asks for far fewer children.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="profile",
      type=User.type
      ).selections(__profile).build()
  )
}
