/*
 * Describes the shape of a query for one contact, fetched by a `uid` argument, with twelve fields
 * on the returned Contact. The object name carries no operation prefix, unlike the others in this
 * package.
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

public object QuerySelections {
  /**
   * Only uid, an ID, and name are non-null. The type is a ContactType enum, primary is a nullable
   * boolean, and the timestamps are strings.
   */
  private val __contact: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="uid",
      type=GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
      name="name",
      type=GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name="description",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="address",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="phone",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="email",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="photo",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="note",
      type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name="type",
      type=ContactType.type
      ).build(),
      CompiledField.Builder(
      name="primary",
      type=GraphQLBoolean.type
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
   * The `uid` argument takes its value from the variable of the same name. The Contact result is
   * nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name="contact",
      type=Contact.type
      ).arguments(listOf(
        CompiledArgument.Builder("uid", CompiledVariable("uid")).build()
      )).selections(__contact).build()
  )
}
