/*
 * Adds a text watcher to an EditText that rewrites the field's content while the user types. On
 * each change, onTextChanged passes the whole text through StringUtils.StringFilter and replaces
 * the text when the result differs. After the change, afterTextChanged calls
 * MoonUtil.replaceEmoticons on the changed span. It then deletes characters before the cursor
 * while StringUtils.counterChars reports more than 5000.
 */
package com.welreno.ydlcommon.emoji

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.welreno.ydlcommon.tool.StringUtils
import com.welreno.ydlcommon.utils.MoonUtil

object EmojiFilterUtil {

    /**
     * Does nothing for a null field; each call adds another watcher, so calling it twice on one
     * field attaches two.
     */
    fun filterEmoji(context: Context, editContent: EditText?) {
        if (editContent != null)
            run {
                val mWatcher = object : TextWatcher {

                    // Start and length of the latest change, saved by onTextChanged so
                    // afterTextChanged can work on that span.
                    private var count: Int = 0
                    private var start: Int = 0

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        this.start = start
                        this.count = count
                        val editable = editContent.text.toString()
                        val str = StringUtils.StringFilter(editable)
                        if (editable != str) {
                            // setText moves the cursor to the start, so it is placed at the end of
                            // the filtered text.
                            editContent.setText(str)
                            editContent.setSelection(str.length)
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun afterTextChanged(editable: Editable) {
                        // The listener is detached so that the emoticon and trim edits on editable do
                        // not call this watcher again. It is added back at the end.
                        editContent.removeTextChangedListener(this)
                        MoonUtil.replaceEmoticons(context, editable, start, count)
                        var editEnd = editContent.selectionEnd
                        editContent.removeTextChangedListener(this)
                        // Trim characters before the cursor until the text fits the limit
                        while (StringUtils.counterChars(editable.toString()) > 5000 && editEnd > 0) {
                            editable.delete(editEnd - 1, editEnd)
                            editEnd--
                        }
                        // Puts the cursor where trimming stopped, at the shifted position when
                        // characters were removed.
                        editContent.setSelection(editEnd)
                        editContent.addTextChangedListener(this)

                    }
                }
                editContent.addTextChangedListener(mWatcher)
            }
    }


}
