/*
 * Gson adapter that reads a JSON number or numeric string as an Integer, with an empty string read
 * as 0 and JSON null as null, and writes any Number back as it is.
 */
package com.evbevia.lib.typeadapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;

/**
 * 处理json中数值与实际数据类型不匹配的问题
 */
public class IntegerTypeAdapter extends TypeAdapter<Number> {
    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        // A patch installed for this method replaces the body below.
        if (PatchProxy.isSupport(new Object[]{out, value}, this, changeQuickRedirect, false, 75, new Class[]{JsonWriter.class, Number.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{out, value}, this, changeQuickRedirect, false, 75, new Class[]{JsonWriter.class, Number.class}, Void.TYPE);
            return;
        }
        if (value == null) {
            out.nullValue();
            return;
        }
        out.value(value);
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        if (PatchProxy.isSupport(new Object[]{in}, this, changeQuickRedirect, false, 76, new Class[]{JsonReader.class}, Number.class)) {
            return (Number) PatchProxy.accessDispatch(new Object[]{in}, this, changeQuickRedirect, false, 76, new Class[]{JsonReader.class}, Number.class);
        }
        if (in.peek() == JsonToken.NULL) {
            // The null token has to be consumed so the reader moves on to the next value.
            in.nextNull();
            return null;
        }

        try {
            // nextString accepts both number and string tokens, so 12 and "12" both yield 12,
            // while "1.5", "abc" or 3000000000 fail parsing and are rethrown as
            // JsonSyntaxException.
            String result = in.nextString();
            return "".equals(result) ? 0 : Integer.parseInt(result);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
