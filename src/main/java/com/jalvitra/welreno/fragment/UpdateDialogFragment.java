/*
 * Shows an update prompt built from a ResponseStruct.Version. newInstance stores the version in
 * the arguments, onCreate reads it back, onCreateView binds the views and fills in the title and
 * release notes, and onViewCreated switches the image and hides cancel when updateFlag is "1".
 * Back presses and outside touches cannot close the dialog. Either button stores the choice in
 * update and reports it to the listener through a Handler about 100 ms later.
 */
package com.jalvitra.welreno.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welreno.ydlcommon.BaseDialogFragment;
import com.evbevia.lib.util.SizeUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.data.ResponseStruct;
import com.welreno.ydlcommon.view.RoundCornerButton;

public class UpdateDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_cancel)
    ImageView tv_cancel;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_find)
    TextView tv_find;
    @BindView(R.id.tv_update_content)
    TextView tv_update_content;
    @BindView(R.id.tv_confirm)
    RoundCornerButton tv_confirm;

    /**
     * Read in onCreate; onViewCreated dereferences it without a null check, so newInstance must be
     * given a non-null version.
     */
    ResponseStruct.Version version;

    public interface UpdateSelectListener {
        void select(boolean update);
    }

    UpdateSelectListener listener;

    /**
     * Set in click just before startHandler, and read later by the delayed runnable.
     */
    boolean update = false;

    /**
     * The version is stored as a Serializable under "version", so it is restored along with the
     * arguments if the fragment is recreated.
     */
    public static UpdateDialogFragment newInstance(ResponseStruct.Version version) {
        Bundle args = new Bundle();
        args.putSerializable("version", version);
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment came from newInstance, and then this line
        // throws.
        version = (ResponseStruct.Version) getArguments().getSerializable("version");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_update, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //是否强制更新
        if ("1".equals(version.updateFlag)) {
            // Runs only when updateFlag is exactly "1"; a null or other value keeps the default
            // image and the cancel button, leaving confirm as the only exit when forced.
            Glide.with(this).load(R.drawable.pop_img_update2).into(iv_bg);
            tv_cancel.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onStart() {
        Window window = getDialog().getWindow();

        if (window != null) {
            window.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
            int hDis = getResources().getDimensionPixelSize(R.dimen.default_dis_size_big);
            // Width is the screen width minus one default_dis_size_big, e.g. a 1080 px screen and
            // a 96 px dimension give 984 px; height wraps the content.
            window.setLayout(SizeUtil.getScreenWidth(getActivity()) - hDis, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        }
        tv_confirm.setTextColor(Color.WHITE);
        super.onStart();
    }

    void init() {
        //对话框不能取消
        setCancelable(false);
        // The title wraps ver in fixed text, so version 2.1.0 reads 发现新版本（2.1.0）.
        if (version != null) {
            tv_find.setText("发现新版本（" + version.ver + "）");
            tv_update_content.setText(version.content);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    void click(View view) {
        switch (view.getId()) {
            // Both branches set update before startHandler, so whichever order dismiss and
            // startHandler run in, the listener gets the choice after the 100 ms delay.
            case R.id.tv_cancel:
                update = false;
                dismiss();
                startHandler();
                break;
            case R.id.tv_confirm:
                update = true;
                startHandler();
                dismiss();
                break;
        }
    }

    void startHandler() {
        // new Handler() uses the calling thread's Looper, which here is the main thread, since
        // click runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the runnable runs, not when it is posted, so a
                // listener set within those 100 ms still gets the result.
                if (listener != null) {
                    listener.select(update);
                }
            }
        }, 100);
    }

    public void setListener(UpdateSelectListener listener) {
        this.listener = listener;
    }
}
