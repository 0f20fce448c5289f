/*
 * Provides Android file helpers. They write bitmaps as PNG files, read, size and delete files
 * under one storage folder, and build shareable URIs for view or camera intents. They also turn a
 * content or document URI back into a path, shrink bitmaps to a byte budget and copy files. Every
 * method except the constructor first passes changeQuickRedirect to PatchProxy.isSupport; when
 * that returns true, the result of PatchProxy.accessDispatch replaces the local body. getBitmap,
 * isFileExists, getFileSize and deleteFile resolve names against getStorageDirectory, which reads
 * static roots shared by all instances.
 */
package com.welreno.ydlcommon.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static helpers for storage paths, bitmap save/scale and file URIs. Constructing an instance sets
 * the shared cache root and context, so getStorageDirectory falls back to "null/welreno" until
 * one has been built.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";
    /**
     * Read once, when the class loads, and never refreshed afterwards.
     */
    private static String mSdRootPath = Environment.getExternalStorageDirectory().getPath();
    private static String mDataRootPath = null;
    private final static String FOLDER_NAME = "/welreno";
    private static Context mContext;
    /**
     * Static, so a single redirect decides the path taken by every instance and static call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each construction overwrites both statics, so the context passed most recently sets the
     * cache root for all callers.
     */
    public FileUtils(Context context) {
        mDataRootPath = context.getCacheDir().getPath();
        mContext = context;
    }

    /**
     * ******************************************************************
     * 公共方法
     * <p/>
     * *****************************************************************
     */
    /**
     * 获取储存卡的目录
     */
    public static String getStorageDirectory() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 911, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 911, new Class[0], String.class);
        } else {
            // Uses external storage only while it is mounted; otherwise the app cache directory
            // set by the constructor, e.g. "/data/.../cache/welreno".
            return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? mSdRootPath + FOLDER_NAME : mDataRootPath + FOLDER_NAME;
        }
    }

    /**
     * 保存Bitmap为PNG图片
     *
     * @param mBitmap
     * @throws IOException
     */
    public File SaveBitmap(Bitmap mBitmap, String DirPath) throws IOException {
        // DirPath is the full file path here: its parent folder is passed to isFilleExit first,
        // which creates it as a directory when missing, before the file itself is written.
        if (PatchProxy.isSupport(new Object[]{mBitmap, DirPath}, this, changeQuickRedirect, false, 912, new Class[]{Bitmap.class, String.class}, File.class)) {
            return (File) PatchProxy.accessDispatch(new Object[]{mBitmap, DirPath}, this, changeQuickRedirect, false, 912, new Class[]{Bitmap.class, String.class}, File.class);
        } else {
            File f = new File(DirPath);
            if (f.getParent() != null) {
                isFilleExit(f.getParent());
            }
            try {
                // An existing file is not an error here: createNewFile just returns false, and the
                // stream opened below truncates it. Any other IOException is only logged, so the
                // open below is what reports the failure.
                f.createNewFile();
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(f);
            } catch (FileNotFoundException e) {
                ThrowableExtension.printStackTrace(e);
                // The FileNotFoundException is logged and then rethrown, so the caller receives it
                // as the declared IOException.
                throw e;
            }
            // Quality 100 is ignored for PNG, which is lossless. If the stream could not be
            // opened, the method has already thrown at this point.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            // The caller gets a new File object for the same path, not the instance that was
            // written through.
            return new File(DirPath);
        }
    }

    /**
     * 保存Bitmap为PNG图片
     *
     * @param mBitmap
     * @throws IOException
     */
    public void SaveBitmap(Bitmap mBitmap, String DirPath, String fileName) throws IOException {
        if (PatchProxy.isSupport(new Object[]{mBitmap, DirPath, fileName}, this, changeQuickRedirect, false, 913, new Class[]{Bitmap.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mBitmap, DirPath, fileName}, this, changeQuickRedirect, false, 913, new Class[]{Bitmap.class, String.class, String.class}, Void.TYPE);
        } else {
            // Creates DirPath as a folder when it is missing; the result is ignored.
            isFilleExit(DirPath);
            // Plain concatenation, so DirPath must end with a separator: "/sdcard/welreno/" +
            // "a.png" gives "/sdcard/welreno/a.png". Without the slash, the file is written as
            // "/sdcard/welrenoa.png", beside the folder that was just created.
            File f = new File(DirPath + fileName);
            try {
                f.createNewFile();
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(f);
            } catch (FileNotFoundException e) {
                ThrowableExtension.printStackTrace(e);
                throw e;
            }
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        }
    }

    /**
     * 获取Bitmap
     *
     * @param fileName
     */
    public Bitmap getBitmap(String fileName) {
        // The path is the storage folder, a separator and the name. BitmapFactory.decodeFile
        // returns null when the file is missing or cannot be decoded.
        return PatchProxy.isSupport(new Object[]{fileName}, this, changeQuickRedirect, false, 914, new Class[]{String.class}, Bitmap.class) ? (Bitmap) PatchProxy.accessDispatch(new Object[]{fileName}, this, changeQuickRedirect, false, 914, new Class[]{String.class}, Bitmap.class) : BitmapFactory.decodeFile(getStorageDirectory() + File.separator + fileName);
    }

    /**
     * 判断文件是否存在文件名为filename的图片
     *
     * @return true：存在
     */
    public boolean isFileExists(String filename) {
        return PatchProxy.isSupport(new Object[]{filename}, this, changeQuickRedirect, false, 915, new Class[]{String.class}, Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[]{filename}, this, changeQuickRedirect, false, 915, new Class[]{String.class}, Boolean.TYPE)).booleanValue() : new File(getStorageDirectory() + File.separator + filename).exists();
    }

    /**
     * 得到图像文件的大小
     *
     * @param filename
     */
    public long getFileSize(String filename) {
        // File.length returns 0 for a missing file, so 0 does not tell an absent file from an
        // empty one.
        return PatchProxy.isSupport(new Object[]{filename}, this, changeQuickRedirect, false, 916, new Class[]{String.class}, Long.TYPE) ? ((Long) PatchProxy.accessDispatch(new Object[]{filename}, this, changeQuickRedirect, false, 916, new Class[]{String.class}, Long.TYPE)).longValue() : new File(getStorageDirectory() + File.separator + filename).length();
    }

    /**
     * 删除所有的图像文件
     */
    public void deleteFile() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 917, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 917, new Class[0], Void.TYPE);
            return;
        }
        // Targets the whole storage folder returned by getStorageDirectory, not a single image.
        File dirFile = new File(getStorageDirectory());
        if (dirFile.exists()) {
            if (dirFile.isDirectory()) {
                // Reached only for a directory, so list() gives an array here rather than null.
                String[] children = dirFile.list();
                for (int i = 0; i < children.length; i++) {
                    // Only direct children are deleted, and File.delete removes just files and
                    // empty folders. A nested folder that still holds files therefore stays, and
                    // the outer folder, no longer empty, stays with it.
                    new File(dirFile, children[i]).delete();
                }
            }
            dirFile.delete();
        }
    }


    /**
     * 检查文件是否存在的方法
     *
     * @param filepath
     */
    public static boolean isFilleExit(String filepath) {
        if (PatchProxy.isSupport(new Object[]{filepath}, null, changeQuickRedirect, true, 918, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{filepath}, null, changeQuickRedirect, true, 918, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else {
            // The result says whether the path existed before the call. A missing path is created
            // as directories, so a second call with the same path returns true once mkdirs has
            // succeeded.
            Boolean mIsFilleExit = Boolean.valueOf(false);
            File destFile = new File(filepath);
            if (destFile.exists()) {
                mIsFilleExit = Boolean.valueOf(true);
            } else {
                mIsFilleExit = Boolean.valueOf(false);
                if (!destFile.exists()) {
                    try {
                        // The whole path becomes folders, so a file path passed here turns into a
                        // directory of that name.
                        destFile.mkdirs();
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }
            }
            return mIsFilleExit.booleanValue();
        }
    }


    //删除文件夹和文件夹里面的文件
    public void deleteAllFiles(File dir) {
        if (PatchProxy.isSupport(new Object[]{dir}, this, changeQuickRedirect, false, 919, new Class[]{File.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dir}, this, changeQuickRedirect, false, 919, new Class[]{File.class}, Void.TYPE);
            return;
        }
        // listFiles returns null for a plain file or on an I/O error, and that ends each branch of
        // the recursion.
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are emptied first, because File.delete fails on a folder that still has
                // entries.
                deleteAllFiles(file);
                try {
                    file.delete();
                } catch (Exception e) {
                }
            } else {
                if (file.exists()) {
                    // Recursing on a plain file returns at once, since listFiles gives null there,
                    // and the delete below then removes it. Only the contents of the top dir are
                    // removed; dir itself stays.
                    deleteAllFiles(file);
                    try {
                        file.delete();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }


    public Uri getImageContentUri(Context context, File imageFile) {
        if (PatchProxy.isSupport(new Object[]{context, imageFile}, this, changeQuickRedirect, false, 920, new Class[]{Context.class, File.class}, Uri.class)) {
            return (Uri) PatchProxy.accessDispatch(new Object[]{context, imageFile}, this, changeQuickRedirect, false, 920, new Class[]{Context.class, File.class}, Uri.class);
        } else {
            String filePath = imageFile.getAbsolutePath();
            String[] projection = new String[]{"_id"};
            // Looks up the MediaStore image row whose _data column equals the absolute path.
            Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_data=? ", new String[]{filePath}, (String) null);
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                Uri baseUri = Uri.parse("content://media/external/images/media");
                return Uri.withAppendedPath(baseUri, "" + id);
            } else if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put("_data", filePath);
                // A file on disk with no MediaStore row is registered by inserting a row that
                // holds only its path, and the URI returned by insert is passed back.
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                // Null when there is no row and no file.
                return null;
            }
        }
    }

    /**
     * A null context does nothing. An ActivityNotFoundException from startActivity, thrown when no
     * app can view the type, reaches the caller.
     */
    public static void startActionFile(Context context, File file, String mimeType) throws ActivityNotFoundException {
        if (PatchProxy.isSupport(new Object[]{context, file, mimeType}, null, changeQuickRedirect, true, 921, new Class[]{Context.class, File.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, file, mimeType}, null, changeQuickRedirect, true, 921, new Class[]{Context.class, File.class, String.class}, Void.TYPE);
        } else if (null != context) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Read URI permission is set and write URI permission is added to it, so both stay set.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Goes through getUriForFile, which throws NullPointerException for a null file.
            intent.setDataAndType(getUriForFile(context, file), mimeType);
            if (!(context instanceof Activity)) {
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static void startActionCapture(Activity activity, File file, int requestCode) {
        if (PatchProxy.isSupport(new Object[]{activity, file, new Integer(requestCode)}, null, changeQuickRedirect, true, 922, new Class[]{Activity.class, File.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, file, new Integer(requestCode)}, null, changeQuickRedirect, true, 922, new Class[]{Activity.class, File.class, Integer.TYPE}, Void.TYPE);
        } else if (null != activity) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // "output" is the key of MediaStore.EXTRA_OUTPUT, so the camera app writes the
            // full-size image to this URI. The result then arrives in the activity's
            // onActivityResult under requestCode.
            intent.putExtra("output", getUriForFile(activity, file));
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static Uri getUriForFile(Context context, File file) {
        if (PatchProxy.isSupport(new Object[]{context, file}, null, changeQuickRedirect, true, 923, new Class[]{Context.class, File.class}, Uri.class)) {
            return (Uri) PatchProxy.accessDispatch(new Object[]{context, file}, null, changeQuickRedirect, true, 923, new Class[]{Context.class, File.class}, Uri.class);
        } else if (context != null && file != null) {
            Uri imageUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match a provider declared in the manifest, or
                // FileProvider.getUriForFile throws IllegalArgumentException.
                imageUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.honjane.providerdemo.fileprovider", file);
            } else {
                imageUri = Uri.fromFile(file);
            }

            return imageUri;
        } else {
            // Either argument being null gives an explicit NullPointerException rather than a null
            // URI.
            throw new NullPointerException();
        }
    }


    /**
     * Returns src itself, unscaled, when it already fits. A null or recycled src gives null.
     */
    public static Bitmap getZoomImage(Bitmap src, double maxkb) {
        if (PatchProxy.isSupport(new Object[]{src, new Double(maxkb)}, null, changeQuickRedirect, true, 924, new Class[]{Bitmap.class, Double.TYPE}, Bitmap.class)) {
            return (Bitmap) PatchProxy.accessDispatch(new Object[]{src, new Double(maxkb)}, null, changeQuickRedirect, true, 924, new Class[]{Bitmap.class, Double.TYPE}, Bitmap.class);
        } else if (src == null) {
            return null;
        } else if (src.isRecycled()) {
            return null;
        } else {
            // The integer division runs before the cast, so the size is floored to whole KB; 2047
            // bytes counts as 1.
            double currentSize = (double) (bitmapToByteArray(src, false).length / 1024);
            Bitmap bitmap = src;
            // shrink step by step until the PNG size in KB is no larger than maxkb
            while (currentSize > maxkb) {
                // Dividing both sides by the square root of the ratio shrinks the pixel area by
                // that ratio. For example, 400 KB against a budget of 100 gives a ratio of 4 and a
                // divisor of 2, so 800x600 becomes 400x300.
                double power = currentSize / maxkb;
                double targetHeight = (double) bitmap.getWidth() / Math.sqrt(power);
                double targetWidth = (double) bitmap.getHeight() / Math.sqrt(power);
                // The names are swapped, but targetHeight is passed as newWidth and targetWidth as
                // newHeight, so each side keeps its own axis. The loop repeats because PNG size
                // does not fall exactly in proportion to the pixel count.
                bitmap = getZoomImage(bitmap, targetHeight, targetWidth);
                currentSize = (double) (bitmapToByteArray(bitmap, false).length / 1024);
            }

            return bitmap;
        }
    }

    public static byte[] bitmapToByteArray(Bitmap bitmap, boolean shouldRecycle) {
        if (PatchProxy.isSupport(new Object[]{bitmap, new Byte((byte) (shouldRecycle ? 1 : 0))}, null, changeQuickRedirect, true, 925, new Class[]{Bitmap.class, Boolean.TYPE}, byte[].class)) {
            return (byte[]) PatchProxy.accessDispatch(new Object[]{bitmap, new Byte((byte) (shouldRecycle ? 1 : 0))}, null, changeQuickRedirect, true, 925, new Class[]{Bitmap.class, Boolean.TYPE}, byte[].class);
        } else if (bitmap != null && !bitmap.isRecycled()) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Always encodes as PNG, which is lossless, so the byte count here is what
            // getZoomImage measures against its budget.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            if (shouldRecycle) {
                // Recycling comes after compress, which has already copied the pixels into output,
                // so the bytes returned are complete.
                bitmap.recycle();
            }

            byte[] result = output.toByteArray();

            try {
                output.close();
            } catch (Exception e) {
                Log.e("xyutest", e.toString());
            }

            return result;
        } else {
            // Null or recycled input gives null rather than an empty array.
            return null;
        }
    }

    public static Bitmap getZoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        if (PatchProxy.isSupport(new Object[]{bgimage, new Double(newWidth), new Double(newHeight)}, null, changeQuickRedirect, true, 926, new Class[]{Bitmap.class, Double.TYPE, Double.TYPE}, Bitmap.class)) {
            return (Bitmap) PatchProxy.accessDispatch(new Object[]{bgimage, new Double(newWidth), new Double(newHeight)}, null, changeQuickRedirect, true, 926, new Class[]{Bitmap.class, Double.TYPE, Double.TYPE}, Bitmap.class);
        } else if (bgimage == null) {
            return null;
        } else if (bgimage.isRecycled()) {
            return null;
        } else if (newWidth > 0.0D && newHeight > 0.0D) {
            float width = (float) bgimage.getWidth();
            float height = (float) bgimage.getHeight();
            Matrix matrix = new Matrix();
            // Each scale factor is target over current size; for example, a width of 800 with a
            // target of 400 gives 0.5.
            float scaleWidth = (float) newWidth / width;
            float scaleHeight = (float) newHeight / height;
            matrix.postScale(scaleWidth, scaleHeight);
            // Applies the matrix to the full source region; with filtering on, the new bitmap's
            // size is the scaled size, rounded.
            return Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
        } else {
            // A target of zero or below on either axis gives null.
            return null;
        }
    }

    @SuppressLint({"NewApi"})
    public static String getPathByUri4kitkat(Context context, Uri uri) {
        String filePath = null;
        if (PatchProxy.isSupport(new Object[]{context, uri}, null, changeQuickRedirect, true, 927, new Class[]{Context.class, Uri.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{context, uri}, null, changeQuickRedirect, true, 927, new Class[]{Context.class, Uri.class}, String.class);
        } else {
            boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

            // Document URIs, such as those from the system picker, exist only on KitKat and later,
            // so older versions use the scheme branches below.
            if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
                if (Utils.isExternalStorageDocument(uri)) {
                    String docId = DocumentsContract.getDocumentId(uri);
                    // A document id such as "primary:DCIM/a.jpg" splits into the volume "primary"
                    // and the relative path "DCIM/a.jpg". Volumes other than primary fall through
                    // to the final null.
                    String[] split = docId.split(":");
                    String type = split[0];
                    if ("primary".equalsIgnoreCase(type)) {
                        filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                        return filePath;
                    }
                } else {
                    Uri contentUri;
                    String[] split;
                    if (Utils.isDownloadsDocument(uri)) {
                        String id = DocumentsContract.getDocumentId(uri);
                        // The Downloads document id is parsed as a long, so an id that is not
                        // numeric throws NumberFormatException.
                        contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id).longValue());
                        return Utils.getDataColumn(context, contentUri, (String) null, (String[]) null);
                    }

                    if (Utils.isMediaDocument(uri)) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        split = docId.split(":");
                        String type = split[0];
                        // A media type other than image, video or audio leaves contentUri null,
                        // and it is passed on to Utils.getDataColumn as null.
                        contentUri = null;
                        if ("image".equals(type)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }

                        String[] selectionArgs = new String[]{split[1]};
                        // The second part of the id is the row _id looked up in the chosen media
                        // table.
                        return Utils.getDataColumn(context, contentUri, "_id=?", selectionArgs);
                    }
                }
            } else {
                // Content URIs that are not documents are queried directly for their data column;
                // file URIs already carry the path.
                if ("content".equalsIgnoreCase(uri.getScheme())) {
                    return Utils.getDataColumn(context, uri, (String) null, (String[]) null);
                }

                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    return uri.getPath();
                }
            }

            // Also returned for any other scheme.
            return null;
        }
    }

    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径 如：c:/fqf.txt
     * @param newPath String 复制后路径 如：f:/fqf.txt
     */
    public static void copyFile(String oldPath, String newPath) throws Exception {
        if (PatchProxy.isSupport(new Object[]{oldPath, newPath}, null, changeQuickRedirect, true, 928, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{oldPath, newPath}, null, changeQuickRedirect, true, 928, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            // A missing source does nothing and throws nothing. The parent folder of newPath must
            // exist, or FileOutputStream throws FileNotFoundException.
            if (oldfile.exists()) {
                InputStream inStream = new FileInputStream(oldPath);
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                // Copies up to 1444 bytes per read until read returns -1; an existing file at
                // newPath is overwritten.
                while ((byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread;
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
            }
        }
    }
}
