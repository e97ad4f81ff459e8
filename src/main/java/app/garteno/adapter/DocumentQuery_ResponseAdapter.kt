/*
 * Converts the JSON response of DocumentQuery to and from its Kotlin model, with one adapter per
 * object level. Data reads the top-level "documents" field and hands that nested object to
 * Documents through obj().nullable(). That wrapper opens and closes the JSON object around the
 * inner adapter and maps a JSON null to a null property. Each fromJson collects fields in whatever
 * order their names arrive and builds the model once the loop ends. Each toJson writes the fields
 * back in one fixed order.
 */
package app.garteno.adapter

import app.garteno.DocumentQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DocumentQuery_ResponseAdapter {
  object Data : Adapter<DocumentQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns, so reordering it
     * without reordering the when branches would store values in the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "documents"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DocumentQuery.Data {
      // Stays null when the response has no "documents" name or carries a JSON null for it.
      var documents: DocumentQuery.Documents? = null
      // Any result of selectName other than a listed index ends the loop, and the model is built
      // from whatever was collected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object, so Documents.fromJson only reads field
          // names and values.
          0 -> documents = Documents.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DocumentQuery.Data(
              documents = documents
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DocumentQuery.Data
    ) {
      // No beginObject here: the enclosing object is opened by the caller or by an obj() wrapper.
      writer.name("documents")
      Documents.obj().nullable().toJson(writer, customScalarAdapters,
          value.documents)
    }
  }

  object Documents : Adapter<DocumentQuery.Documents> {
    val RESPONSE_NAMES: List<String> = listOf(
        "uid",
        "body",
        "created_at",
        "updated_at"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DocumentQuery.Documents {
      // Every field starts null, so a missing required field is only detected when the model is
      // constructed.
      var uid: String? = null
      var body: String? = null
      var created_at: Int? = null
      var updated_at: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> created_at = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> updated_at = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For input {"body":"x"} the loop ends with uid still null, so uid!! throws
      // NullPointerException, while missing timestamps simply stay null.
      return DocumentQuery.Documents(
              uid = uid!!,
              body = body!!,
              created_at = created_at,
              updated_at = updated_at
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DocumentQuery.Documents
    ) {
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)

      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)

      writer.name("created_at")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("updated_at")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
