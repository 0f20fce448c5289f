/*
 * Stand-in for jeasonlzy's ImagePicker (com.lzy.imagepicker, not served by any registry): a small
 * working picker that lists the device's images from MediaStore and returns the chosen ones.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** One image on the device. */
public class ImageItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;

    /** Two items are the same image when they have the same path. */
    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && path != null && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
