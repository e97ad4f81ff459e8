/*
 * Describes the selection of the contacts query: a root field with no arguments that returns a
 * list of Contact objects, each requested with the twelve fields in __contacts.
 */
package app.mivonor.selections

import app.mivonor.type.Contact
import app.mivonor.type.ContactType
import app.mivonor.type.GraphQLBoolean
import app.mivonor.type.GraphQLID
import app.mivonor.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ContactsQuerySelections {
  /**
   * Only uid (an ID) and name (a String) are wrapped in notNull(); the other ten fields may be
   * null. created_at and updated_at are typed as String here, while the entry selection types them
   * as Int.
   */
  private val __contacts = listOf<CompiledSelection>(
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
   * Because list() is not wrapped in notNull() and Contact.type is not either, both the list
   * itself and each of its elements may be null.
   */
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "contacts", 
      type = Contact.type.list()
    )
    .selections(__contacts)
    .build()
  )
}
