/*
 * toZip opens one ZipOutputStream over out and lets compress walk the tree recursively. Each
 * entry's name is built from the source's own name. Closing the ZipOutputStream at the end also
 * closes out.
 */
package com.welreno.common.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips a file or folder into a stream, keeping the folder structure when asked.
 */
public class ZipUtils {
    public static void toZip(String srcDir, OutputStream out, boolean keepDirStructure) throws IOException {
        try (ZipOutputStream zos = new ZipOutputStream(out)) {
            File src = new File(srcDir);
            compress(src, zos, src.getName(), keepDirStructure);
        }
    }

    private static void compress(File source, ZipOutputStream zos, String name, boolean keepDirStructure) throws IOException {
        if (source.isFile()) {
            zos.putNextEntry(new ZipEntry(name));
            try (InputStream in = new FileInputStream(source)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    zos.write(buf, 0, len);
                }
            }
            zos.closeEntry();
            return;
        }
        File[] files = source.listFiles();
        // An empty or unreadable folder, or a path that does not exist, becomes a single "name/"
        // entry when the structure is kept, and adds nothing otherwise.
        if (files == null || files.length == 0) {
            if (keepDirStructure) {
                zos.putNextEntry(new ZipEntry(name + "/"));
                zos.closeEntry();
            }
            return;
        }
        for (File file : files) {
            // Example: for a source folder logs holding a/x.txt, keeping the structure gives
            // logs/a/x.txt, and a flat zip gives x.txt. If flat names repeat, putNextEntry throws
            // ZipException.
            compress(file, zos, keepDirStructure ? name + "/" + file.getName() : file.getName(), keepDirStructure);
        }
    }
}
