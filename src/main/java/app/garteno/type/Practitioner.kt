/*
 * Holds the object type Practitioner, which types the hcp field of a registration code.
 */
package app.garteno.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("ClassName", "RedundantVisibilityModifier", "UnusedImport")
public class Practitioner {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Practitioner").build()
  }
}
