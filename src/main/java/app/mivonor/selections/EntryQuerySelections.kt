/*
 * Describes the shape of the single-entry query: one root field `entry` fetched by a `uid`
 * argument, with the same six Entry fields the entries query selects. Apollo reads this tree from
 * __root, so the nested list has to exist before __root is built.
 */
package app.mivonor.selections

import app.mivonor.type.Entry
import app.mivonor.type.GraphQLInt
import app.mivonor.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object EntryQuerySelections {
  /**
   * Fields read from the returned Entry. Only uid, note and date are non-null. The list matches
   * the one in EntriesQuerySelections field for field, so a change to one usually belongs in the
   * other too.
   */
  private val __entry: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="uid",
      type=GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name="note",
      type=GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name="date",
      type=GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
      name="photo",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="created_at",
      type=GraphQLInt.type
      ).build(),
      CompiledField.Builder(
      name="updated_at",
      type=GraphQLInt.type
      ).build()
  )

  /**
   * The server argument `uid` takes its value from the operation variable of the same name when
   * the request is sent. The result type is nullable, so a missing entry can come back as null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="entry",
      type=Entry.type
      ).arguments(listOf(
        CompiledArgument.Builder("uid", CompiledVariable("uid")).build()
      )).selections(__entry).build()
  )
}
