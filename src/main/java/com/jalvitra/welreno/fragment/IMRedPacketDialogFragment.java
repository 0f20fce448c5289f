/*
 * A dialog that shows a red packet with a circular header image, an open button and a close icon.
 * onCreateView inflates the layout and binds the four views; setHeader loads an image URL into the
 * header, and click handles both buttons through one id switch.
 */
package com.jalvitra.welreno.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welreno.ydlcommon.BaseDialogFragment;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.tool.ImageLoaderUtils;
import com.welreno.ydlcommon.view.CircleImageView;
import com.welreno.ydlcommon.view.RoundCornerButton;
import com.netease.nim.uikit.ToastUtil;

public class IMRedPacketDialogFragment extends BaseDialogFragment {
    @BindView(R.id.open_head)
    CircleImageView open_head;
    @BindView(R.id.open_name)
    TextView open_name;
    @BindView(R.id.open_open)
    RoundCornerButton open_open;
    @BindView(R.id.open_delete)
    ImageView open_delete;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_redpacket, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Uses open_head, which is bound only in onCreateView, so this must be called after the view
     * exists.
     */
    public void setHeader(String url) {
        ImageLoaderUtils.loadImage(url, open_head);
    }

    /**
     * Both ids share this handler: open only shows a long toast and leaves the dialog up, while
     * delete dismisses it.
     */
    @OnClick({R.id.open_delete, R.id.open_open})
    void click(View view) {
        switch (view.getId()) {
            case R.id.open_open:
                ToastUtil.toastLong(getActivity(), "拆红包咯");
                break;
            case R.id.open_delete:
                dismiss();
                break;
        }
    }
}
