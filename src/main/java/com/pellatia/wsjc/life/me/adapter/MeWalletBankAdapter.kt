/*
 * Lists bank cards with the bank name and a masked, space-grouped card number.
 */
package com.pellatia.wsjc.life.me.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.base.BaseAdapter
import com.pellatia.wsjc.life.me.bean.BankCardBean
import com.pellatia.wsjc.life.me.vm.MeWalletBankViewModel
import com.pellatia.wsjc.me.R

class MeWalletBankAdapter(_viewModel: MeWalletBankViewModel) :
    BaseAdapter<BankCardBean>(R.layout.adapter_wallet_bank_item, _viewModel) {
    override fun convert(helper: BaseViewHolder, item: BankCardBean) {
        helper.setText(R.id.tv_bankname, item.bankName)
            .setText(R.id.tv_banknum, formatBankCardNumber(item.bankCard))
    }

    /**
     * Returns null for a null or empty number. Otherwise it keeps the first two and last four
     * characters around ten asterisks and groups the result by four: "6222021234567890" becomes
     * "62** **** **** 7890". A one-character number makes substring throw.
     */
    private fun formatBankCardNumber(cardNumber: String?): String? {
        return if (cardNumber.isNullOrEmpty()){
            null
        }else{
            val firstTwo = cardNumber.substring(0, 2)
            val lastFour = cardNumber.takeLast(4)
            val maskedMiddle = "**********"
            (firstTwo + maskedMiddle + lastFour).chunked(4).joinToString(" ")
        }

    }
}
