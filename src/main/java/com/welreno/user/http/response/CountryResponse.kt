/*
 * Response holding countryList, whose entries are nested Country records with code and names.
 */
package com.welreno.user.http.response

data class CountryResponse(
        val countryList: List<Country>
) {
    data class Country(
            val code: String,
            val en_name: String,
            val name: String
    )
}
