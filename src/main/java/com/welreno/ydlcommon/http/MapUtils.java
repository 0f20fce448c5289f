package com.welreno.ydlcommon.http;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * A request object's public fields (its own and its superclasses') as form fields; null fields
 * are left out.
 */
public class MapUtils {
    public static HashMap<String, String> bean2Map(Object bean) {
        HashMap<String, String> map = new HashMap<>();
        for (FormatText text : YdlRetrofitUtils.getPostList(bean)) {
            map.put(text.getmKey(), text.getmValue());
        }
        return map;
    }

    static boolean isFormField(Field field) {
        int mod = field.getModifiers();
        return Modifier.isPublic(mod) && !Modifier.isStatic(mod) && !field.isSynthetic();
    }
}
