/*
 * Describes the shape of the requestSupport mutation: one call keyed by a `uid` variable,
 * returning an object with a nullable success flag.
 */
package app.mivonor.selections

import app.mivonor.type.GraphQLBoolean
import app.mivonor.type.RequestSupportOutput
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object RequestSupportMutationSelections {
  /**
   * The only field selected is a nullable boolean, so a null success is possible and is not the
   * same as false.
   */
  private val __requestSupport: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="success",
      type=GraphQLBoolean.type
      ).build()
  )

  /**
   * The argument `uid` is bound to the operation variable of the same name when the request is
   * built.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="requestSupport",
      type=RequestSupportOutput.type
      ).arguments(listOf(
        CompiledArgument.Builder("uid", CompiledVariable("uid")).build()
      )).selections(__requestSupport).build()
  )
}
