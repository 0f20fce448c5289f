/*
 * Checks the shared dialogs and Glide's lifecycle binding under Robolectric, each test using a
 * plain activity as the dialogs' context. A list dialog must hand the clicked row's position to
 * its item listener, and the common dialog's right button must close the dialog and run the
 * caller's callback. A normal dialog given no cancel text hides that button, and its confirm
 * button reports BUTTON_POSITIVE. An image request made through GlideApp for an activity must be
 * cleared once that activity is destroyed.
 */
package com.welreno.ydlcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.dialog.ListDialog;
import com.welreno.ydlcommon.dialog.NormalDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The common dialogs: a choice or a button reaches the caller's listener; and GlideApp's image
 * requests end with the page that made them.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreDialogsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void listDialogChoiceReachesItsListener() {
        final List<Integer> chosen = new ArrayList<>();
        ListDialog dialog = new ListDialog.Builder(activity, Arrays.asList("举报", "拉黑", "删除"), 0)
                .SetOnItemClickLister(new ListDialog.Builder.OnItemClickLister() {
                    @Override
                    public void onItemClick(Dialog d, View view, int position) {
                        chosen.add(position);
                    }

                    @Override
                    public void onItemLongClick(Dialog d, View view, int position) {
                    }
                }).create();
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.dialog_list_rcv);
        // The dialog's list is measured at an exact 720-pixel width with unbounded height and then
        // laid out, so that all of its rows exist as child views before they are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        assertEquals(3, list.getChildCount());
        // Each row view is itself a TextView holding one of the given choices, in the given order.
        assertEquals("拉黑", ((TextView) list.getChildAt(1)).getText().toString());

        // Clicking the second row must deliver position 1, exactly once.
        list.getChildAt(1).performClick();

        assertEquals(Arrays.asList(1), chosen);
    }

    @Test
    public void commonDialogRightButtonDismissesThenCallsBack() {
        final boolean[] clicked = {false};
        CommonDialog dialog = new CommonDialog(activity).setMessage("确定退出登录吗？")
                .setRightClick("确定", v -> clicked[0] = true);
        dialog.show();
        assertEquals("确定退出登录吗？", ((TextView) dialog.findViewById(R.id.message)).getText().toString());

        ((Button) dialog.findViewById(R.id.confirm_btn)).performClick();
        // Runs anything the click posted to the main looper, so both the callback and the
        // dismissal have happened before the checks.
        ShadowLooper.idleMainLooper();

        assertTrue(clicked[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void normalDialogWithoutCancelTextHidesThatButton() {
        // Starts at 0 rather than BUTTON_POSITIVE (-1), so a listener that never runs fails the
        // check.
        final int[] which = {0};
        NormalDialog dialog = new NormalDialog.Builder(activity).setMessage("删除这条动态？")
                .setPositiveButton("删除", (d, w) -> which[0] = w).create();
        dialog.show();

        // No cancel text was set, so the cancel button must be GONE.
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel_btn).getVisibility());
        dialog.findViewById(R.id.confirm_btn).performClick();

        assertEquals(android.content.DialogInterface.BUTTON_POSITIVE, which[0]);
    }

    @Test
    public void anImageRequestOfAPageIsClearedWhenThePageCloses() {
        // The controller is kept so that the page's lifecycle can be driven later.
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        // GlideApp.with(activity) ties the request to that activity's lifecycle; loading into a
        // fresh ImageView starts it.
        Request request = GlideApp.with(page.get()).load("https://h2.app.example/head.png")
                .into(new ImageView(page.get())).getRequest();
        assertTrue(request.isRunning());

        // Steps the page through pause, stop and destroy in order; the destroy is what must clear
        // the request.
        page.pause().stop().destroy();

        assertTrue(request.isCleared());
    }
}
