/*
 * Holds the schema object type named NonAuthQuery as an Apollo ObjectType value.
 */
package app.garteno.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("ClassName", "RedundantVisibilityModifier", "UnusedImport")
public class NonAuthQuery {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NonAuthQuery").build()
  }
}
