/*
 * Describes the selection of the deleteEntry mutation: a single root field that takes uid from the
 * "uid" variable and requests only success from its DeleteOutput result.
 */
package app.mivonor.selections

import app.mivonor.type.DeleteOutput
import app.mivonor.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object DeleteEntryMutationSelections {
  /**
   * success is not wrapped in notNull(), so a null value is accepted as well as true or false.
   */
  private val __deleteEntry = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "success", 
      type = GraphQLBoolean.type
    ).build()
  )

  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "deleteEntry", 
      type = DeleteOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "uid", 
        value = CompiledVariable("uid")
      ).build()
    ))
    .selections(__deleteEntry)
    .build()
  )
}
