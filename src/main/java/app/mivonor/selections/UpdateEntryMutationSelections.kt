/*
 * Holds the compiled selection tree for the updateEntry mutation, which passes four variables
 * straight through as arguments and reads back six fields of the returned Entry. The field list
 * feeds the single root field, so it must be initialized first.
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

public object UpdateEntryMutationSelections {
  /**
   * Here uid is a non-null String, not an ID, and date, created_at and updated_at are Int values;
   * only photo and the two timestamps may be null.
   */
  private val __updateEntry = listOf(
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
   * Arguments are listed by name in alphabetical order, and each name matches its variable
   * exactly; for example, the argument photo reads the variable photo.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateEntry",
      type = Entry.type
    ).arguments(listOf(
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
      ).build(),
      CompiledArgument.Builder(
        name = "uid",
        value = CompiledVariable("uid")
      ).build()
    )).selections(__updateEntry).build()
  )
}
