/*
 * Describes the selection of the cancelSupportRequest mutation as data. It has one root field
 * whose uid argument is bound to the variable of the same name, and from its result only success
 * is requested.
 */
package app.mivonor.selections

import app.mivonor.type.GraphQLBoolean
import app.mivonor.type.RequestSupportOutput
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object CancelSupportRequestMutationSelections {
  /**
   * success has no notNull() wrapper, so it may come back null.
   */
  private val __cancelSupportRequest = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "success", 
      type = GraphQLBoolean.type
    ).build()
  )

  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "cancelSupportRequest", 
      type = RequestSupportOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "uid", 
        value = CompiledVariable("uid")
      ).build()
    ))
    .selections(__cancelSupportRequest)
    .build()
  )
}
