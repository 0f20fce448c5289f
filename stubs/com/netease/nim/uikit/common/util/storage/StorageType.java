/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published).
 */
package com.netease.nim.uikit.common.util.storage;

/** The folders files are written to. */
public enum StorageType {
    TYPE_TEMP("temp/"), TYPE_IMAGE("image/"), TYPE_THUMB_IMAGE("thumb/");

    private final String path;

    StorageType(String path) {
        this.path = path;
    }

    public String getStoragePath() {
        return path;
    }
}
