/*
 * Holds a topic with its list of courses, filled from JSON by Gson through field names, with
 * parsing helpers on the nested course class. Nearly every field is a nullable String, and a few
 * are Any, so any key missing from the JSON stays null. The helpers either parse a whole JSON
 * string or first read one named field from an org.json JSONObject and hand that field's text to
 * Gson. The keyed variants catch JSONException: the single-object one returns null and the list
 * one returns an empty list.
 */
package com.welreno.course.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject

class TopicCourseBean {

    var id: String? = null
    var name: String? = null
    var pic: String? = null
    var explain: String? = null
    var course: String? = null
    /**
     * Gson fills this from a JSON array under the key course_list; it stays null when the key is
     * absent.
     */
    var course_list:   kotlin.collections.List<CourseListBean>? = null

    class CourseListBean {

        var id: String? = null
        var title: String? = null
        var cat: String? = null
        var pic: String? = null
        var tags: String? = null
        var desc: String? = null
        var content: String? = null

        var content_image_url: String? = null
        var host_uid: String? = null
        var host_phone: String? = null
        var can_apply: String? = null
        var is_show: String? = null
        var course_start_time: String? = null
        /**
         * Gson fills an Any field with whatever the JSON holds: a String, a Double for numbers, a
         * Boolean, a List, a LinkedTreeMap for objects, or null.
         */
        var apply_start_time: Any? = null
        var apply_end_time: Any? = null
        var apply_fee: String? = null
        var original_apply_fee: String? = null
        var city: String? = null
        var address: String? = null
        var is_online: String? = null
        var person_limit: Any?= null
        var read_nums: String? = null
        var is_banner: String? = null
        var is_recommend: String? = null
        var hot_sort: String? = null
        var create_time: String? = null
        var update_time: String? = null
        var course_type: String? = null
        var type: String? = null
        var attachment: String? = null
        var attachment1: String? = null
        var attachment2: String? = null
        var attachment3: String? = null
        var attachment4: String? = null
        var attachment5: String? = null
        var demo1: String? = null
        var demo2: String? = null
        var demo3: String? = null
        var demo4: String? = null
        var demo_option: String? = null

        var parent_id: String? = null
        var comment_num: String? = null
        var video_youku: String? = null
        var video_display: String? = null
        /**
         * Backticks are needed because object is a Kotlin keyword; Gson still maps it to the JSON
         * key named object.
         */
        var `object`: String? = null
        var chat_team: String? = null
        var fit_group: String? = null
        var join_way: String? = null
        var out_join_num: String? = null
        var is_recommend_app: String? = null
        var only_doctor_show: String? = null
        var settle_rule_id: String? = null
        var effect_time: Any? = null
        var expire_time: Any? = null

        companion object {
            /**
             * 解析单个对象
             *
             * @param str            json字符串
             * @return CourseListBean对象
             */
            fun objectFromData(str: String): CourseListBean {

                // Each call builds a new Gson; malformed JSON raises Gson's JsonSyntaxException,
                // which is not caught here.
                return Gson().fromJson(str, CourseListBean::class.java)
            }

            /**
             * 解析json中key对应的单个对象，解析失败返回null
             *
             * @param str            json字符串
             * @param key            字段名
             * @return CourseListBean对象
             */
            fun objectFromData(str: String, key: String): CourseListBean? {

                return try {
                    val jsonObject = JSONObject(str)
                    // getString returns the nested value's JSON text, which Gson then parses. For
                    // example, {"course":{"id":"3"}} with key course yields the text {"id":"3"}
                    // and a bean whose id is 3. A missing key throws JSONException.
                    Gson().fromJson(jsonObject.getString(key), CourseListBean::class.java)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
            }

            /**
             * 解析列表
             *
             * @param str            json字符串
             * @return List对象
             */
            fun arrayCourseListBeanFromData(str: String): kotlin.collections.List<CourseListBean>? {

                // The anonymous TypeToken subclass keeps the generic type
                // ArrayList<CourseListBean>, so Gson builds CourseListBean elements rather than
                // maps.
                val listType = object : TypeToken<ArrayList<CourseListBean>>() {

                }.type
                return Gson().fromJson(str, listType)
            }

            /**
             * 解析json中key对应的列表，解析失败返回空列表
             *
             * @param str            json字符串
             * @param key            字段名
             * @return List对象
             */
            fun arrayCourseListBeanFromData(str: String, key: String): kotlin.collections.List<CourseListBean>? {

                return try {
                    val jsonObject = JSONObject(str)
                    val listType = object : TypeToken<ArrayList<CourseListBean>>() {

                    }.type
                    Gson().fromJson(jsonObject.getString(key), listType)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A missing key or invalid outer JSON returns an empty list, whereas the keyed
                    // single-object parser returns null.
                    ArrayList()
                }
            }
        }
    }
}
