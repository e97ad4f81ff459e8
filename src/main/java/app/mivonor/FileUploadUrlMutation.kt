/*
 * Describes a GraphQL mutation that asks the server for a file upload URL for a given MIME type,
 * in the form the Apollo runtime consumes. Its single mimeType property is written as the
 * operation's variable through the generated variables adapter. It also takes part in equals and
 * hashCode because the class is a data class. The response is parsed into Data, holding an
 * optional FileUploadUrl with a url and a filename. rootField() roots the selection tree at the
 * Mutation type instead of Query.
 */
package app.mivonor

import app.mivonor.adapter.FileUploadUrlMutation_ResponseAdapter
import app.mivonor.adapter.FileUploadUrlMutation_VariablesAdapter
import app.mivonor.selections.FileUploadUrlMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FileUploadUrlMutation(
  val mimeType: String
) : Mutation<FileUploadUrlMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands off to the generated variables adapter, which writes mimeType under the variable name
   * the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FileUploadUrlMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FileUploadUrlMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = app.mivonor.type.Mutation.type,
      )
      .selections(FileUploadUrlMutationSelections.__root)
      .build()

  /**
   * fileUploadUrl may be null, and so may each of its fields. A non-null result can therefore
   * still lack a url or a filename.
   */
  data class Data(
    val fileUploadUrl: FileUploadUrl?
  ) : Mutation.Data

  data class FileUploadUrl(
    /**
     * The URL to use for uploading
     */
    val url: String?,
    /**
     * The name of the file
     */
    val filename: String?
  )

  companion object {
    const val OPERATION_ID: String = "8721985488e450c6d4909b6dc42e429d045fa07758fccc674549741fb833a108"

    const val OPERATION_NAME: String = "FileUploadUrl"

    /**
     * The Kotlin-side variable mimeType is passed to the server argument spelled mime_type. ${'$'}
     * inserts a literal dollar, producing "$mimeType" in the sent text rather than a template
     * substitution.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation FileUploadUrl(${'$'}mimeType: String!) { fileUploadUrl(mime_type: ${'$'}mimeType) { url filename } }"
  }
}
