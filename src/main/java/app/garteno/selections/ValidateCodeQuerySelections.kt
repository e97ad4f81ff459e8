/*
 * Describes the response shape of a query whose one root field, validateRegistrationCode, takes a
 * code variable and returns a RegistrationCode object. The selection lists nest three levels deep.
 * The first level holds the code's own fields. The second holds hcp, a Practitioner, and terms.
 * The third holds the hcp's address. Each inner list is declared before the list that embeds it,
 * because object property initializers run top to bottom.
 */
package app.garteno.selections

import app.garteno.type.Address
import app.garteno.type.GraphQLBoolean
import app.garteno.type.GraphQLID
import app.garteno.type.GraphQLInt
import app.garteno.type.GraphQLString
import app.garteno.type.Practitioner
import app.garteno.type.RegistrationCode
import app.garteno.type.TermsAndConditions

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@Suppress("ClassName", "RedundantVisibilityModifier", "UnusedImport")
public object ValidateCodeQuerySelections {
  /**
   * Address subfields; all five are nullable strings, so any part of an address may be absent.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Practitioner subfields: five nullable strings plus address, an object field whose nested
   * selection is __address.
   */
  private val __hcp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "first_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "last_name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "campus",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "address",
      type = Address.type
    )
    .selections(__address)
    .build()
  )

  /**
   * Terms subfields: a nullable Boolean required flag and nullable text.
   */
  private val __terms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "required",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Fields of the returned registration code. Only uid (an ID, held as kotlin.String) and code are
   * notNull. The hcp and terms fields are nullable objects filled from __hcp and __terms.
   */
  private val __validateRegistrationCode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uid",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hcp",
      type = Practitioner.type
    )
    .selections(__hcp)
    .build(),
    CompiledField.Builder(
      name = "terms",
      type = TermsAndConditions.type
    )
    .selections(__terms)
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
   * Entry list for the operation: the code argument reads the variable named code, and the
   * result's fields come from __validateRegistrationCode.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "validateRegistrationCode",
      type = RegistrationCode.type
    )
    .arguments(listOf(CompiledArgument.Builder("code", CompiledVariable("code")).build()))
    .selections(__validateRegistrationCode)
    .build()
  )
}
