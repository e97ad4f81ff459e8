/*
 * Converts the JSON response of the updateContact mutation into UpdateContactMutation.Data and
 * writes it back out. Data reads the single top-level updateContact key and hands the nested
 * object to UpdateContact through obj().nullable(), which wraps the object boundaries and allows a
 * JSON null. UpdateContact then reads the twelve contact fields. Both readers share one pattern:
 * selectName gives a field's position in RESPONSE_NAMES, the when branch with that number stores
 * the value, and the loop stops at any other result. The writers emit the same keys in the same
 * fixed order.
 */
package app.mivonor.adapter

import app.mivonor.UpdateContactMutation
import app.mivonor.type.ContactType
import app.mivonor.type.adapter.ContactType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdateContactMutation_ResponseAdapter {
  public object Data : Adapter<UpdateContactMutation.Data> {
    /**
     * Position in this list is the number each when branch in fromJson matches on, so reordering
     * or inserting a name without renumbering the branches stores values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
    "updateContact"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContactMutation.Data {
      // Stays null if the key never appears, so a response without updateContact still builds Data
      // with a null value rather than failing.
      var _updateContact: UpdateContactMutation.UpdateContact? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateContact = UpdateContact.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateContactMutation.Data(
        updateContact = _updateContact
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateContactMutation.Data
    ) {
      // Writes only names and values; the enclosing object must already be open on the writer,
      // since this method never begins or ends one itself.
      writer.name("updateContact")
      UpdateContact.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateContact)
    }
  }

  public object UpdateContact : Adapter<UpdateContactMutation.UpdateContact> {
    /**
     * Same contract as Data.RESPONSE_NAMES: for example "type" sits at index 8, so selectName
     * returning 8 sends the value to the ContactType adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
    "uid",
    "name",
    "description",
    "address",
    "phone",
    "email",
    "photo",
    "note",
    "type",
    "primary",
    "created_at",
    "updated_at"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContactMutation.UpdateContact {
      // Every field starts null; a key that repeats overwrites the earlier value, and a key that
      // never arrives leaves its field null.
      var _uid: String? = null
      var _name: String? = null
      var _description: String? = null
      var _address: String? = null
      var _phone: String? = null
      var _email: String? = null
      var _photo: String? = null
      var _note: String? = null
      var _type: ContactType? = null
      var _primary: Boolean? = null
      var _created_at: String? = null
      var _updated_at: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // uid and name use the non-null StringAdapter, so these two are treated as required.
          0 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _type = ContactType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _primary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _updated_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on uid and name throws a NullPointerException when either key was absent; for
      // example {"uid":"c1","name":"Ann"} succeeds with the other ten fields null, while
      // {"uid":"c1"} fails here.
      return UpdateContactMutation.UpdateContact(
        uid = _uid!!,
        name = _name!!,
        description = _description,
        address = _address,
        phone = _phone,
        email = _email,
        photo = _photo,
        note = _note,
        type = _type,
        primary = _primary,
        created_at = _created_at,
        updated_at = _updated_at
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateContactMutation.UpdateContact
    ) {
      // Fields go out in the same order as RESPONSE_NAMES, with nullable adapters accepting null
      // for the ten optional fields.
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("photo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("type")
      ContactType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("primary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.primary)
      writer.name("created_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_at)
      writer.name("updated_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
