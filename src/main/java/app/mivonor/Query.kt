/*
 * Defines a GraphQL query that fetches one contact by its uid, along with the JSON glue the Apollo
 * runtime needs to run it. The runtime takes the query text from document(), writes the uid
 * variable through serializeVariables(), and parses the reply with the adapter from adapter() into
 * Data. The result is either a nullable Contact or nothing. rootField() gives the same field
 * selection as a tree rooted at the schema's Query type.
 */
package app.mivonor

import app.mivonor.adapter.Query_ResponseAdapter
import app.mivonor.adapter.Query_VariablesAdapter
import app.mivonor.selections.QuerySelections
import app.mivonor.type.ContactType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

data class Query(
  val uid: String,
) : com.apollographql.apollo3.api.Query<Query.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter, which writes this instance's uid into the
    // variables JSON. Any IOException from the writer propagates to the caller.
    Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> {
    // obj() wraps the Data adapter so that it reads and writes a whole JSON object rather than a
    // bare value.
    return Query_ResponseAdapter.Data.obj()
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", app.mivonor.type.Query.type)
      .selections(QuerySelections.__root)
      .build()

  /**
   * Only uid and name are non-null; every other field is nullable and may come back as null.
   */
  data class Contact(
    val uid: String,
    val name: String,
    val description: String?,
    val address: String?,
    val phone: String?,
    val email: String?,
    val photo: String?,
    val note: String?,
    val type: ContactType?,
    val primary: Boolean?,
    val created_at: String?,
    val updated_at: String?,
  )

  data class Data(
    val contact: Contact?,
  ) : com.apollographql.apollo3.api.Query.Data

  companion object {
    const val OPERATION_ID: String = "53e2c78d9444cdbbbba6c4db3383dba7158ff35300e5af1ce8264c0fd90e14d9"

    const val OPERATION_NAME: String = "Query"

    /**
     * Each ${'$'} emits a literal dollar sign, so $uid stays GraphQL variable syntax instead of
     * being read as a Kotlin template. The variable is declared ID!, so a uid is required.
     */
    val OPERATION_DOCUMENT: String =
      "query Query(${'$'}uid: ID!) { contact(uid: ${'$'}uid) { uid name description address phone email photo note type primary created_at updated_at } }"
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID
}
