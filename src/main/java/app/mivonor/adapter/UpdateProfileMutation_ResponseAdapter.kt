/*
 * Converts the JSON result of the profile-update mutation to and from the UpdateProfileMutation
 * model classes, with one adapter object per nested object. Reading runs from Data to
 * UpdateProfile, which passes its "height" and "weight" objects to Height and Weight. Each nested
 * adapter is wrapped with obj() and nullable(), so a JSON null gives a null property instead of a
 * parse. Each fromJson gathers fields into local nullable vars in a selectName loop and builds the
 * model only after the loop ends, so key order in the JSON does not matter. Each toJson writes the
 * same keys in RESPONSE_NAMES order and leaves the enclosing braces to its caller.
 */
package app.mivonor.adapter

import app.mivonor.UpdateProfileMutation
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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateProfileMutation_ResponseAdapter {
  object Data : Adapter<UpdateProfileMutation.Data> {
    /**
     * The position of each name in this list is the branch number in fromJson's when, so
     * reordering or inserting a name must be matched there.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Data {
      var _updateProfile: UpdateProfileMutation.UpdateProfile? = null

      // Loops until selectName returns a value with no matching branch; if "updateProfile" never
      // appears, the result holds null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested braces around UpdateProfile's own loop, and nullable() turns
          // a JSON null into null without calling UpdateProfile at all.
          0 -> _updateProfile = UpdateProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileMutation.Data(
        updateProfile = _updateProfile
      )
    }

    /**
     * Writes only the name and its value; whoever calls this opens and closes the surrounding
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Data) {
      writer.name("updateProfile")
      UpdateProfile.obj().nullable().toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }

  object UpdateProfile : Adapter<UpdateProfileMutation.UpdateProfile> {
    /**
     * Indices 0 to 14 line up with the when branches below: for example, "gender" is 4 and
     * "updated_at" is 14.
     */
    val RESPONSE_NAMES: List<String> = listOf("uuid", "email", "first_name", "last_name", "gender", "ethnicity", "birthdate", "height", "weight", "country", "zip_code", "photo", "language", "created_at",
      "updated_at")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.UpdateProfile {
      var _uuid: String? = null
      var _email: String? = null
      var _first_name: String? = null
      var _last_name: String? = null
      var _gender: Gender? = null
      var _ethnicity: String? = null
      var _birthdate: String? = null
      var _height: UpdateProfileMutation.Height? = null
      var _weight: UpdateProfileMutation.Weight? = null
      var _country: String? = null
      var _zip_code: String? = null
      var _photo: String? = null
      var _language: String? = null
      var _created_at: Int? = null
      var _updated_at: Int? = null

      // A key repeated in the input is read again, and the later value replaces the earlier one;
      // names outside the list have no branch, so they never reach any var.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // uuid is the only field read with the non-null StringAdapter, so a JSON null here fails
          // instead of yielding null.
          0 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _gender = Gender_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _ethnicity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _birthdate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Height and Weight are the nested adapters defined below; for {"height": null}, _height
          // stays null.
          7 -> _height = Height.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _weight = Weight.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _zip_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _photo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // created_at and updated_at are read as JSON numbers into Int, unlike the string fields
          // above.
          13 -> _created_at = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> _updated_at = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "uuid" never appeared, _uuid is still null and the !! throws NullPointerException, so a
      // response without it cannot be built; every other field may be absent.
      return UpdateProfileMutation.UpdateProfile(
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
        photo = _photo,
        language = _language,
        created_at = _created_at,
        updated_at = _updated_at
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.UpdateProfile) {
      // Keys are written in the same order as RESPONSE_NAMES, and each name call must come
      // directly before its value.
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("first_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first_name)

      writer.name("last_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last_name)

      writer.name("gender")
      // A null gender is written as JSON null rather than skipped, and the same holds for every
      // nullable field here.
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

      writer.name("photo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo)

      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)

      writer.name("created_at")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("updated_at")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }

  object Height : Adapter<UpdateProfileMutation.Height> {
    /**
     * Example: {"unit": U, "height": 1.8} makes selectName return 1 and then 0, building
     * Height(height = 1.8, unit = U), because key order is irrelevant.
     */
    val RESPONSE_NAMES: List<String> = listOf("height", "unit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Height {
      // Both fields are nullable, so an empty object {} yields Height(null, null) rather than an
      // error.
      var _height: Double? = null
      var _unit: HeightUnit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _height = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unit = HeightUnit_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileMutation.Height(
        height = _height,
        unit = _unit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Height) {
      writer.name("height")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("unit")
      HeightUnit_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.unit)
    }
  }

  object Weight : Adapter<UpdateProfileMutation.Weight> {
    /**
     * "weight" here is the number inside the weight object at index 0, and "unit" at index 1 is
     * read through WeighUnit_ResponseAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("weight", "unit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation.Weight {
      var _weight: Double? = null
      var _unit: WeighUnit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _weight = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unit = WeighUnit_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateProfileMutation.Weight(
        weight = _weight,
        unit = _unit
      )
    }

    /**
     * Mirrors fromJson: both keys are written even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation.Weight) {
      writer.name("weight")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weight)

      writer.name("unit")
      WeighUnit_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.unit)
    }
  }
}
