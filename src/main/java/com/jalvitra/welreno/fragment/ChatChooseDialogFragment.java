/*
 * Shows a titled dialog listing names as full-width rounded buttons; tapping one closes the dialog
 * and reports that button's position to the SelectListener. The caller sets the names, the
 * optional title and the listener before the dialog starts, since onStart attaches the adapter and
 * writes the title. setNames keeps the names field and the adapter on the same list, and getView
 * reads its labels from names.
 */
package com.jalvitra.welreno.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welreno.ydlcommon.BaseDialogFragment;
import com.welreno.ydlcommon.adapter.CommonAdapter;
import com.evbevia.lib.util.SizeUtil;
import com.jalvitra.welreno.R;
import com.welreno.ydlcommon.view.RoundCornerButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class ChatChooseDialogFragment extends BaseDialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May stay null; a tap then only closes the dialog.
     */
    SelectListener listener;
    List<String> names = new ArrayList<>();
    /**
     * Created with the fragment, so setNames can hand it data before any view exists.
     */
    ChooseListAdapter adapter = new ChooseListAdapter();
    @BindView(R.id.lv_content)
    ListView lv_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    String title;

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list in names and hands it to the adapter; getView reads labels from names,
     * so both must hold the same list.
     */
    public void setNames(List<String> names) {
        if (PatchProxy.isSupport(new Object[]{names}, this, changeQuickRedirect, false, 1191, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{names}, this, changeQuickRedirect, false, 1191, new Class[]{List.class}, Void.TYPE);
        } else {
            this.names = names;
            adapter.setDataList(names);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1192, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1192, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            View root = inflater.inflate(R.layout.fragment_dialog_choose_list, container, false);
            ButterKnife.bind(this, root);
            return root;
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1193, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1193, new Class[0], Void.TYPE);
        } else {
            // The window is sized before super.onStart shows the dialog: screen width less the big
            // margin, with wrapped height. Example: a 1080 px screen and a 60 px margin give a
            // 1020 px wide dialog.
            Window window = getDialog().getWindow();
            int marginPading = getResources().getDimensionPixelSize(R.dimen.default_dis_size_big);
            window.setLayout(SizeUtil.getScreenWidth(getActivity()) - marginPading, ViewGroup.LayoutParams.WRAP_CONTENT);
            super.onStart();
            // The adapter is attached only here, after binding, so names given before showing are
            // what get listed.
            lv_content.setAdapter(adapter);
            setupViews();
        }
    }

    /**
     * A null title leaves whatever text the layout holds.
     */
    void setupViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1194, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1194, new Class[0], Void.TYPE);
        } else if (title != null) {
            tv_title.setText(title);
        }
    }

    /**
     * Returns this for chaining; the title appears only if set before onStart runs.
     */
    public ChatChooseDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Receives the index of the tapped name in the list passed to setNames.
     */
    public interface SelectListener {
        void select(int position);
    }

    class ChooseListAdapter extends CommonAdapter {
        public ChangeQuickRedirect changeQuickRedirect;

        /**
         * Builds a fresh button for every row, ignoring convertView, padded on all sides and as
         * wide as the list; position is final so the click listener can use it.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 1190, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
                return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 1190, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            } else {
                RoundCornerButton button = new RoundCornerButton(getActivity());
                int padding = (int) getActivity().getResources().getDimension(R.dimen.default_dis_size);
                button.setPadding(padding, padding, padding, padding);
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                button.setLayoutParams(params);
                button.setText(names.get(position));
                button.setOnClickListener(new View.OnClickListener() {
                    public ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1189, new Class[]{View.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1189, new Class[]{View.class}, Void.TYPE);
                        } else {
                            // Dismiss is requested first, then the listener gets the row position
                            // captured when this button was built.
                            dismiss();
                            if (listener != null) {
                                listener.select(position);
                            }
                        }
                    }
                });
                return button;
            }
        }
    }
}
