/*
 * Describes a GraphQL query named Entries, which takes no variables and returns a list of entries,
 * in the form the Apollo runtime consumes. To send it, the runtime uses id(), name() and
 * document(). serializeVariables writes nothing for it. adapter() turns the response JSON into
 * Data. rootField() gives the selection tree under the Query type, starting at a field named
 * "data". The operation has no inputs, so every instance describes the same request.
 */
package app.mivonor

import app.mivonor.adapter.EntriesQuery_ResponseAdapter
import app.mivonor.selections.EntriesQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class EntriesQuery : Query<EntriesQuery.Data> {
  // Without variables, all instances are equal
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * The hash is taken from the class alone, so any two instances hash alike. This keeps hashCode
   * consistent with the class-only equals above when instances are used as map keys.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables
  }

  override fun adapter(): Adapter<Data> = EntriesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = app.mivonor.type.Query.type,
      )
      .selections(EntriesQuerySelections.__root)
      .build()

  /**
   * Both the list and its elements are nullable, so callers must handle a missing list and also
   * null entries inside a present list.
   */
  data class Data(
    val entries: List<Entry?>?
  ) : Query.Data

  /**
   * Only uid, note and date are required. photo and both timestamps may be null in the response.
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
    const val OPERATION_ID: String = "4c356e89c4649e6bff5f18020e6387f89354e789cb83fba0a12c64d77bea1a6e"

    const val OPERATION_NAME: String = "Entries"

    /**
     * A getter with no backing field, so the text is returned from the expression on each access
     * instead of being a const.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Entries { entries { uid note date photo created_at updated_at } }"
  }
}
