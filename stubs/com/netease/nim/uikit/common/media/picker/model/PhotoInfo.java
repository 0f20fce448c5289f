/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published): picking images goes
 * through the platform (the camera app, or the document picker for the album).
 */
package com.netease.nim.uikit.common.media.picker.model;

import java.io.Serializable;

/** A picked image file. */
public class PhotoInfo implements Serializable {
    private final String absolutePath;

    public PhotoInfo(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }
}
