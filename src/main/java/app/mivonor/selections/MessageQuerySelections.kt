/*
 * Describes the shape of the single-message query: a root field `message` looked up by a `uid`
 * argument, returning a nullable Message with six string fields. The nested list feeds __root
 * during object initialization, so it must be declared first.
 */
package app.mivonor.selections

import app.mivonor.type.GraphQLString
import app.mivonor.type.Message
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object MessageQuerySelections {
  /**
   * Only uid and message are non-null. Unlike Entry, created_at and updated_at are typed as
   * strings here, not ints, so code sharing timestamp handling between the two types has to
   * convert.
   */
  private val __message: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="uid",
      type=GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name="message",
      type=GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name="action",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="status",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="created_at",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="updated_at",
      type=GraphQLString.type
      ).build()
  )

  /**
   * `uid` is bound to the operation variable of the same name. The same Message fields are
   * selected as in MessagesQuerySelections.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="message",
      type=Message.type
      ).arguments(listOf(
        CompiledArgument.Builder("uid", CompiledVariable("uid")).build()
      )).selections(__message).build()
  )
}
