/*
 * Describes the selection of the createContact mutation: one root field whose input argument is
 * bound to the operation variable "input" and whose Contact result is requested with twelve
 * fields. These fields have the same names and types as those in the contacts query selection.
 */
package app.mivonor.selections

import app.mivonor.type.Contact
import app.mivonor.type.ContactType
import app.mivonor.type.GraphQLBoolean
import app.mivonor.type.GraphQLID
import app.mivonor.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CreateContactMutationSelections {
  /**
   * uid and name are the only non-null fields. The other ten, including type (a ContactType) and
   * primary (a Boolean), carry no notNull() and may be null.
   */
  private val __createContact = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "uid", 
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "photo", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "note", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type", 
      type = ContactType.type
    ).build(),
    CompiledField.Builder(
      name = "primary", 
      type = GraphQLBoolean.type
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
   * The argument holds no literal value and refers by name to the operation variable "input". The
   * Contact result has no notNull(), so createContact may resolve to null.
   */
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "createContact", 
      type = Contact.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input", 
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__createContact)
    .build()
  )
}
