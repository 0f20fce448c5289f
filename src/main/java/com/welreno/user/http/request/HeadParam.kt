/*
 * Pairs a File with type and value strings.
 */
package com.welreno.user.http.request

import java.io.File

data class HeadParam(val type: String,val value: String,val file: File){
    /**
     * The single-file form sets type to "head" and leaves value empty.
     */
    constructor(file: File):this("head","",file)
}
