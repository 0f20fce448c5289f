/*
 * Declares an empty class that has no properties, members or behaviour.
 */
package com.welreno.ydlcommon.http.api

class YdlResponse {
}
