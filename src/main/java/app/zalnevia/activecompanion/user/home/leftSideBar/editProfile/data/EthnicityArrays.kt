/*
 * Holds two parallel lists of eight ethnicity labels: one resolved from string resources and one
 * with fixed English text.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data

import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.di.Strings

class EthnicityArrays {
    /**
     * Resolved when the instance is built. Positions line up with ethnicitiesDefault by resource
     * name.
     */
    val ethnicities: MutableList<String> = mutableListOf(
        Strings.getStringResource(R.string.white_caucasian),
        Strings.getStringResource(R.string.hispanic),
        Strings.getStringResource(R.string.black_african),
        Strings.getStringResource(R.string.indian),
        Strings.getStringResource(R.string.asian),
        Strings.getStringResource(R.string.other),
        Strings.getStringResource(R.string.multiethnic),
        Strings.getStringResource(R.string.refuse_to_answer)
    )

    val ethnicitiesDefault = arrayOf("White/Caucasian", "Hispanic/Latino", "Black/African American",
        "Native American/American Indian", "Asian/Pacific Islander", "Other", "MultiEthnic", "Refuse to Answer")
}
