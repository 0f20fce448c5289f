/*
 * Builds a vertical panel in code that holds one seven-column GridView over a fixed table of emoji
 * strings; the table's last entry is the delete marker. Taps do nothing until show() stores a
 * listener and makes the panel visible. After that, each tap hands the table entry at the tapped
 * position to the listener, so the delete cell delivers "/DEL" itself.
 */
package com.welreno.dynamic.common.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Emoticon panel shown in place of the soft keyboard: a grid of emoji and a delete key. A tap hands
 * the emoji, or "/DEL" for the delete key, to the listener given to show().
 */
public class EmoticonPickerView extends LinearLayout implements AdapterView.OnItemClickListener {
    private static final String DEL = "/DEL";
    /**
     * Grid positions index this array directly, both when drawing and on click, so the order
     * matters. DEL must stay in the array for the delete cell to appear. The 21 entries fill
     * exactly three rows of seven.
     */
    private static final String[] EMOJIS = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE0E", "\uD83D\uDE14",
            "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE31", "\uD83D\uDE34", "\uD83E\uDD17", "\uD83E\uDD14",
            "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83D\uDCAA", "\u2764\uFE0F", "\uD83C\uDF39", DEL};

    private IEmoticonSelectedListener listener;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        GridView grid = new GridView(context);
        // The column count sets the row layout: a longer table spills into a fourth, partial row.
        grid.setNumColumns(7);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, EMOJIS) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                // Only the delete cell draws a glyph that differs from its entry; its clicks still
                // report DEL, not that glyph.
                tv.setText(DEL.equals(EMOJIS[position]) ? "\u232B" : EMOJIS[position]);
                return tv;
            }
        });
        grid.setOnItemClickListener(this);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the panel; picks go to the given listener.
     */
    public void show(IEmoticonSelectedListener listener) {
        // Calling show() again replaces the earlier listener.
        this.listener = listener;
        setVisibility(VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Before show() sets a listener, taps are ignored.
        if (listener != null) {
            listener.onEmojiSelected(EMOJIS[position]);
        }
    }
}
