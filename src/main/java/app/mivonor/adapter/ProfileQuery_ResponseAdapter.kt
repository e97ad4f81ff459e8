/*
 * Converts the JSON response of a profile GraphQL query to and from the ProfileQuery data classes,
 * using the Apollo Kotlin adapter API. Each nested object is the adapter for one level of the
 * response. Data reads the profile. Profile reads its scalars and hands nested objects to Height,
 * Weight and Care, and Care hands off to Treating_hcp, which hands off to Address. Reading matches
 * object fields by their index in each adapter's RESPONSE_NAMES list, and writing emits the same
 * names in that list's order. Every nested adapter is used through obj() and nullable(), so each
 * one only deals with the inside of a non-null object.
 */
package app.mivonor.adapter

import app.mivonor.ProfileQuery
import app.mivonor.type.Gender
import app.mivonor.type.HeightUnit
import app.mivonor.type.WeighUnit
import app.mivonor.type.adapter.Gender_ResponseAdapter
import app.mivonor.type.adapter.HeightUnit_ResponseAdapter
import app.mivonor.type.adapter.WeighUnit_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters as singletons; none keeps mutable state between calls, so one instance
 * serves every read and write.
 */
public object ProfileQuery_ResponseAdapter {
  public object Data : Adapter<ProfileQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns and the when branch keys on,
     * so adding or reordering a name needs its branch changed to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "profile"
    )

    /**
     * Builds a Data from the fields of the response's top-level object; if "profile" is absent or
     * JSON null, the result carries a null profile rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Data {
      var _profile: ProfileQuery.Profile? = null
      while(true) {
        // Any result other than a listed index ends the loop, so only listed names are ever
        // assigned; if a name occurs twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null on a JSON null without calling the inner adapter; otherwise
          // obj() enters the object, lets Profile read its fields, and leaves it.
          0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileQuery.Data(
        _profile
      )
    }

    /**
     * Writes only the field name and value; the enclosing object's braces come from whoever calls
     * this adapter, as obj() supplies them for the nested adapters below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Data) {
      writer.name("profile")
      // A null profile is written as JSON null through nullable().
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Maps each of the 19 profile field names to a local, and uuid is the one field that must be
   * present.
   */
  public object Profile : Adapter<ProfileQuery.Profile> {
    /**
     * Example: "care" is entry 13, so selectName returns 13 for it and branch 13 parses it with
     * Care; swapping two names here without swapping their branches would feed each value to the
     * other's adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "uuid",
      "email",
      "first_name",
      "last_name",
      "gender",
      "ethnicity",
      "birthdate",
      "height",
      "weight",
      "country",
      "zip_code",
      "phone",
      "photo",
      "care",
      "registration_codes",
      "language",
      "last_active",
      "created_at",
      "updated_at"
    )

    /**
     * Locals start as null so a field missing from the JSON simply stays null in the result; only
     * _uuid is checked afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Profile {
      var _uuid: String? = null
      var _email: String? = null
      var _first_name: String? = null
      var _last_name: String? = null
      var _gender: Gender? = null
      var _ethnicity: String? = null
      var _birthdate: String? = null
      var _height: ProfileQuery.Height? = null
      var _weight: ProfileQuery.Weight? = null
      var _country: String? = null
      var _zip_code: String? = null
      var _phone: String? = null
      var _photo: String? = null
      var _care: ProfileQuery.Care? = null
      var _registration_codes: List<String?>? = null
      var _language: String? = null
      var _last_active: Int? = null
      var _created_at: Int? = null
      var _updated_at: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // uuid is read with the non-null StringAdapter, unlike every other string field here,
          // matching the non-null uuid property it fills.
          0 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Gender values go through Gender_ResponseAdapter wrapped in nullable(), so a JSON null
          // becomes a null gender.
          4 -> _gender = Gender_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _ethnicity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _birthdate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Height and weight are nested objects, each read by its own adapter further down.
          7 -> _height = Height.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _weight = Weight.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _zip_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _care = Care.obj().nullable().fromJson(reader, customScalarAdapters)
          // There are two levels of nullability: JSON null gives a null list, while ["A", null]
          // gives listOf("A", null), because list() wraps NullableStringAdapter for the elements.
          14 -> _registration_codes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          15 -> _language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // last_active, created_at and updated_at are read as JSON integers into Int?.
          16 -> _last_active = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> _created_at = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          18 -> _updated_at = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // uuid = _uuid!! throws NullPointerException when the object had no "uuid" field, so a
      // profile without one fails the whole read.
      return ProfileQuery.Profile(
        uuid = _uuid!!,
        email = _email,
        first_name = _first_name,
        last_name = _last_name,
        gender = _gender,
        ethnicity = _ethnicity,
        birthdate = _birthdate,
        height = _height,
        weight = _weight,
        country = _country,
        zip_code = _zip_code,
        phone = _phone,
        photo = _photo,
        care = _care,
        registration_codes = _registration_codes,
        language = _language,
        last_active = _last_active,
        created_at = _created_at,
        updated_at = _updated_at
      )
    }

    /**
     * Emits every field, including null ones as JSON null, in RESPONSE_NAMES order, so a Profile
     * read by fromJson writes back with the same set of names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Profile) {
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("first_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)
      writer.name("last_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)
      writer.name("gender")
      Gender_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
      writer.name("ethnicity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ethnicity)
      writer.name("birthdate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthdate)
      writer.name("height")
      Height.obj().nullable().toJson(writer, customScalarAdapters, value.height)
      writer.name("weight")
      Weight.obj().nullable().toJson(writer, customScalarAdapters, value.weight)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("zip_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip_code)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("photo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)
      writer.name("care")
      Care.obj().nullable().toJson(writer, customScalarAdapters, value.care)
      writer.name("registration_codes")
      // The list adapter writes the array and each element, with null elements written as JSON
      // null.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.registration_codes)
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("last_active")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.last_active)
      writer.name("created_at")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.created_at)
      writer.name("updated_at")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }

  /**
   * Pairs a Double amount with a HeightUnit; both may be null, so an empty object gives
   * Height(null, null).
   */
  public object Height : Adapter<ProfileQuery.Height> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "unit"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Height {
      var _height: Double? = null
      var _unit: HeightUnit? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"height": 180.5} sets _height to 180.5 and leaves _unit null, giving
          // Height(height = 180.5, unit = null).
          0 -> _height = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unit = HeightUnit_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileQuery.Height(
        height = _height,
        unit = _unit
      )
    }

    /**
     * Writes "height" then "unit"; a null in either is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Height) {
      writer.name("height")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("unit")
      HeightUnit_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.unit)
    }
  }

  /**
   * Mirrors Height with a Double amount and a WeighUnit, and has no required field.
   */
  public object Weight : Adapter<ProfileQuery.Weight> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "weight",
      "unit"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Weight {
      var _weight: Double? = null
      var _unit: WeighUnit? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _weight = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unit = WeighUnit_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing unit stays null here rather than falling back to any default.
      return ProfileQuery.Weight(
        weight = _weight,
        unit = _unit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Weight) {
      writer.name("weight")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weight)
      writer.name("unit")
      WeighUnit_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.unit)
    }
  }

  /**
   * Holds one nested object; a null or absent "treating_hcp" gives Care(treating_hcp = null).
   */
  public object Care : Adapter<ProfileQuery.Care> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "treating_hcp"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Care {
      var _treating_hcp: ProfileQuery.Treating_hcp? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is parsed by Treating_hcp, so a failure there propagates out of this
          // read.
          0 -> _treating_hcp = Treating_hcp.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileQuery.Care(
        treating_hcp = _treating_hcp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Care) {
      writer.name("treating_hcp")
      Treating_hcp.obj().nullable().toJson(writer, customScalarAdapters, value.treating_hcp)
    }
  }

  /**
   * Reads seven names; uid, like the profile's uuid, is the only required one.
   */
  public object Treating_hcp : Adapter<ProfileQuery.Treating_hcp> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "uid",
      "first_name",
      "last_name",
      "campus",
      "phone",
      "email",
      "address"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Treating_hcp {
      var _uid: String? = null
      var _first_name: String? = null
      var _last_name: String? = null
      var _campus: String? = null
      var _phone: String? = null
      var _email: String? = null
      var _address: ProfileQuery.Address? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // uid uses the non-null StringAdapter, while the other six fields accept JSON null.
          0 -> _uid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _campus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _uid!! throws when "uid" is missing, and that exception also aborts the reads of the
      // enclosing Care and Profile.
      return ProfileQuery.Treating_hcp(
        uid = _uid!!,
        first_name = _first_name,
        last_name = _last_name,
        campus = _campus,
        phone = _phone,
        email = _email,
        address = _address
      )
    }

    /**
     * Writes the seven fields in RESPONSE_NAMES order and nests the address through
     * Address.obj().nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Treating_hcp) {
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
      writer.name("first_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)
      writer.name("last_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)
      writer.name("campus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.campus)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * The innermost level: five optional strings and no nested objects.
   */
  public object Address : Adapter<ProfileQuery.Address> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "street",
      "city",
      "state",
      "zipcode",
      "country"
    )

    /**
     * Every field goes through NullableStringAdapter, so an empty object yields an Address with
     * all five fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Address {
      var _street: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zipcode: String? = null
      var _country: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileQuery.Address(
        street = _street,
        city = _city,
        state = _state,
        zipcode = _zipcode,
        country = _country
      )
    }

    /**
     * Writes all five names even when their values are null, in the same order fromJson lists
     * them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Address) {
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }
}
