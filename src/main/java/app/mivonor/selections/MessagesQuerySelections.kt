/*
 * Describes the shape of the messages query: a root field `messages` with no arguments, returning
 * a list of Message objects. Each element has the same six fields the single-message query
 * selects.
 */
package app.mivonor.selections

import app.mivonor.type.GraphQLString
import app.mivonor.type.Message
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object MessagesQuerySelections {
  /**
   * uid and message are non-null. action, status and both timestamps are nullable strings.
   */
  private val __messages: List<CompiledSelection> = listOf(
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
   * No arguments are passed, so every request for this query asks for the same field. Neither the
   * list nor its elements are marked non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="messages",
      type=Message.type.list()
      ).selections(__messages).build()
  )
}
