/*
 * Describes a GraphQL query, with no variables, that fetches the current profile through the
 * Apollo Kotlin runtime. The runtime sends OPERATION_DOCUMENT or OPERATION_ID under
 * OPERATION_NAME. It reads the response through ProfileQuery_ResponseAdapter into the nested data
 * classes below. rootField links the selection set in ProfileQuerySelections to the Query root
 * type.
 */
package app.mivonor

import app.mivonor.adapter.ProfileQuery_ResponseAdapter
import app.mivonor.selections.ProfileQuerySelections
import app.mivonor.type.Gender
import app.mivonor.type.HeightUnit
import app.mivonor.type.WeighUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ProfileQuery : Query<ProfileQuery.Data> {
    companion object {
        const val OPERATION_ID: String =
            "7edf24d4e4cf9eef4007237ec7db076a5aa687c4b81ede28f9ee6c9c4fdde78c"

        /**
         * The selection text must stay in step with the data classes below and with
         * ProfileQuerySelections, because each requested field maps to a property of the same
         * name.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query Profile { profile { uuid email first_name last_name gender ethnicity birthdate height { height unit } weight { weight unit } country zip_code phone photo care { treating_hcp { uid first_name last_name campus phone email address { street city state zipcode country } } } registration_codes language last_active created_at updated_at } }"

        const val OPERATION_NAME: String = "Profile"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * Equality depends on the class alone. With no variables, any two instances describe the same
     * request, and hashCode agrees by hashing the class.
     */
    override fun equals(other: Any?): Boolean = other != null && (other::class == this::class)

    override fun hashCode(): Int = this::class.hashCode()

    override fun adapter(): Adapter<Data> = ProfileQuery_ResponseAdapter.Data.obj()

    /**
     * The query takes no variables, so nothing is written to the JSON writer.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        ): Unit = Unit

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = `app`.mivonor.type.Query.type
        )
            .selections(ProfileQuerySelections.__root)
            .build()
    }

    /**
     * profile is nullable, so a response whose profile is null still parses into Data.
     */
    data class Data(
        val profile: Profile?,
    ) : Query.Data

    /**
     * uuid is the only non-null property. Every other field may be absent and is nullable,
     * including each entry of registration_codes.
     */
    data class Profile(
        val uuid: String,
        val email: String?,
        val first_name: String?,
        val last_name: String?,
        val gender: Gender?,
        val ethnicity: String?,
        val birthdate: String?,
        val height: Height?,
        val weight: Weight?,
        val country: String?,
        val zip_code: String?,
        val phone: String?,
        val photo: String?,
        val care: Care?,
        val registration_codes: List<String?>?,
        val language: String?,
        val last_active: Int?,
        val created_at: Int?,
        val updated_at: Int?,
    )

    /**
     * The number and the unit are nullable independently, so a height can arrive without a unit.
     * Weight works the same way.
     */
    data class Height(
        val height: Double?,
        val unit: HeightUnit?,
    )

    data class Weight(
        val weight: Double?,
        val unit: WeighUnit?,
    )

    data class Care(
        val treating_hcp: Treating_hcp?,
    )

    /**
     * uid is non-null here, as uuid is in Profile.
     */
    data class Treating_hcp(
        val uid: String,
        val first_name: String?,
        val last_name: String?,
        val campus: String?,
        val phone: String?,
        val email: String?,
        val address: Address?,
    )

    data class Address(
        val street: String?,
        val city: String?,
        val state: String?,
        val zipcode: String?,
        val country: String?,
    )
}
