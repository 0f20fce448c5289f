/*
 * Stand-in for jeasonlzy's ImagePicker (com.lzy.imagepicker, not served by any registry): a small
 * working picker that lists the device's images from MediaStore and returns the chosen ones.
 */
package com.lzy.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** The picker's settings, shared by every screen that opens it. */
public class ImagePicker {
    /** The result code of ImageGridActivity when images were chosen. */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** The result extra holding the chosen images, an ArrayList of ImageItem. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private boolean showCamera = true;
    private boolean crop = true;
    private boolean multiMode = true;
    private boolean saveRectangle = false;
    private int selectLimit = 9;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private int outPutX = 800;
    private int outPutY = 800;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    /** Whether the cropped image keeps the whole rectangle (rather than only the circle's square). */
    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    /** Cropping applies when one image is picked at a time. */
    public boolean cropsSingleImage() {
        return crop && !multiMode;
    }

    /**
     * Crops the middle of the image to the crop box's proportions, scales it to the output size
     * and saves it in the cache; answers the item of the saved file, or the item itself when the
     * image can't be read.
     */
    public ImageItem crop(Context context, ImageItem item) {
        Bitmap source = BitmapFactory.decodeFile(item.path);
        if (source == null) {
            return item;
        }
        int boxWidth = focusWidth;
        int boxHeight = focusHeight;
        int outWidth = outPutX;
        int outHeight = outPutY;
        if (style == CropImageView.Style.CIRCLE && !saveRectangle) {
            boxWidth = boxHeight = Math.min(focusWidth, focusHeight);
            outWidth = outHeight = Math.min(outPutX, outPutY);
        }
        float aspect = boxWidth > 0 && boxHeight > 0 ? boxWidth / (float) boxHeight : 1f;
        int w = source.getWidth();
        int h = source.getHeight();
        if (w / (float) h > aspect) {
            w = Math.max(1, Math.round(h * aspect));
        } else {
            h = Math.max(1, Math.round(w / aspect));
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        if (outWidth > 0 && outHeight > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true);
        }
        File dir = new File(context.getCacheDir(), "cropTemp");
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return item;
        }
        try (OutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return item;
        }
        ImageItem result = new ImageItem();
        result.name = out.getName();
        result.path = out.getAbsolutePath();
        result.size = out.length();
        result.width = cropped.getWidth();
        result.height = cropped.getHeight();
        result.mimeType = "image/jpeg";
        result.addTime = System.currentTimeMillis() / 1000;
        return result;
    }
}
