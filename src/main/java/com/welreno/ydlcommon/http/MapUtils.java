package com.welreno.ydlcommon.http;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * A request object's fields (its own and its superclasses', public or the private fields of a Kotlin
 * data class) as form fields; null fields are left out.
 */
public class MapUtils {
    public static HashMap<String, String> bean2Map(Object bean) {
        HashMap<String, String> map = new HashMap<>();
        for (FormatText text : YdlRetrofitUtils.getPostList(bean)) {
            // A later key replaces an earlier one, so a superclass field with the same name wins.
            map.put(text.getmKey(), text.getmValue());
        }
        return map;
    }

    static boolean isFormField(Field field) {
        int mod = field.getModifiers();
        // Static, transient and compiler-generated fields are never sent.
        if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
            return false;
        }
        // Lets field.get read private fields.
        field.setAccessible(true);
        return true;
    }
}
