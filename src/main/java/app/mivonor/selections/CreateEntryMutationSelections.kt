/*
 * Describes the selection of the createEntry mutation. The root field takes date, note and photo,
 * each bound to the variable of the same name, and returns an Entry with six requested fields.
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

object CreateEntryMutationSelections {
  /**
   * uid and note are non-null Strings and date is a non-null Int, while photo, created_at and
   * updated_at may be null. Here uid is typed as String, not as an ID as in the contact
   * selections.
   */
  private val __createEntry = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "uid", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "note", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "photo", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created_at", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "updated_at", 
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Entry.type has no notNull() wrapper, so createEntry may resolve to null even when all three
   * arguments are supplied.
   */
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "createEntry", 
      type = Entry.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "date", 
        value = CompiledVariable("date")
      ).build(),
      CompiledArgument.Builder(
        name = "note", 
        value = CompiledVariable("note")
      ).build(),
      CompiledArgument.Builder(
        name = "photo", 
        value = CompiledVariable("photo")
      ).build()
    ))
    .selections(__createEntry)
    .build()
  )
}
