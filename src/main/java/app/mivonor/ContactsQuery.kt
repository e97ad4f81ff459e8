/*
 * Describes a GraphQL query with no arguments that fetches the list of contacts. Each contact
 * carries contact details, a type, a primary flag and timestamps. The Apollo runtime sends the
 * companion's document, writes no variables, and builds Data through the response adapter and the
 * root selections.
 */
package app.mivonor

import app.mivonor.adapter.ContactsQuery_ResponseAdapter
import app.mivonor.selections.ContactsQuerySelections
import app.mivonor.type.ContactType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ContactsQuery : Query<ContactsQuery.Data> {
    data class Data(
      val contacts: List<Contact>?,
    ) : Query.Data

    /**
     * Only uid and name are non-null. Every other field may be absent, and created_at and
     * updated_at stay as plain strings.
     */
    data class Contact(
      val uid: String,
      val name: String,
      val description: String?,
      val address: String?,
      val phone: String?,
      val email: String?,
      val photo: String?,
      val note: String?,
      val type: ContactType?,
      val primary: Boolean?,
      val created_at: String?,
      val updated_at: String?,
    )

    companion object {
      const val OPERATION_ID: String =
        "c0c2a4e9092a1453db8ea7caf662ef1a4eedbbf6e12dc8d82b52fccd05f4a999"
      const val OPERATION_NAME: String = "Contacts"
      /**
       * The selection set lists the same fields in the same order as the Contact properties.
       */
      val OPERATION_DOCUMENT: String
          get() =
              "query Contacts { contacts { uid name description address phone email photo note type primary created_at updated_at } }"
    }

    /**
     * The query holds no fields, so any two instances of this class are equal. hashCode returns
     * the class hash, which keeps them interchangeable as map or cache keys.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The body is empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = ContactsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = `app`.mivonor.type.Query.type
    ).selections(ContactsQuerySelections.__root).build()
  }
