/*
 * Describes the selection of the deleteContact mutation: one root field whose uid argument comes
 * from the "uid" variable and returns a DeleteOutput, from which only a success Boolean is
 * requested.
 */
package app.mivonor.selections

import app.mivonor.type.DeleteOutput
import app.mivonor.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object DeleteContactMutationSelections {
  private val __deleteContact = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "success", 
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The first "uid" is the field's parameter name and the second is the operation variable that
   * supplies its value.
   */
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "deleteContact", 
      type = DeleteOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "uid", 
        value = CompiledVariable("uid")
      ).build()
    ))
    .selections(__deleteContact)
    .build()
  )
}
