/*
 * Reaches the thanks screen the way a reader does. thanksIntent() opens trend 22's detail, idles
 * the looper so the comments load, taps the 赏 button on the second row and returns the intent that
 * tap started. DynamicTestSupport signs user 1001 in before each test and stops the backend after.
 * The first test sends a message thank, then checks the stored row and the expert's intro dialog.
 * The second submits a star thank, checks the unpaid order it creates, and reopens the screen
 * before and after marking that order paid to see when the thank is listed.
 */
package com.welreno.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welreno.dynamic.thank.ShowIntroduceDialogFragment;
import com.welreno.dynamic.thank.ThankActivity;
import com.welreno.dynamic.trendsDetail.TrendsDetailActivity;
import com.welreno.router.RouterManager;
import com.welreno.ydlcommon.pay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Thanking an expert for an answer from a trend's detail page; a thank with stars counts once paid. */
@RunWith(RobolectricTestRunner.class)
public class DynamicThanksTest {
    /**
     * Read to check the stored thanks and pay orders after each action.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = DynamicTestSupport.start();
    }

    @After
    public void tearDown() {
        DynamicTestSupport.stop(backend);
    }

    /** The thanks screen of 林医生's answer, as the 赏 button on trend 22's detail page opens it. */
    private Intent thanksIntent() {
        // The router builds the detail intent for trend 22 from a plain AppCompatActivity host.
        Intent detail = RouterManager.INSTANCE.getDynamicRouter().trendsDetailIntent(DynamicTestSupport.host(), 22);
        TrendsDetailActivity trend = Robolectric.buildActivity(TrendsDetailActivity.class, detail).setup().get();
        DynamicTestSupport.idle();
        RecyclerView comments = trend.findViewById(R.id.talk_recyView);
        // Adapter position 1 is the answer's row; its holder exists only because idle let the list
        // fill and lay out.
        comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_shang).performClick();
        return shadowOf(trend).getNextStartedActivity();
    }

    private static ThankActivity open(Intent intent) {
        ThankActivity activity = Robolectric.buildActivity(ThankActivity.class, intent).setup().get();
        // idle runs what is due within a second, so the backend's answer has filled the list by
        // return.
        DynamicTestSupport.idle();
        return activity;
    }

    /** The number of thanks the screen lists. */
    private static int listed(ThankActivity activity) {
        ListView list = activity.findViewById(R.id.lv_content);
        // The ListView has header views, so its adapter is a HeaderViewListAdapter, and the
        // wrapped adapter's count leaves the headers out.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void messageThankIsStoredAndTheExpertIntroduced() {
        ThankActivity activity = open(thanksIntent());

        ((EditText) activity.findViewById(R.id.et_msg)).setText("谢谢林医生");
        activity.findViewById(R.id.rcb_msg_submit).performClick();
        // Lets the submit request's answer, and the dialog it brings up, run.
        DynamicTestSupport.idle();

        JsonObject stored = backend.find("trend_thanks", "content", "谢谢林医生");
        // The thank is addressed to 1002, the answer's author, and carries no stars.
        assertEquals("1002", stored.get("to_uid").getAsString());
        assertEquals(0, stored.get("star_num").getAsInt());
        // The intro dialog is looked up by its class name, used as the fragment tag.
        Fragment intro = activity.getSupportFragmentManager().findFragmentByTag(ShowIntroduceDialogFragment.class.getName());
        assertEquals("林医生", ((TextView) intro.getView().findViewById(R.id.name)).getText().toString());
        assertEquals("国家二级心理咨询师", ((TextView) intro.getView().findViewById(R.id.introduce)).getText().toString());
    }

    @Test
    public void starThankIsListedOnceItsOrderIsPaid() {
        Intent intent = thanksIntent();
        ThankActivity activity = open(intent);
        // One thank is already listed before this test adds any.
        assertEquals(1, listed(activity));
        activity.findViewById(R.id.ll_left).performClick();
        DynamicTestSupport.idle();
        // Submitting a star thank stores it and opens the pay screen instead of listing it.
        activity.findViewById(R.id.rcb_submit).performClick();
        DynamicTestSupport.idle();

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Follows the stored thank with star_num 1 to its pay_id, then to the row in pays with
        // that payId.
        JsonObject order = backend.find("pays", "payId", Backend.text(backend.find("trend_thanks", "star_num", "1"), "pay_id"));
        assertEquals("unpaid", Backend.text(order, "status"));
        // A fresh screen on the same intent still lists one thank while the order is unpaid.
        assertEquals(1, listed(open(intent)));

        // Marking the order's row paid directly, without going through PayActivity, is enough for
        // the next open to list two thanks.
        order.addProperty("status", "paid");
        assertEquals(2, listed(open(intent)));
    }
}
