/*
 * Converts the JSON response of ValidateCodeQuery to and from its Kotlin model, with one nested
 * adapter per object level. Data reads "validateRegistrationCode", and ValidateRegistrationCode
 * reads two required strings, two nullable integers and two nested objects handled by Hcp and
 * Terms. Hcp in turn delegates "address" to Address. Each nested object passes through
 * obj().nullable(), which opens and closes the JSON object around the inner adapter and turns a
 * JSON null into a null property. Reading collects fields in any arrival order and builds the
 * model after the name loop ends. Writing emits every field in the fixed list order, nulls
 * included.
 */
package app.garteno.adapter

import app.garteno.ValidateCodeQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ValidateCodeQuery_ResponseAdapter {
  object Data : Adapter<ValidateCodeQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so list order and when
     * branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "validateRegistrationCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateCodeQuery.Data {
      // Stays null when the field is absent or null, so Data can carry no registration code object
      // at all.
      var validateRegistrationCode: ValidateCodeQuery.ValidateRegistrationCode? = null
      // The loop runs until selectName reports no listed name, then the collected value is
      // returned.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, so ValidateRegistrationCode.fromJson
          // reads only its own fields.
          0 -> validateRegistrationCode =
              ValidateRegistrationCode.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ValidateCodeQuery.Data(
              validateRegistrationCode = validateRegistrationCode
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateCodeQuery.Data
    ) {
      // The enclosing braces are not written here; the caller or an obj() wrapper supplies them.
      writer.name("validateRegistrationCode")
      ValidateRegistrationCode.obj().nullable().toJson(writer,
          customScalarAdapters, value.validateRegistrationCode)
    }
  }

  object ValidateRegistrationCode : Adapter<ValidateCodeQuery.ValidateRegistrationCode> {
    /**
     * Indexes 0 to 5 map to the when branches below in this exact order; inserting a name shifts
     * every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "uid",
        "code",
        "hcp",
        "terms",
        "created_at",
        "updated_at"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateCodeQuery.ValidateRegistrationCode {
      // All six locals start null, so an absent field is only noticed at construction time.
      var uid: String? = null
      var code: String? = null
      var hcp: ValidateCodeQuery.Hcp? = null
      var terms: ValidateCodeQuery.Terms? = null
      var created_at: Int? = null
      var updated_at: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for "hcp" yields a null Hcp instead of calling Hcp.fromJson.
          2 -> hcp = Hcp.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> terms = Terms.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> created_at = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> updated_at = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only uid and code are forced with !!, so a response such as {"code":"c"} throws
      // NullPointerException, while missing hcp, terms or timestamps are passed on as null.
      return ValidateCodeQuery.ValidateRegistrationCode(
              uid = uid!!,
              code = code!!,
              hcp = hcp,
              terms = terms,
              created_at = created_at,
              updated_at = updated_at
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateCodeQuery.ValidateRegistrationCode
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and null nested objects or
      // integers are written as JSON null rather than left out.
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)

      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("hcp")
      // The nested adapter is wrapped the same way as in fromJson, so the object braces and the
      // null case are handled by the wrapper.
      Hcp.obj().nullable().toJson(writer, customScalarAdapters, value.hcp)

      writer.name("terms")
      Terms.obj().nullable().toJson(writer, customScalarAdapters, value.terms)

      writer.name("created_at")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("updated_at")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.updated_at)
    }
  }

  object Hcp : Adapter<ValidateCodeQuery.Hcp> {
    /**
     * Every field of this object is nullable, so unlike ValidateRegistrationCode no missing name
     * can make fromJson throw.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "first_name",
        "last_name",
        "campus",
        "phone",
        "email",
        "address"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateCodeQuery.Hcp {
      var first_name: String? = null
      var last_name: String? = null
      var campus: String? = null
      var phone: String? = null
      var email: String? = null
      var address: ValidateCodeQuery.Address? = null
      // Names may arrive in any order; for {"email":"e","first_name":"f"} selectName returns 4 and
      // then 0, and the other four fields stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> first_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> last_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> campus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Address is read through the same obj().nullable() wrapper, so a JSON null address
          // becomes a null property.
          5 -> address = Address.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Built directly from the locals with no !! checks.
      return ValidateCodeQuery.Hcp(
              first_name = first_name,
              last_name = last_name,
              campus = campus,
              phone = phone,
              email = email,
              address = address
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateCodeQuery.Hcp
    ) {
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

      // Written last to match the reading order, with a null address emitted as JSON null.
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters,
          value.address)
    }
  }

  object Address : Adapter<ValidateCodeQuery.Address> {
    /**
     * Five names mapped to branches 0 to 4; the index order must match the when branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "street",
        "city",
        "state",
        "zipcode",
        "country"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateCodeQuery.Address {
      var street: String? = null
      var city: String? = null
      var state: String? = null
      var zipcode: String? = null
      var country: String? = null
      // The loop ends on the first selectName result outside 0 to 4, after which all unread fields
      // remain null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty JSON object yields an Address with all five properties null.
      return ValidateCodeQuery.Address(
              street = street,
              city = city,
              state = state,
              zipcode = zipcode,
              country = country
          )
    }

    /**
     * Emits all five names, so a round trip through fromJson and toJson writes null fields
     * explicitly even if they were absent in the input.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateCodeQuery.Address
    ) {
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

  object Terms : Adapter<ValidateCodeQuery.Terms> {
    /**
     * Index 0 is the Boolean and index 1 the string; swapping them would feed a string into the
     * Boolean adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "required",
        "text"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateCodeQuery.Terms {
      var required: Boolean? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null, so required can end up null rather than
          // false.
          0 -> required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both properties may be null, so construction cannot fail on missing names.
      return ValidateCodeQuery.Terms(
              required = required,
              text = text
          )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidateCodeQuery.Terms
    ) {
      // Writes required first and text second, matching the order of RESPONSE_NAMES.
      writer.name("required")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.required)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
