/*
 * Stand-in for BlurDialogFragment's SupportBlurDialogFragment (fr.tvbarthel.lib, not served by
 * any registry): a support DialogFragment that, while shown, covers its activity with a blurred
 * picture of it (drawn at an eighth of the size and scaled back up with filtering).
 */
package fr.tvbarthel.lib.blurdialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

public class SupportBlurDialogFragment extends DialogFragment {
    private static final int DOWN_SCALE = 8;

    private ImageView blurredView;

    /** Whether the screen behind the dialog is also dimmed. */
    protected boolean isDimmingEnable() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null && !isDimmingEnable()) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (blurredView == null) {
            showBlur();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        removeBlur();
    }

    @Override
    public void onDestroyView() {
        removeBlur();
        super.onDestroyView();
    }

    /**
     * The screenshot is only shrunk by DOWN_SCALE and stretched back with bitmap filtering, and no
     * blur pass runs; the library runs a blur with a blur radius over the shrunk picture.
     */
    private void showBlur() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int width = decor.getWidth() / DOWN_SCALE;
        int height = decor.getHeight() / DOWN_SCALE;
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        canvas.scale(1f / DOWN_SCALE, 1f / DOWN_SCALE);
        decor.draw(canvas);
        blurredView = new ImageView(activity);
        blurredView.setScaleType(ImageView.ScaleType.FIT_XY);
        blurredView.setImageBitmap(small);
        blurredView.getDrawable().setFilterBitmap(true);
        blurredView.setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint(Paint.FILTER_BITMAP_FLAG));
        decor.addView(blurredView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void removeBlur() {
        if (blurredView != null && blurredView.getParent() instanceof ViewGroup) {
            ((ViewGroup) blurredView.getParent()).removeView(blurredView);
        }
        blurredView = null;
    }
}
