/*
 * Shows a test card in a chat conversation and opens either the test or its result when tapped.
 * bindContentView copies title, image, url, flag and share_url from the message's
 * CustomAttachmentTest into fields. It then labels and colours the card by flag and loads the
 * image with Glide. onItemClick reads those same fields, so it depends on the last bind. The click
 * takes a numeric test id from the final path segment of the url and starts TestDetailActivity for
 * flag 1 or TestResultActivity for flag 2.
 */
package com.jalvitra.welreno.IM.session.viewholder;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvitra.welreno.IM.session.extension.CustomAttachmentTest;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.test.detail.TestDetailActivity;
import com.jalvitra.welreno.test.result.TestResultActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.DeliveryListener;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.glide.GlideApp;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

public class MsgViewHolderSendTest extends MsgViewHolderBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView tv_title;//标题
    private ImageView iv_img;
    private TextView tv_flag;//类型
    private TextView check;
    //具体数据
    private String title;
    private String image;
    private String url;
    /**
     * 1 marks a test question and 2 a test result; any other value gets no label and opens nothing
     * on click.
     */
    private int flag;
    private String share_url;

    public MsgViewHolderSendTest(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_p2p_send_test;
    }

    @Override
    public void inflateContentView() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 2293, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 2293, new Class[]{}, Void.TYPE);
            return;
        }
        tv_title = view.findViewById(R.id.test_title);
        iv_img = view.findViewById(R.id.test_iv);
        tv_flag = view.findViewById(R.id.tv_flag);
        check = view.findViewById(R.id.check);
    }

    @Override
    public void bindContentView() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 2294, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 2294, new Class[]{}, Void.TYPE);
            return;
        }
        CustomAttachmentTest attachmentTest = (CustomAttachmentTest) message.getAttachment();
        title = attachmentTest.getTitle();
        image = attachmentTest.getImg();
        url = attachmentTest.getUrl();
        flag = attachmentTest.getFlag();
        share_url = attachmentTest.getShare_url();
        // Flag 1 uses black text and flag 2 uses white text for the label, title and check views.
        // Any other flag leaves the text and colours as they were last set on this view.
        if (flag == 1) {
            tv_flag.setText("测试题");
            check.setTextColor(Color.BLACK);
            tv_title.setTextColor(Color.BLACK);
            tv_flag.setTextColor(Color.BLACK);
        } else if (flag == 2) {
            tv_flag.setText("测试结果");
            check.setTextColor(Color.WHITE);
            tv_title.setTextColor(Color.WHITE);
            tv_flag.setTextColor(Color.WHITE);
        }
        //赋值
        tv_title.setText(title);
        // centerCrop scales the image to fill the ImageView and crops the overflow.
        GlideApp.with(context)
                .load(image)
                .centerCrop()
                .into(iv_img);
    }

    @Override
    public void onItemClick() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 2295, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 2295, new Class[]{}, Void.TYPE);
            return;
        }
        //如果以问号结尾则去掉问号
        if (url != null && url.endsWith("?")) {
            // The field itself is trimmed, so the change lasts until the next bind; for example
            // ".../test/37?" becomes ".../test/37".
            url = url.substring(0, url.length() - 1);
        }
        if (flag == 1) {//测试题
            String rsultUrl = url;
            // share_url is used only when url is null; an empty url is still used as is.
            if (rsultUrl == null) {
                rsultUrl = share_url;
            }
            if (rsultUrl == null) {
                ToastUtil.toastShort(context, "参数错误");
            } else {
                try {
                    // For example, a path ending in "/detail/37.html" has "37.html" as its last
                    // segment, and removing every non-digit leaves "37".
                    String[] split = rsultUrl.split("/");
                    String id = split[split.length - 1];
                    try {
                        // Digits from anywhere in the segment are joined, so "v2_15" gives 215. A
                        // segment with no digits becomes "", and a digit run too long for int also
                        // fails. Both throw NumberFormatException, which is caught and logged, so
                        // no screen opens.
                        int testId = Integer.parseInt(id.replaceAll("[^0-9]*", ""));
                        TestDetailActivity.Companion.start(context, testId);
                        // Set only on the test-question path, after the detail screen is started;
                        // the result path leaves it untouched.
                        DeliveryListener.needLoadNewMsg = true;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (flag == 2) {//测试结果
            //参数可分隔出testId
            try {
                // Unlike flag 1, this path has no share_url fallback; a null url throws here and
                // is caught by the outer handler.
                String[] split = url.split("/");
                String id = split[split.length - 1];
                try {
                    int testId = Integer.parseInt(id.replaceAll("[^0-9]*", ""));
                    TestResultActivity.Companion.start(context, testId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
