/*
 * Holds a user response with its nested UserInfo and passes changes on to the user router as they
 * happen. Replacing userInfo hands the whole UserResponse to setUserResponse. Changing one of
 * UserInfo's watched fields hands that UserInfo to updateUserInfoSp. Both calls use a safe call on
 * RouterManager.getUserRouter(), so when it returns null the assignment still happens but nothing
 * is passed on.
 */
package com.welreno.router.user

import com.welreno.router.RouterManager

class UserResponse {

    var uid: String? = null
    var accessToken: String? = null
    var firstLogin: Int = 0
    var hxpwd: String? = null

    /**
     * The initial UserInfo() is set by the initializer, which bypasses the custom setter, so
     * creating a UserResponse makes no setUserResponse call. Only later assignments do, including
     * an assignment of null.
     */
    var userInfo: UserInfo?=UserInfo()
        set(value) {
            field=value
            RouterManager.getUserRouter()?.setUserResponse(this)
        }

    /**
     * Inner class, so each UserInfo keeps a reference to its enclosing UserResponse and can only
     * be created from one. Fields without custom setters, such as uid, real_name or country_code,
     * change without notifying the router.
     */
    inner class UserInfo {
        var uid: String = "0"
        var user_name: String? = null
        var accessToken: String? = null
        var bind_phone: Int? = 0

        /**
         * String setters act on null or on a changed value. For example, nick_name "a" set to "a"
         * is ignored, set to "b" stores and notifies, and null always notifies, even when the
         * field is already null.
         */
        var phone: String? = null
            set(value) {
                if (value == null || field != value) {
                    // The field is assigned before updateUserInfoSp is called, so the router sees
                    // the new value.
                    field = value
                    RouterManager.getUserRouter()?.updateUserInfoSp(this)
                }
            }


        var real_name: String? = null

        var nick_name: String? = null
            set(value) {
                if (value == null || field != value) {
                    field = value
                    RouterManager.getUserRouter()?.updateUserInfoSp(this)

                }
            }
        var head: String? = null
            set(value) {
                if (value == null || field != value) {
                    field = value
                    RouterManager.getUserRouter()?.updateUserInfoSp(this)

                }
            }

        /**
         * Int setters notify only on a change: gender 0 set to 0 does nothing, while 0 set to 1
         * stores the value and calls updateUserInfoSp.
         */
        var gender: Int = 0
            set(value) {
                if (field != value) {
                    field = value
                    RouterManager.getUserRouter()?.updateUserInfoSp(this)

                }
            }

        var birthday: String? = null
            set(value) {
                if (value == null || field != value) {
                    field = value
                    RouterManager.getUserRouter()?.updateUserInfoSp(this)

                }
            }

        var available_money: String? = null

        var address: String? = null

        var union_id: String? = null
        var open_id_qqapp: String? = null

        var bind_weixin: Int = 0
            set(value) {
                if (value != field) {
                    field = value
                    RouterManager.getUserRouter()?.updateUserInfoSp(this)

                }
            }

        var bind_qq: Int = 0
            set(value) {
                if (value != field) {
                    field = value
                    RouterManager.getUserRouter()?.updateUserInfoSp(this)

                }
            }

        var user_type: Int = 0

        var listen_cards: Int = 0


        var profession: Int = 0
            set(value) {
                if (value != field) {
                    field = value
                    RouterManager.getUserRouter()?.updateUserInfoSp(this)

                }
            }


        var marriage: Int = 0
            set(value) {
                if (value != field) {
                    field = value
                    RouterManager.getUserRouter()?.updateUserInfoSp(this)

                }
            }

        var country_code: String? = null
        var home_bg: String? = null
            set(value) {
                if (value == null || field != value) {
                    field = value
                    RouterManager.getUserRouter()?.updateUserInfoSp(this)
                }
            }

        var description: String? = null
            set(value) {
                if (value == null || field != value) {
                    field = value
                    RouterManager.getUserRouter()?.updateUserInfoSp(this)
                }
            }

        var is_silenced: Int = 0
            set(value) {
                if (value != field) {
                    field = value
                    RouterManager.getUserRouter()?.updateUserInfoSp(this)
                }
            }

        var hasCoupon: Int = 0
        /**
         * Separate from UserResponse.firstLogin; only this field notifies the router when it
         * changes.
         */
        var firstLogin: Int = 0
            set(value) {
                if (value != field) {
                    field = value
                    RouterManager.getUserRouter()?.updateUserInfoSp(this)
                }
            }

    }
}
