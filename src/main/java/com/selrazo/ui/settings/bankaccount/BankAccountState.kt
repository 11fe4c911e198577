/*
 * A snapshot of the bank account screen, rebuilt by present() on each composition, plus the sink
 * that carries user actions back to it. isFirstTime is null while stored values load.
 */
package com.selrazo.ui.settings.bankaccount

import androidx.compose.foundation.text.input.TextFieldState

data class BankAccountState(
    val isFirstTime: Boolean?,
    val fullname: TextFieldState,
    val gmail: TextFieldState,
    val number: TextFieldState,
    val ifsccode: TextFieldState,
    val accountnumber: TextFieldState,
    val reaccountnumber: TextFieldState,
    val amount: TextFieldState,
    val info: String?,
    val error: String?,
    val oneCoinPrice: String?,
    val bankCharges: String?,
    val oneRupeeToCoinsAppText: String?,
    val eventSink: (BankAccountEvent) -> Unit
)

sealed interface BankAccountEvent {
    data object SaveAccount : BankAccountEvent
    data object Withdraw : BankAccountEvent
    data object Edit : BankAccountEvent
}
