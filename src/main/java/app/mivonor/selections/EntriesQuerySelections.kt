/*
 * Describes, as data, the shape of the entries query: a root field `entries` holding a list of
 * Entry objects with six scalar fields each. The Apollo runtime walks this tree from __root down
 * when it reads or writes the query's data, for example in its normalized cache.
 */
package app.mivonor.selections

import app.mivonor.type.Entry
import app.mivonor.type.GraphQLInt
import app.mivonor.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object EntriesQuerySelections {
  /**
   * Fields read from each Entry. uid, note and date are marked non-null; photo and both timestamps
   * may be null.
   */
  private val __entries: List<CompiledSelection> = listOf(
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
   * This must stay declared after __entries because it reads that list while the object
   * initializes. Neither the list nor its elements are marked non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="entries",
      type=Entry.type.list()
      ).selections(__entries).build()
  )
}
