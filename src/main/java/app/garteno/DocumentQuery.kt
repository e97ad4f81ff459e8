/*
 * Defines a GraphQL query that asks for one document by a required name and an optional language,
 * and reads back its uid, body and two nullable integer timestamps. The Apollo runtime takes the
 * operation id, name and text from the companion constants. It writes name and lang through
 * DocumentQuery_VariablesAdapter and parses the reply through DocumentQuery_ResponseAdapter into
 * Data. In Data, documents is null when the server returns no document.
 */
package app.garteno

import app.garteno.adapter.DocumentQuery_ResponseAdapter
import app.garteno.adapter.DocumentQuery_VariablesAdapter
import app.garteno.selections.DocumentQuerySelections
import app.garteno.type.NonAuthQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class DocumentQuery(
  public val name: String,
  public val lang: Optional<String?> = Optional.Absent,
) : Query<DocumentQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    DocumentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that reading and writing go through a JSON object rather than
   * bare fields.
   */
  public override fun adapter(): Adapter<Data> = DocumentQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed NonAuthQuery, and DocumentQuerySelections.__root
   * lists the fields selected beneath it.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = NonAuthQuery.type
    )
      .selections(DocumentQuerySelections.__root)
      .build()

  public data class Documents(
    public val uid: String,
    public val body: String,
    public val created_at: Int?,
    public val updated_at: Int?,
  )

  public data class Data(
    public val documents: Documents?,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "c78b5f4dc285bd6f21ea2c5d58683a347a39de1f230361872da082112749598f"

    public const val OPERATION_NAME: String = "Document"

    /**
     * The dollar signs are escaped so that Kotlin keeps $name and $lang as GraphQL variables
     * instead of string templates; name is declared String! and lang nullable String.
     */
    public val OPERATION_DOCUMENT: String =
        "query Document(\$name: String!, \$lang: String) { documents(name: \$name, lang: \$lang) { uid body created_at updated_at } }"
  }
}
