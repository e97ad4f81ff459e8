/*
 * Describes, as Apollo compiled selections, the response shape of the updateContact mutation. One
 * root field takes its input from the operation variable "input" and selects twelve scalar and
 * enum fields of the returned Contact. The private field list hangs under the root through
 * selections(), so the two lists together mirror the mutation's selection set, and any change to
 * the requested fields must be matched here one field at a time.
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

public object UpdateContactMutationSelections {
  /**
   * Only uid and name are wrapped in notNull(); every other field, including the ContactType enum
   * and the primary flag, may come back as null.
   */
  private val __updateContact = listOf(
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
   * Declared after __updateContact because object properties initialize in textual order; if it
   * were moved above, selections() would receive null. CompiledVariable leaves the argument's
   * value to the variables map, so this one structure serves every call.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateContact",
      type = Contact.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__updateContact).build()
  )
}
