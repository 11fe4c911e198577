/*
 * Picks the bank account screen body from the three-valued isFirstTime flag. It passes state
 * fields down and turns button clicks into BankAccountEvent values sent through the state's
 * eventSink.
 */
package com.selrazo.ui.settings.bankaccount

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Composable
fun BoxScope.BankAccountBoxContent(
    state: BankAccountState
) {
    when (state.isFirstTime) {
        // A null flag shows the loader instead of either form.
        null -> LoadingContent()
        // True shows the entry form. Its Save click only sends SaveAccount through eventSink.
        true -> FirstTimeContent(
            fullname = state.fullname,
            gmail = state.gmail,
            number = state.number,
            ifscCode = state.ifsccode,
            accountNumber = state.accountnumber,
            reAccountNumber = state.reaccountnumber,
            info = state.info,
            error = state.error,
            onSave = { state.eventSink(BankAccountEvent.SaveAccount) }
        )
        // Null price, charge and rate strings fall back to "0" here, so this content never
        // receives null text.
        false -> ExistingAccountContent(
            amount = state.amount,
            oneCoinPrice = state.oneCoinPrice ?: "0",
            bankCharges = state.bankCharges ?: "0",
            oneRupeeToCoinsAppText = state.oneRupeeToCoinsAppText ?: "0",
            error = state.error,
            info = state.info,
            onWithdraw = { state.eventSink(BankAccountEvent.Withdraw) },
            onEdit = { state.eventSink(BankAccountEvent.Edit) }
        )
    }
}
