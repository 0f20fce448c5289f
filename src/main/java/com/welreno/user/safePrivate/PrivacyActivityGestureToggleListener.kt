/*
 * Handles the gesture-password toggle on a PrivacyActivity. Turning it on asks to bind a phone if
 * none is bound, and opens CheckPasswordActivity otherwise. Turning it off asks for confirmation
 * in a two-button dialog.
 */
package com.welreno.user.safePrivate

import com.welreno.user.UserHelper
import com.welreno.ydlcommon.dialog.CommonDialog
import com.welreno.ydlcommon.view.MyToggleButton

class PrivacyActivityGestureToggleListener internal constructor(internal val activity: PrivacyActivity) : MyToggleButton.OnToggleChanged {


    override fun onToggle(`on`: Boolean) {
        if (on) {
            if (!UserHelper.isBindPhone()) {
                CommonDialog(activity.mContext).setMessage("\n为了您的账号安全，请绑定手机号\n")
                        .setLeftOnclick("取消", PrivacyActivityGestureCancelClick(this))
                        .setRightClick("确定", PrivacyActivityGestureBindPhoneClick(this)).show()
            } else {
                CheckPasswordActivity.startActivity(activity.mContext)
            }
        } else {
            // Each click handler gets this listener, so it can reach the activity. The turn-off
            // handler also gets on, which is always false in this branch.
            CommonDialog(activity.mContext).setMessage("\n确认关闭手势密码？\n")
                    .setLeftOnclick("取消", PrivacyActivityGestureKeepOnClick(this))
                    .setRightClick("确定", PrivacyActivityGestureTurnOffClick(this, on)).show()
        }
    }
}
