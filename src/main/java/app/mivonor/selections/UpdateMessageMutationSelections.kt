/*
 * Builds the compiled selection tree for the updateMessage mutation: the root field takes status
 * and uid from variables of the same names and selects five fields of the returned Message.
 */
package app.mivonor.selections

import app.mivonor.type.GraphQLString
import app.mivonor.type.Message

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpdateMessageMutationSelections {
  /**
   * uid and message are required in the response; status and both timestamps, typed as String
   * here, are nullable.
   */
  private val __updateMessage = listOf(
    CompiledField.Builder(
      name = "uid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The message text is selected but is not an argument, so only status and the identifying uid
   * are sent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateMessage",
      type = Message.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "status",
        value = CompiledVariable("status")
      ).build(),
      CompiledArgument.Builder(
        name = "uid",
        value = CompiledVariable("uid")
      ).build()
    )).selections(__updateMessage).build()
  )
}
