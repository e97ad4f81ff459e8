/*
 * Describes a GraphQL query that fetches one entry by its uid, in the form the Apollo runtime
 * consumes. Being a data class, its equals and hashCode cover uid. Two queries for the same uid
 * compare equal, and queries for different uids do not. The runtime calls serializeVariables to
 * write uid as the operation's variable and adapter() to parse the response into Data. rootField()
 * gives the selection tree under the Query type.
 */
package app.mivonor

import app.mivonor.adapter.EntryQuery_ResponseAdapter
import app.mivonor.adapter.EntryQuery_VariablesAdapter
import app.mivonor.selections.EntryQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class EntryQuery(
  val uid: String
) : Query<EntryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this instance's uid into the
   * request's variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EntryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = EntryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = app.mivonor.type.Query.type,
      )
      .selections(EntryQuerySelections.__root)
      .build()

  /**
   * Get an entry by uid
   */
  data class Data(
    val entry: Entry?
  ) : Query.Data

  /**
   * Has the same field shape as the list entry in EntriesQuery but is a separate type. uid, note
   * and date are non-null, while photo and both timestamps may be absent.
   */
  data class Entry(
    val uid: String,
    val note: String,
    val date: Int,
    val photo: String?,
    val created_at: Int?,
    val updated_at: Int?
  )

  companion object {
    const val OPERATION_ID: String = "3d208edcb26a1551a356a9c31e517927c66e8d3d6d2b7f27c26f813efd99fca4"

    const val OPERATION_NAME: String = "Entry"

    /**
     * ${'$'} yields a literal dollar sign so Kotlin does not read $uid as a string template. The
     * resulting text is "query Entry($uid: String!) { entry(uid: $uid) ... }".
     */
    val OPERATION_DOCUMENT: String
      get() = "query Entry(${'$'}uid: String!) { entry(uid: ${'$'}uid) { uid note date photo created_at updated_at } }"
  }
}
