package com.welreno.dynamic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welreno.dynamic.thank.ShowIntroduceDialogFragment;
import com.welreno.dynamic.thank.ThankActivity;
import com.welreno.dynamic.thank.WorryDetailAnswer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** Thanking an expert for an answer, as a trend's detail page opens the thanks page. */
@RunWith(RobolectricTestRunner.class)
public class DynamicThanksTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = DynamicTestSupport.start();
    }

    @After
    public void tearDown() {
        DynamicTestSupport.stop(backend);
    }

    @Test
    public void messageThankIsStoredAndTheExpertIntroduced() {
        WorryDetailAnswer answer = new WorryDetailAnswer();
        answer.pId = 1;
        answer.pUid = 1002;
        answer.pDoctorId = 1002;
        answer.listener_id = 1002;
        answer.pName = "林医生";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThankActivity.class)
                .putExtra("answerId", 1).putExtra("worryDetailAnswer", answer);
        ThankActivity activity = Robolectric.buildActivity(ThankActivity.class, intent).setup().get();
        DynamicTestSupport.idle();

        ((EditText) activity.findViewById(R.id.et_msg)).setText("谢谢林医生");
        activity.findViewById(R.id.rcb_msg_submit).performClick();
        DynamicTestSupport.idle();

        JsonObject stored = backend.find("trend_thanks", "content", "谢谢林医生");
        assertEquals("1002", stored.get("to_uid").getAsString());
        assertEquals(0, stored.get("star_num").getAsInt());
        Fragment intro = activity.getSupportFragmentManager().findFragmentByTag(ShowIntroduceDialogFragment.class.getName());
        assertEquals("林医生", ((TextView) intro.getView().findViewById(R.id.name)).getText().toString());
        assertEquals("国家二级心理咨询师", ((TextView) intro.getView().findViewById(R.id.introduce)).getText().toString());
    }
}
