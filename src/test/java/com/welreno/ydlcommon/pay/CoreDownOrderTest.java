/*
 * Tests the order form of an expert's product under Robolectric against a backend started and
 * signed in before each test, with Rx schedulers swapped so that requests run inside the test. The
 * form is opened through its companion start with product id 5001 and built from the host's
 * recorded intent. The tests check the price shown for the chosen type and length and how the plus
 * and minus buttons behave when a combination has no price. They also cover a product with no
 * types or lengths, and a full submit that needs a time chosen first, writes the order and its
 * payment, and opens the payment screen.
 */
package com.welreno.ydlcommon.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welreno.user.UserTestSupport;
import com.welreno.ydlcommon.R;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.pay.activity.DownOrderActivity;
import com.welreno.ydlcommon.MainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The order form of an expert's product: it shows the product's price for the chosen type and
 * length, asks for a time first, and a complete form makes an order and opens its payment.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreDownOrderTest {
    /**
     * Started in setUp; tests change its data before opening the form and read its recorded
     * requests and rows afterwards.
     */
    private Backend backend;

    @Before
    public void setUp() {
        // Rx io work runs at once on the calling thread, so a request completes within the click
        // that starts it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Main-thread Rx work goes to the test's MainLooper scheduler.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> MainLooper.scheduler());
        backend = Backend.start();
        // The signed-in user's phone number is what the form prefills.
        UserTestSupport.signIn(backend, backend.user("13800000001"));
    }

    @After
    public void tearDown() {
        backend.stop();
        // Resetting the plugins gives later tests the default schedulers again.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aCompleteFormMakesAnOrderAndOpensItsPayment() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DownOrderActivity.Companion.start(host, "5001");
        Activity form = Robolectric.buildActivity(DownOrderActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("恋爱情感咨询", text(form, R.id.text_title));
        // Before any choice, the form shows the first type and length, priced 200 for 50 minutes.
        assertEquals("200元/50分钟", text(form, R.id.text_money));
        assertEquals("13800000001", text(form, R.id.text_userPhone));

        ((RadioButton) ((RadioGroup) form.findViewById(R.id.radioGroup_fangshi)).getChildAt(1)).setChecked(true);
        ((RadioButton) ((RadioGroup) form.findViewById(R.id.radioG_time)).getChildAt(1)).setChecked(true);
        // With the second type and the second length chosen, the price moves to 360 for 80
        // minutes, and with a count of 1 the total is also 360.
        assertEquals("360元/80分钟", text(form, R.id.text_money));
        assertEquals("360元", text(form, R.id.text_total));

        form.findViewById(R.id.btn_submit).performClick();
        // A submit with no time chosen shows a toast and opens the time-plan page for result with
        // request code 110, its URL carrying the product id.
        assertEquals("请选择咨询时间", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult timePlan = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(110, timePlan.requestCode);
        assertEquals("https://h2.app.example/order/time-plan?product_id=5001",
                ((H5Params) timePlan.intent.getSerializableExtra(NewH5Activity.PARAMS)).getUrl());
        // Returning a schedule id and time fills in the missing time, so the next submit can go
        // through.
        shadowOf(form).receiveResult(timePlan.intent, Activity.RESULT_OK,
                new Intent().putExtra("schedule_id", "s9").putExtra("schedule_time", "周一 10:00"));

        ((TextView) form.findViewById(R.id.text_userName)).setText("张三");
        ((TextView) form.findViewById(R.id.text_userAge)).setText("28");
        ((TextView) form.findViewById(R.id.edit_des)).setText("最近睡眠不好，想聊聊");
        // Name, age and description are filled in, so this submit is complete.
        form.findViewById(R.id.btn_submit).performClick();

        Backend.Call commit = backend.lastRequest("order/commit-order");
        // The commit request carries the spec of the chosen combination and the schedule id from
        // the time-plan result.
        assertEquals("549", commit.field("spec_id"));
        assertEquals("s9", commit.field("schedule_id"));
        JsonObject order = backend.rows("orders").get(0).getAsJsonObject();
        // The stored order's money has two decimals: 360 becomes 360.00.
        assertEquals("360.00", Backend.text(order, "money"));
        // The order's payment row is created as unpaid until the payment screen is used.
        assertEquals("unpaid", Backend.text(backend.find("pays", "payId", Backend.text(order, "payId")), "status"));
        Intent payment = shadowOf(form).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), payment.getComponent().getClassName());
        // The payment screen gets the order's payment id and the amount to pay, 360.
        PayParams params = payment.getParcelableExtra("pay_params");
        assertEquals(Backend.text(order, "payId"), params.getPayId());
        assertEquals(360f, params.getNeedPay(), 0.001f);
    }

    /**
     * Opens the form for product 5001 after any changes a test made to the backend's data.
     */
    private Activity openForm() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DownOrderActivity.Companion.start(host, "5001");
        return Robolectric.buildActivity(DownOrderActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void plusAndMinusLeaveTheCountWhenTheChosenTypeAndLengthHaveNoPrice() {
        // Removes the spec keyed 1_80 so that the combination chosen below has no price.
        backend.find("order_products", "id", "5001").getAsJsonObject("specs").remove("1_80");
        Activity form = openForm();
        form.findViewById(R.id.btn_jia).performClick();
        // Plus raises the count from 1 to 2, and the total becomes 2 × 200 = 400.
        assertEquals("2", text(form, R.id.edit_packNum));
        assertEquals("400元", text(form, R.id.text_total));

        ((RadioButton) ((RadioGroup) form.findViewById(R.id.radioG_time)).getChildAt(1)).setChecked(true);
        // After switching to the unpriced length, minus then plus must both leave the count at 2
        // and the total at 400.
        form.findViewById(R.id.btn_jian).performClick();
        form.findViewById(R.id.btn_jia).performClick();
        assertEquals("2", text(form, R.id.edit_packNum));
        assertEquals("400元", text(form, R.id.text_total));
    }

    @Test
    public void aProductWithoutTypesOrLengthsShowsTheFormWithNothingChosen() {
        JsonObject product = backend.find("order_products", "id", "5001");
        // Empty type and length lists leave both radio groups with no buttons.
        product.add("types", new JsonArray());
        product.add("long", new JsonArray());
        Activity form = openForm();
        assertEquals("恋爱情感咨询", text(form, R.id.text_title));
        assertEquals("13800000001", text(form, R.id.text_userPhone));
        assertEquals(0, ((RadioGroup) form.findViewById(R.id.radioGroup_fangshi)).getChildCount());
        assertEquals(0, ((RadioGroup) form.findViewById(R.id.radioG_time)).getChildCount());
        // The form still opens with the title and phone filled in, and it does not finish itself.
        assertFalse(form.isFinishing());
    }
}
