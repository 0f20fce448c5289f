/*
 * Hosts TrendsHomeFragment in a plain AppCompatActivity and follows each intent it starts into
 * PublishTrendActivity, the topic chooser and the image picker, feeding their results back with
 * receiveResult. Each test starts its own backend, and DynamicTestSupport.idle runs after every
 * step that may post work. The pictures are real PNG files written to the cache directory. The
 * stored attach URLs are read back with ImageIO, and the differing widths show the upload order.
 * Two tests replace the io scheduler with a TestScheduler to hold requests back, so that a post
 * lands while a load is still in flight.
 */
package com.welreno.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.welreno.dynamic.publishTrend.PublishTrendActivity;
import com.welreno.dynamic.publishTrend.SelecTopicActivity;
import com.welreno.dynamic.topic.topicDetail.TopicDetailActivity;
import com.welreno.dynamic.trendsHome.TrendsHomeFragment;
import com.welreno.router.RouterManager;
import com.welreno.ydlcommon.utils.SharedPreferencesEditor;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import javax.imageio.ImageIO;

import backend.Backend;

/** Posting a trend from the trends tab's add button: a topic, two pictures (kept in their order), text. */
@RunWith(RobolectricTestRunner.class)
public class DynamicPublishTest {
    private Backend backend;
    /**
     * The controller is kept so tests can pause and resume the host, which makes the fragment load
     * its list again.
     */
    private ActivityController<AppCompatActivity> home;

    @Before
    public void setUp() {
        backend = DynamicTestSupport.start();
        home = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow attaches the fragment at once, so its views exist when idle() runs.
        home.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TrendsHomeFragment.newInstance()).commitNow();
        DynamicTestSupport.idle();
    }

    @After
    public void tearDown() {
        DynamicTestSupport.stop(backend);
    }

    private PublishTrendActivity openPublish() {
        // openPublish builds the publish screen from whatever intent the add button started. If no
        // activity was started, the intent is null.
        home.get().findViewById(R.id.recommend_trend_add_iv).performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        return Robolectric.buildActivity(PublishTrendActivity.class, intent).setup().get();
    }

    @Test
    public void emptyPostIsRefused() {
        PublishTrendActivity publish = openPublish();
        // Submitting with nothing typed must only show the length toast (at least 5 characters)
        // and send no publish request.
        publish.findViewById(R.id.publish_trend_sure_tv).performClick();
        DynamicTestSupport.idle();

        assertEquals("输入内容长度不能少于5", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("sq-active/publish"));
    }

    @Test
    public void trendWithTopicAndPictureIsPublishedAndListed() throws Exception {
        PublishTrendActivity publish = openPublish();
        publish.findViewById(R.id.publish_trend_bottom_topic_tv).performClick();
        // The chooser is started for a result and built from the same intent, so its result can be
        // routed back to publish.
        Intent choose = shadowOf(publish).getNextStartedActivityForResult().intent;
        SelecTopicActivity topics = Robolectric.buildActivity(SelecTopicActivity.class, choose).setup().get();
        DynamicTestSupport.idle();
        RecyclerView recommended = topics.findViewById(R.id.select_topic_recommend_rcv);
        // Position 1 of the recommended topics is the topic stored later with topic_id 2.
        recommended.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(publish).receiveResult(choose, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        assertEquals("职场", ((TextView) publish.findViewById(R.id.publish_trend_bottom_topic1_tv)).getText().toString());

        publish.findViewById(R.id.publish_trend_bottom_img_iv).performClick();
        DynamicTestSupport.idle();
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        ArrayList<ImageItem> picked = new ArrayList<>();
        // Widths 40 and 30 differ, so reading the uploaded images back shows which picture came
        // first.
        picked.add(picture(publish, "forest", 40, 30));
        picked.add(picture(publish, "sea", 30, 40));
        // The result code and extra are the ones ImagePicker uses to return the picked items.
        shadowOf(publish).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        ((EditText) publish.findViewById(R.id.publish_trend_title_editext)).setText("新的一天");
        ((EditText) publish.findViewById(R.id.publish_trend_content_editext)).setText("今天天气很好，出去走走");
        publish.findViewById(R.id.publish_trend_sure_tv).performClick();
        DynamicTestSupport.idle();

        JsonObject stored = backend.find("trends", "title", "新的一天");
        assertEquals("2", stored.get("topic_id").getAsString());
        JsonArray attach = stored.getAsJsonArray("attach");
        assertEquals(2, attach.size());
        // Fetches each attach URL and checks its width: 40 first and 30 second means the order of
        // the picks was kept.
        assertEquals(40, ImageIO.read(new URL(attach.get(0).getAsString())).getWidth());
        assertEquals(30, ImageIO.read(new URL(attach.get(1).getAsString())).getWidth());

        // Pausing and resuming the host makes the trends list reload with the new post.
        home.pause().resume();
        DynamicTestSupport.idle();
        RecyclerView list = home.get().findViewById(R.id.trends_rcv);
        // Position 2 is the first trend, because two header rows come before it.
        TextView firstTitle = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_trend_title_tv);
        assertEquals("新的一天", firstTitle.getText().toString());
    }

    @Test
    public void pictureDeletedBeforePublishingIsReported() throws Exception {
        // A topic's page is another way into the publish screen.
        Intent topic = RouterManager.INSTANCE.getDynamicRouter().topicDetailIntent(home.get(), false, "1");
        TopicDetailActivity page = Robolectric.buildActivity(TopicDetailActivity.class, topic).setup().get();
        DynamicTestSupport.idle();
        page.findViewById(R.id.publish_trend_btn).performClick();
        PublishTrendActivity publish = Robolectric.buildActivity(PublishTrendActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        publish.findViewById(R.id.publish_trend_bottom_img_iv).performClick();
        DynamicTestSupport.idle();
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(picture(publish, "forest", 40, 30));
        shadowOf(publish).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        // The picked file is deleted after picking but before publishing.
        new File(picked.get(0).path).delete();
        ((EditText) publish.findViewById(R.id.publish_trend_content_editext)).setText("今天天气很好，出去走走");
        publish.findViewById(R.id.publish_trend_sure_tv).performClick();
        DynamicTestSupport.idle();

        // The missing file must be reported by a toast and stop the publish request.
        assertEquals("有图片已被删除", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("sq-active/publish"));
    }

    @Test
    public void aPostMadeWhileTheNextPageLoadsIsListedFirstOnReturn() {
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        RecyclerView list = home.get().findViewById(R.id.trends_rcv);
        // Scrolls to four rows from the end, and the fling that follows asks for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 4);
        DynamicTestSupport.idle();
        list.fling(0, 20000);
        DynamicTestSupport.idle();
        // the next page is asked for; before it comes, a post is stored and the list shown again
        JsonObject trend = backend.find("trends", "id", "22").deepCopy();
        trend.addProperty("id", backend.nextId("trends", "id"));
        trend.addProperty("title", "新的一天");
        backend.rows("trends").add(trend);
        // trend_state "success" together with the new row is the state under which the resumed
        // fragment is expected to reload.
        SharedPreferencesEditor.putString("trend_state", "success");
        home.pause().resume();
        DynamicTestSupport.idle();
        // Triggered twice, with idles in between, so that both the held page request and any
        // request made on resume complete.
        io.triggerActions();
        DynamicTestSupport.idle();
        io.triggerActions();
        DynamicTestSupport.idle();

        // two header rows, the first 20 trends, the footer
        assertEquals(23, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        DynamicTestSupport.idle();
        TextView firstTitle = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_trend_title_tv);
        assertEquals("新的一天", firstTitle.getText().toString());
    }

    private static ImageItem picture(AppCompatActivity activity, String name, int width, int height) throws Exception {
        ImageItem item = new ImageItem();
        // Each picture gets its own name.png in the activity's cache directory.
        item.path = new File(activity.getCacheDir(), name + ".png").getAbsolutePath();
        try (FileOutputStream out = new FileOutputStream(item.path)) {
            // A blank ARGB_8888 bitmap of the given size, written to the file as PNG.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return item;
    }
}
