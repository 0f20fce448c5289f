/*
 * Attaches a text watcher to an EditText that cleans input as it is typed. On each change, the
 * whole text goes through StringUtils.StringFilter and is replaced if the filter altered it. After
 * the change, emoticons in the edited range are swapped via MoonUtil, and characters left of the
 * cursor are removed while the text exceeds 5000 as counted by StringUtil.counterChars. The
 * watcher's start and count fields carry the edited range from onTextChanged to afterTextChanged.
 * A null EditText makes the call do nothing.
 */
package com.jalvitra.welreno.common.tool

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.netease.nim.uikit.common.util.string.StringUtil

object EmojiFilterUtil {
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun filterEmoji(context: Context, editContent: EditText?) {
        if ((changeQuickRedirect != null) && PatchProxy.isSupport(arrayOf<Any?>(context, editContent), this, changeQuickRedirect, false, 4119, arrayOf<Class<*>>(Context::class.java, EditText::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context, editContent), this, changeQuickRedirect, false, 4119, arrayOf<Class<*>>(Context::class.java, EditText::class.java), Void.TYPE)
        } else {
            if (null != editContent) {
                val textWather = object :TextWatcher {
                    // Range of the latest edit, saved by onTextChanged so that afterTextChanged,
                    // which receives no positions, can limit emoticon replacement to it.
                    var start: Int = 0
                    var count: Int = 0

                    override fun onTextChanged(arg0: CharSequence, start: Int, before: Int, count: Int) {
                        if ((changeQuickRedirect != null) && PatchProxy.isSupport(arrayOf<Any>(arg0, start, before, count), this, changeQuickRedirect, false, 4116, arrayOf<Class<*>>(CharSequence::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(arg0, start, before, count), this, changeQuickRedirect, false, 4116, arrayOf<Class<*>>(CharSequence::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)
                        } else {
                            this.start = start
                            this.count = count
                            val editable = editContent.text.toString()
                            val str = StringUtils.StringFilter(editable.toString())
                            // setText fires this watcher again, so the text is only rewritten when
                            // the filter actually changed it. After a rewrite, the cursor is
                            // placed at the end of the new text.
                            if (editable != str) {
                                editContent.setText(str)
                                editContent.setSelection(str.length)
                            }
                        }
                    }

                    override fun beforeTextChanged(arg0: CharSequence, start: Int, count: Int, after: Int) {
                        if ((changeQuickRedirect != null) && PatchProxy.isSupport(arrayOf<Any>(arg0, start, count, after), this, changeQuickRedirect, false, 4117, arrayOf<Class<*>>(CharSequence::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(arg0, start, count, after), this, changeQuickRedirect, false, 4117, arrayOf<Class<*>>(CharSequence::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)
                        } else {
                        }
                    }

                    override fun afterTextChanged(arg0: Editable) {
                        if ((changeQuickRedirect != null) && PatchProxy.isSupport(arrayOf<Any>(arg0), this, changeQuickRedirect, false, 4118, arrayOf<Class<*>>(Editable::class.java), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(arg0), this, changeQuickRedirect, false, 4118, arrayOf<Class<*>>(Editable::class.java), Void.TYPE)
                        } else {
                            // The watcher is taken off while it edits arg0 and put back at the
                            // end, so the deletions below do not call it recursively.
                            editContent.removeTextChangedListener(this)//监听事件限制字数
                            MoonUtil.replaceEmoticons(context, arg0, start, count) //对文案一般表情有效果
                            var selectionEnd = editContent.selectionEnd
                            editContent.removeTextChangedListener(this)

                            // Each pass deletes the character left of the cursor and moves the
                            // cursor back one place. For example, a count of 5002 with the cursor
                            // at 10, at one unit per character, removes two characters and leaves
                            // the cursor at 8. At cursor 0 the loop stops even if the text is
                            // still over the limit.
                            while (StringUtil.counterChars(arg0.toString()) > 5000 && selectionEnd > 0) {
                                arg0!!.delete(selectionEnd - 1, selectionEnd)
                                selectionEnd--
                            }

                            editContent.setSelection(selectionEnd)
                            editContent.addTextChangedListener(this)
                        }
                    }
                }
                editContent.addTextChangedListener(textWather)
            }
        }
    }
}
