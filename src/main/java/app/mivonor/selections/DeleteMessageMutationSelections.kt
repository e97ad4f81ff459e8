/*
 * Describes the selection of the deleteMessage mutation: one root field that takes its uid
 * argument from the "uid" variable and returns a DeleteOutput, of which only success is requested.
 */
package app.mivonor.selections

import app.mivonor.type.DeleteOutput
import app.mivonor.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object DeleteMessageMutationSelections {
  private val __deleteMessage = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "success", 
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Neither DeleteOutput nor its success field is marked notNull(), so either may come back null.
   */
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "deleteMessage", 
      type = DeleteOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "uid", 
        value = CompiledVariable("uid")
      ).build()
    ))
    .selections(__deleteMessage)
    .build()
  )
}
