/*
 * Holds the object type RegistrationCode, the result type of validateRegistrationCode.
 */
package app.garteno.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("ClassName", "RedundantVisibilityModifier", "UnusedImport")
public class RegistrationCode {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("RegistrationCode").build()
  }
}
