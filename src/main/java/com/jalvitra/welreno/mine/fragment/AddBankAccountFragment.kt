/*
 * Inflates the bank-account layout and adds no behaviour: both init hooks are empty and
 * onDestroyView only calls super.
 */
package com.jalvitra.welreno.mine.fragment

import com.jalvitra.welreno.R
import com.welreno.ydlcommon.base.BaseFragment

class AddBankAccountFragment : BaseFragment() {
    override fun layoutResId() = R.layout.fragment_add_bank_account
    override fun initDataAndEvent() {
    }

    override fun initDataAndEventLazy() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
