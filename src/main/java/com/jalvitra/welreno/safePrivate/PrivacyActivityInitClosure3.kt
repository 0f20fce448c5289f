/*
 * Handles a toggle change for PrivacyActivity. Switching on opens CheckPasswordActivity, but only
 * once a phone is bound; without one it shows a binding dialog instead. Switching off asks for
 * confirmation first. Each dialog button is wired to its own closure class that receives this
 * object, so those classes decide what cancel and confirm do.
 */
package com.jalvitra.welreno.safePrivate

import com.jalvitra.welreno.common.dialog.CommonDialog
import com.jalvitra.welreno.manager.LoginHelper
import com.jalvitra.welreno.view.MyToggleButton

class PrivacyActivityInitClosure3(val privacyActivity: PrivacyActivity) : MyToggleButton.OnToggleChanged {

    override fun onToggle(on: Boolean) {
        if (on) {
            val loginHelper = LoginHelper.getInstance()
            //判断用户是否绑定手机号若没绑定触发绑定手机号逻辑
            if (!loginHelper.isBindPhone()) {
                // Without a bound phone the password check is not opened here; the dialog's two
                // buttons hand control to closures 3x1 and 3x2.
                CommonDialog(privacyActivity.mContext)
                        .setMessage("\n为了您的账号安全，请绑定手机号\n")
                        .setLeftOnclick("取消", PrivacyActivityInitOnToggleClosure3x1(this))
                        .setRightClick("确定", PrivacyActivityInitOnToggleClosure3x2(this))
                        .show()
            } else {
                CheckPasswordActivity.startActivity(privacyActivity.mContext)
            }
        } else {
            // The off state is passed to the confirm closure along with this object.
            CommonDialog(privacyActivity.mContext)
                    .setMessage("\n确认关闭手势密码？\n")
                    .setLeftOnclick("取消", PrivacyActivityInitOnToggleClosure3x3(this))
                    .setRightClick("确定", PrivacyActivityInitOnToggleClosure3x4(this, on))
                    .show()
        }

    }
}
