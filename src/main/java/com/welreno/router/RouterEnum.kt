/*
 * Keys that name each module's router in RouterManager.
 */
package com.welreno.router

enum class RouterEnum{
    APP,TESTS,DYNAMIC,USER,IM,CONSULTANT,COURSE,PHONECALL,FM
}
