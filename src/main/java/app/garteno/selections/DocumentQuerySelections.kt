/*
 * Describes, as Apollo compiled selections, the fields a documents query asks for. The root field
 * documents is of the Document object type and takes lang and name from operation variables of
 * those names. From each result it selects uid and body as non-null strings, plus created_at and
 * updated_at as nullable ints. The nested list is built first and plugged into the root through
 * selections().
 */
package app.garteno.selections

import app.garteno.type.Document
import app.garteno.type.GraphQLInt
import app.garteno.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@Suppress("ClassName", "RedundantVisibilityModifier", "UnusedImport")
public object DocumentQuerySelections {
  /**
   * Built before __root because object property initializers run in declaration order, so this
   * list exists when __root embeds it.
   */
  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uid",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "created_at",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "updated_at",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Each argument refers to a variable by name, so the operation must supply variables named lang
   * and name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documents",
      type = Document.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("lang", CompiledVariable("lang")).build(),
      CompiledArgument.Builder("name", CompiledVariable("name")).build()))
    .selections(__documents)
    .build()
  )
}
