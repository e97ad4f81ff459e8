/*
 * Converts the JSON data of a file-upload-URL mutation response to and from
 * FileUploadUrlMutation.Data and its nested FileUploadUrl. Data reads the one "fileUploadUrl"
 * field and passes the nested object to FileUploadUrl through obj() and nullable(), so the object
 * may be null, and inside it both url and filename may be null too. Reading loops over selectName
 * until it returns an index with no branch, and writing emits the fields in RESPONSE_NAMES order.
 */
package app.mivonor.adapter

import app.mivonor.FileUploadUrlMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Response adapter for the 'FileUploadUrlMutation' operation.
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
)
public object FileUploadUrlMutation_ResponseAdapter {
  public object Data : Adapter<FileUploadUrlMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "fileUploadUrl",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FileUploadUrlMutation.Data {
      var _fileUploadUrl: FileUploadUrlMutation.FileUploadUrl? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null fileUploadUrl, and so does a response that lacks the
          // field, because the variable starts as null.
          0 -> _fileUploadUrl =
              FileUploadUrl.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FileUploadUrlMutation.Data(
        fileUploadUrl = _fileUploadUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FileUploadUrlMutation.Data,
    ) {
      writer.name("fileUploadUrl")
      FileUploadUrl.obj().nullable().toJson(writer, customScalarAdapters, value.fileUploadUrl)
    }
  }

  public object FileUploadUrl : Adapter<FileUploadUrlMutation.FileUploadUrl> {
    /**
     * The order of these names must match the when branches in fromJson, since selectName's result
     * picks the branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "filename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FileUploadUrlMutation.FileUploadUrl {
      var _url: String? = null
      var _filename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither field is followed by `!!`, so {"url":"u"} yields a filename of null instead of
          // throwing.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _filename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FileUploadUrlMutation.FileUploadUrl(
        url = _url,
        filename = _filename,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FileUploadUrlMutation.FileUploadUrl,
    ) {
      // This writes two name/value pairs into an object that the caller has opened.
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("filename")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filename)
    }
  }
}
