/*
 * Describes the shape of the fileUploadUrl mutation result: a nullable FileUploadUrlOutput with
 * two nullable strings, requested with one argument taken from a variable.
 */
package app.mivonor.selections

import app.mivonor.type.FileUploadUrlOutput
import app.mivonor.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object FileUploadUrlMutationSelections {
  /**
   * Both url and filename are nullable, so callers get no guarantee that either is present.
   */
  private val __fileUploadUrl: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="url",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="filename",
      type=GraphQLString.type
      ).build()
  )

  /**
   * The argument name `mime_type` is the server's name for it. `mimeType` is the operation
   * variable that supplies its value, so renaming one does not rename the other.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="fileUploadUrl",
      type=FileUploadUrlOutput.type
      ).arguments(listOf(
        CompiledArgument.Builder("mime_type", CompiledVariable("mimeType")).build()
      )).selections(__fileUploadUrl).build()
  )
}
