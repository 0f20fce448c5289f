/*
 * Holds an order's data as a mutable bean: customer fields at the top level, plus nested product,
 * doctor and service beans. Every property is nullable or has a default, so an instance can be
 * created empty and filled one field at a time.
 */
package com.welreno.ydlcommon.pay.model

class OrderDataBean {
    var oPhone: String? = null
    var uid: String? = null
    var oContent: String? = null
    var oCity: String? = null
    var age: String? = null
    var oName: String? = null
    var EmptyTs: Boolean = false
    var product: ProductBean? = null
    var doctorInfo: DoctorInfoBean? = null
    var services: ServicesBean? = null
    var contract_url: String? = null
    var time_plan_url: String? = null

    class ProductBean {
        var id: Long = 0
        var name: String? = null
        /**
         * Both prices are strings, so any arithmetic on them needs parsing first.
         */
        var origin_price: String? = null
        var product_price: String? = null
        var is_package: Int = 0
        var package_num: Int = 0
        var uid: Int = 0
        var status: Int = 0
        var is_delete: Int = 0
    }

    class DoctorInfoBean {
        var uid: Int = 0
        var name: String? = null
        var doctorMark: String? = null
        var head: String? = null
        var id: Int = 0
    }

    class ServicesBean {
        /**
         * Each string key maps to a SpecBean carrying that spec's price and spec_id.
         */
        var specs: Map<String, SpecBean>? = null
        /**
         * price : 899.0
         * spec_id : 546
         */


        var types: List<TypesBean>? = null
        /**
         * id : 1
         * value : 电话咨询
         */

        var long: List<String>? = null


        class SpecBean {
            var price: String? = null
            var spec_id: Int = 0
        }

        class TypesBean {
            var id: String? = null
            var value: String? = null
        }
    }


}
