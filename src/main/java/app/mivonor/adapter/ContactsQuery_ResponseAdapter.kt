/*
 * Maps the contacts query response between JSON and Kotlin models. Data reads the top-level
 * contacts array and hands each element to Contact. Contact fills twelve locals by key name and
 * builds a ContactsQuery.Contact at the end. uid and name must arrive as non-null strings, while
 * every other field may be null or absent, including the ContactType value decoded by
 * ContactType_ResponseAdapter. toJson writes the same twelve keys in the fixed order of
 * RESPONSE_NAMES.
 */
package app.mivonor.adapter

import app.mivonor.ContactsQuery
import app.mivonor.type.ContactType
import app.mivonor.type.adapter.ContactType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContactsQuery_ResponseAdapter {
  object Data : Adapter<ContactsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("contacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactsQuery.Data {
      // This stays null when the response has no contacts key, which gives a Data with null
      // contacts.
      var _contacts: List<ContactsQuery.Contact>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null, but each entry is read as non-null to match
          // ContactsQuery.Data.contacts, so a null item in the list fails the parse.
          0 -> _contacts =
              Contact.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ContactsQuery.Data(_contacts)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContactsQuery.Data,
    ) {
      // The contacts key is written even when the list is null, so the output holds an explicit
      // null rather than leaving the field out.
      writer.name("contacts")
      Contact.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.contacts)
    }
  }

  object Contact : Adapter<ContactsQuery.Contact> {
    /**
     * Each position in this list is the number matched by a when branch in fromJson, so reordering
     * or inserting a name means renumbering those branches too; for example, created_at is 10.
     */
    val RESPONSE_NAMES: List<String> = listOf("uid", "name", "description", "address",
        "phone", "email", "photo", "note", "type", "primary", "created_at", "updated_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactsQuery.Contact {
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
      // Keys may arrive in any order. For {"name":"Ann","uid":"7"}, selectName returns 1 and then
      // 0, so _name is filled before _uid. Any result outside the listed branches stops the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The two required fields use StringAdapter, so a JSON null there is not accepted,
          // unlike the NullableStringAdapter fields below.
          0 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _type =
              ContactType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _primary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _updated_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! assertions throw NullPointerException if uid or name never appeared in the object,
      // because their locals then remain null.
      return ContactsQuery.Contact(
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
      `value`: ContactsQuery.Contact,
    ) {
      // Keys are written in RESPONSE_NAMES order no matter what order they were read in, and each
      // nullable field is written even when it is null.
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
