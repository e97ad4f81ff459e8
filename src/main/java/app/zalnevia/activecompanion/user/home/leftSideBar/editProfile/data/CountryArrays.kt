/*
 * Builds a sorted list of distinct country names, in the default locale's language, from every
 * locale the runtime offers.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data

import java.util.Locale

class CountryArrays {
    companion object {
        fun initializeCountries(): MutableList<String> {
            val countries = Locale.getAvailableLocales()
            val countryList = ArrayList<String>()
            for (country in countries) {
                val countryName: String = country.displayCountry
                if (countryName != "world") {
                    // Skip names that are empty once surrounding whitespace is trimmed
                    val length: Int = countryName.length
                    var st = 0
                    var len = length - 1
                    var startFound = false
                    // Walks inward from both ends past characters with code 32 or below. For "  "
                    // st runs past len and the trimmed text is empty; for "France" st stays 0 and
                    // len stays 5.
                    while (st <= len) {
                        val index = if (startFound) len else st
                        val match = countryName[index].toInt() <= 32
                        if (startFound) {
                            if (!match) {
                                break
                            }
                            --len
                        } else if (match) {
                            ++st
                        } else {
                            startFound = true
                        }
                    }
                    val trimmedName = countryName.subSequence(st, len + 1).toString()
                    // Several locales can name the same country, so the contains check keeps one
                    // entry per name. Locales with no country give an empty name, and that name is
                    // dropped here.
                    if (trimmedName.length > 0 && !countryList.contains(countryName)) {
                        countryList.add(countryName)
                    }
                }
            }
            countryList.sort()
            return countryList
        }
    }
}
