/*
 * Reads and writes the JSON response of the delete-contact mutation, mapping the deleteContact
 * object and its single success flag. Data delegates the nested object to the DeleteContact
 * adapter wrapped with obj() and nullable(). DeleteContact reads success as a nullable Boolean, so
 * neither level fails when its field is absent.
 */
package app.mivonor.adapter

import app.mivonor.DeleteContactMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object DeleteContactMutation_ResponseAdapter {
  public object Data : Adapter<DeleteContactMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteContact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteContactMutation.Data {
      var _deleteContact: DeleteContactMutation.DeleteContact? = null
      while (true) {
        // The loop runs until selectName reports something other than index 0; if deleteContact is
        // absent, the result holds null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteContact = DeleteContact.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteContactMutation.Data(
        deleteContact = _deleteContact
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteContactMutation.Data,
    ) {
      writer.name("deleteContact")
      DeleteContact.obj().nullable().toJson(writer, customScalarAdapters,
          value.deleteContact)
    }
  }

  public object DeleteContact : Adapter<DeleteContactMutation.DeleteContact> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteContactMutation.DeleteContact {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is passed positionally as the only constructor argument; a missing or JSON null
      // success yields null rather than an error.
      return DeleteContactMutation.DeleteContact(
        _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteContactMutation.DeleteContact,
    ) {
      // This name must match RESPONSE_NAMES so that fromJson can read back what is written here.
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
