/*
 * Writes an object to a file with Java serialization and reads it back. The object and everything
 * it references must be Serializable, and the reading side needs the same classes on its classpath
 * to restore it.
 */
package com.evbevia.lib.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CacheUtil {

    /*
     * 序列化对象
     */
    public static void serializeObject(Object obj, String path) throws IOException {
        if (PatchProxy.isSupport(new Object[]{obj, path}, null, changeQuickRedirect, true, 77, new Class[]{Object.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{obj, path}, null, changeQuickRedirect, true, 77, new Class[]{Object.class, String.class}, Void.TYPE);
            return;
        }
        // Opening the output stream creates the file or truncates an existing one, and a missing
        // parent directory gives FileNotFoundException.
        ObjectOutputStream oo = new ObjectOutputStream(new FileOutputStream(new File(path)));
        oo.writeObject(obj);
        // Closing flushes buffered bytes to the file, so data written before this point may not
        // all be on disk yet.
        oo.close();
    }

    /*
     * 反序列化对象
     */
    public static Object deserializeObject(String path) throws ClassNotFoundException,
            IOException {
        if (PatchProxy.isSupport(new Object[]{path}, null, changeQuickRedirect, true, 78, new Class[]{String.class}, Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[]{path}, null, changeQuickRedirect, true, 78, new Class[]{String.class}, Object.class);
        }
        // The constructor already reads the stream header, so an empty or non-serialized file
        // fails here with an IOException.
        ObjectInputStream ois = new ObjectInputStream(new FileInputStream(new File(path)));
        try {
            return ois.readObject();
        } finally {
            // Runs even when readObject throws, so the file is released on both paths.
            ois.close();
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
