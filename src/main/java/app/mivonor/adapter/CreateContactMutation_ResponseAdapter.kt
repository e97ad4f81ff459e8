/*
 * Turns the createContact mutation's JSON result into CreateContactMutation models and back. Data
 * reads the one top-level key and, through obj().nullable(), passes a non-null object to
 * CreateContact. CreateContact reads the created contact's twelve fields into locals and assembles
 * the model once the loop ends. The fields and their handling match the contact adapter of the
 * contacts query: uid and name are required strings, and the rest are optional.
 */
package app.mivonor.adapter

import app.mivonor.CreateContactMutation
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

object CreateContactMutation_ResponseAdapter {
  object Data : Adapter<CreateContactMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createContact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateContactMutation.Data {
      // A null or missing createContact key leaves this null, so Data can hold no created contact
      // without the parse failing.
      var _createContact: CreateContactMutation.CreateContact? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper makes the reader enter and leave the nested JSON object around
          // CreateContact.fromJson, which itself reads only field names and values.
          0 -> _createContact =
              CreateContact.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateContactMutation.Data(_createContact)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateContactMutation.Data,
    ) {
      writer.name("createContact")
      CreateContact.obj().nullable().toJson(writer, customScalarAdapters,
          value.createContact)
    }
  }

  object CreateContact : Adapter<CreateContactMutation.CreateContact> {
    /**
     * Each name's position is the branch number used in fromJson, so keep both in step; for
     * example, type is 8 and is decoded by ContactType_ResponseAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("uid", "name", "description", "address",
        "phone", "email", "photo", "note", "type", "primary", "created_at", "updated_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateContactMutation.CreateContact {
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
      // A repeated key overwrites the earlier value, since each matching branch simply reassigns
      // its local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped with nullable(), so a JSON null leaves _type null instead
          // of being passed to the ContactType adapter, and an absent key also leaves it null.
          8 -> _type =
              ContactType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _primary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _updated_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing required data fails here: an absent uid or name leaves its local null, and the !!
      // throws.
      return CreateContactMutation.CreateContact(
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateContactMutation.CreateContact,
    ) {
      // Output order follows RESPONSE_NAMES, and the two required fields go through StringAdapter,
      // which takes the non-null values that the model's types guarantee.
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
      ContactType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
      writer.name("primary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.primary)
      writer.name("created_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_at)
      writer.name("updated_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
