/*
 * Holds a user's id, token and password as a data class. Its equals, hashCode and toString are
 * spelled out explicitly, and each first defers to a Robust patch in changeQuickRedirect when
 * PatchProxy reports support for it.
 */
package com.welreno.ydlcommon.router

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

data class YdlUserInfo(val userId:String,val token:String ,val password:String){
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Two instances are equal only when all three strings match. These are the same fields
     * hashCode uses, so equal objects hash alike.
     */
    override fun equals(other: Any?)=
        if(PatchProxy.isSupport(arrayOf(other),this,changeQuickRedirect,false,9397, arrayOf(Any::class.java),java.lang.Boolean.TYPE)){
            PatchProxy.accessDispatch(arrayOf(other),this,changeQuickRedirect,false,9397, arrayOf(Any::class.java),java.lang.Boolean.TYPE) as Boolean
        }else{
            this === other || (other is YdlUserInfo && userId == other.userId && token == other.token && password == other.password)
        }

    /**
     * With hashes a, b and c of userId, token and password, the result is (a*31+b)*31+c, wrapping
     * on Int overflow.
     */
    override fun hashCode(): Int =
        if(PatchProxy.isSupport(arrayOf(),this,changeQuickRedirect,false,9396, arrayOf(),Integer.TYPE)){
            PatchProxy.accessDispatch(arrayOf(),this,changeQuickRedirect,false,9396, arrayOf(),Integer.TYPE) as Int
        }else{
            (userId.hashCode() * 31 + token.hashCode()) * 31 + password.hashCode()
        }

    override fun toString(): String =
        if(PatchProxy.isSupport(arrayOf(),this,changeQuickRedirect,false,9395, arrayOf(),String::class.java)){
            PatchProxy.accessDispatch(arrayOf(),this,changeQuickRedirect,false,9395, arrayOf(),String::class.java) as String
        }else{
            "YdlUserInfo(userId=$userId, token=$token, password=$password)"
        }
}
