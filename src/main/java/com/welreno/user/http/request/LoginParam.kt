/*
 * Holds the login request fields. Callers usually fill a Builder inside a lambda passed to build,
 * which runs that lambda and then hands the builder's values to the private constructor.
 */
package com.welreno.user.http.request

data class LoginParam(
        val country_code: String,
        val userName: String,
        val passwd: String?,
        val login_type: Int = 1,
        val vcode: String?) {

    private constructor(builder: Builder) : this(builder.country_code, builder.userName, builder.passwd, builder.login_type, builder.vcode)

    companion object {
        fun build(init: Builder.() -> Unit): LoginParam = Builder(init).build()
    }

    class Builder private constructor()  {
        /**
         * build throws UninitializedPropertyAccessException if the init lambda never assigns
         * country_code or userName.
         */
        lateinit var country_code: String
        lateinit var userName: String
        var passwd: String? = null
        /**
         * Starts at 0, so a LoginParam made through build has login_type 0 unless it is set, not
         * the constructor default of 1.
         */
        var login_type: Int = 0
        var vcode: String? = null

        constructor(init: Builder.() -> Unit) : this() {
            init()
        }

        fun country_code(init: Builder.() -> String) = apply { country_code = init() }
        fun userName(init: Builder.() -> String) = apply { userName = init() }
        fun passwd(init: Builder.() -> String) = apply { passwd = init() }
        fun login_type(init: Builder.() -> Int) = apply { login_type = init() }
        fun vcode(init: Builder.() -> String) = apply { vcode = init() }

        fun build() = LoginParam(this)
    }
}
