/*
 * Renders a test card from a message attachment and opens a test screen when it is tapped.
 * bindContentView copies the attachment's fields into instance fields; the flag picks the label
 * and a black or white text colour, and the image is loaded into the card. onItemClick reuses
 * those fields. It takes the last path segment of the URL and keeps only its digits to get an
 * integer id, then opens either the test detail or the test result screen, depending on the flag.
 */
package com.welreno.im.session.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.DeliveryListener;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.welreno.im.R;
import com.welreno.im.router.ImIn;
import com.welreno.im.session.extension.CustomAttachmentTest;
import com.welreno.ydlcommon.GlideApp;

public class MsgViewHolderSendTest extends MsgViewHolderBase{
    private TextView tv_title,check,tv_flag;
    private ImageView iv_img;
    private String title;
    private String image;
    private String url,share_url;
    /**
     * Only FLAG_TESTING and FLAG_RESULT have branches in bind and click; any other value leaves
     * the label and colours as they were and makes a tap do nothing.
     */
    private int flag;

    public MsgViewHolderSendTest(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_p2p_send_test;
    }

    @Override
    public void inflateContentView() {
        tv_title = (TextView) view.findViewById(R.id.test_title);
        iv_img = (ImageView) view.findViewById(R.id.test_iv);
        tv_flag = (TextView) view.findViewById(R.id.tv_flag);
        check = (TextView) view.findViewById(R.id.check);
    }

    @Override
    public void bindContentView() {
        CustomAttachmentTest customAttachmentTest = (CustomAttachmentTest) message.getAttachment();
        title = customAttachmentTest.getTitle();
        image = customAttachmentTest.getImg();
        url = customAttachmentTest.getUrl();
        flag = customAttachmentTest.getFlag();
        share_url = customAttachmentTest.getShare_url();
        if (flag == CustomAttachmentTest.FLAG_TESTING) {
            tv_flag.setText("测试题");
            check.setTextColor(Color.BLACK);
            tv_title.setTextColor(Color.BLACK);
            tv_flag.setTextColor(Color.BLACK);
        } else if (flag == CustomAttachmentTest.FLAG_RESULT) {
            tv_flag.setText("测试结果");
            check.setTextColor(Color.WHITE);
            tv_title.setTextColor(Color.WHITE);
            tv_flag.setTextColor(Color.WHITE);
        }
        tv_title.setText(title);
        // The image is loaded asynchronously with Glide and centre-cropped to fill the view.
        GlideApp.with(context).load(image).centerCrop().into(iv_img);
    }

    @Override
    public void onItemClick() {
        // Only one trailing "?" is removed. Because the field itself is reassigned, the trimmed
        // URL stays in place for later clicks.
        if (url != null && url.endsWith("?")) {
            url = url.substring(0,url.length()-1);
        }
        String[] strs;
        String last;
        if (flag == CustomAttachmentTest.FLAG_TESTING) {
            // share_url is used only when url is null.
            String testUrl = url == null ? share_url:url;
            if(testUrl == null) {
                ToastUtil.toastShort(context,"参数错误");
                return;
            }
            try {
                // Java's split drops trailing empty strings, so "a/b/123/" still yields "123" as
                // the last element. An input of only slashes yields an empty array, and indexing
                // it throws; the outer catch absorbs that.
                strs = testUrl.split("/");
                last= strs[strs.length-1];

                try {
                    // Every non-digit is removed, so "123.html" gives 123 and "t5x7" gives 57. A
                    // segment with no digits, or one whose digits overflow an int, throws
                    // NumberFormatException and nothing opens.
                    int testSheetId = Integer.parseInt(last.replaceAll("[^0-9]*","") );
                    context.startActivity(ImIn.INSTANCE.testDetailIntent((Activity) context, testSheetId));
                    // The static flag is set only after the detail screen has been started, and
                    // only in this branch.
                    DeliveryListener.needLoadNewMsg = true;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (flag == CustomAttachmentTest.FLAG_RESULT) {
            try {
                // The same last-segment digit extraction as above is applied, but the result
                // screen is opened and share_url is not consulted.
                strs = url.split("/");
                last= strs[strs.length-1];

                try {
                    int testSheetId = Integer.parseInt(last.replaceAll("[^0-9]*","") );
                    context.startActivity(ImIn.INSTANCE.testResultIntent((Activity) context, testSheetId));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
