/*
 * Describes the shape of the revokePermissions mutation: one call taking a `code` variable,
 * returning a DeleteOutput with a nullable success flag.
 */
package app.mivonor.selections

import app.mivonor.type.DeleteOutput
import app.mivonor.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object RevokePermissionsMutationSelections {
  /**
   * Only the nullable success boolean is read back from the DeleteOutput.
   */
  private val __revokePermissions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="success",
      type=GraphQLBoolean.type
      ).build()
  )

  /**
   * The argument `code` reads the operation variable `code`. The result object itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="revokePermissions",
      type=DeleteOutput.type
      ).arguments(listOf(
        CompiledArgument.Builder("code", CompiledVariable("code")).build()
      )).selections(__revokePermissions).build()
  )
}
