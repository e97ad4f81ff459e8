/*
 * Holds the schema object type named Address, which types the hcp's address field.
 */
package app.garteno.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("ClassName", "RedundantVisibilityModifier", "UnusedImport")
public class Address {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Address").build()
  }
}
