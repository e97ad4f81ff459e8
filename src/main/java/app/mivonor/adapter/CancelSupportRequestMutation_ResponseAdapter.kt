/*
 * Converts the JSON response of the cancel-support-request mutation to and from its Kotlin model,
 * using two nested adapters. Data reads the single top-level field and hands its object to
 * CancelSupportRequest through obj().nullable(), so a JSON null yields a null child rather than a
 * failure. CancelSupportRequest then reads the optional success flag. Writing follows the same
 * path, and each toJson writes its field names even when their values are null.
 */
package app.mivonor.adapter

import app.mivonor.CancelSupportRequestMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CancelSupportRequestMutation_ResponseAdapter {
  object Data : Adapter<CancelSupportRequestMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cancelSupportRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelSupportRequestMutation.Data {
      var _cancelSupportRequest: CancelSupportRequestMutation.CancelSupportRequest? = null
      // Each field is read when selectName returns its index in RESPONSE_NAMES, and any other
      // result ends the loop. A field that never appears stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cancelSupportRequest =
              CancelSupportRequest.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CancelSupportRequestMutation.Data(_cancelSupportRequest)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelSupportRequestMutation.Data,
    ) {
      writer.name("cancelSupportRequest")
      CancelSupportRequest.obj().nullable().toJson(writer, customScalarAdapters,
          value.cancelSupportRequest)
    }
  }

  object CancelSupportRequest : Adapter<CancelSupportRequestMutation.CancelSupportRequest> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelSupportRequestMutation.CancelSupportRequest {
      var _success: Boolean? = null
      // The loop works as in Data: success stays null when its key is absent, and
      // NullableBooleanAdapter also accepts a JSON null for it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CancelSupportRequestMutation.CancelSupportRequest(
        _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelSupportRequestMutation.CancelSupportRequest,
    ) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
