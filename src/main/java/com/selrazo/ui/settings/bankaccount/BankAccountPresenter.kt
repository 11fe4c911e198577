/*
 * Holds the bank account screen's logic: the field state, loading and saving it in
 * SharedPreferences, and checking withdrawals against the coin price and bank charges. present()
 * is called during composition and builds a new BankAccountState each time from remembered
 * TextFieldStates and flags. Its eventSink lambda changes those flags, which triggers
 * recomposition and another call to present(). Money values are BigDecimal, read from string
 * resources when the presenter is constructed.
 */
package com.selrazo.ui.settings.bankaccount

import android.content.Context
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.content.edit
import com.selrazo.core.res.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Keeps the bank account in the app's SharedPreferences and answers the screen's events. The coin
 * price and the bank charges, both in rupees, come from res/values/settings.xml.
 */
class BankAccountPresenter(context: Context) {
    private val preferences = context.getSharedPreferences("bank_account", Context.MODE_PRIVATE)
    /**
     * BigDecimal(String) throws NumberFormatException for text that is not a number, so a bad
     * resource fails construction.
     */
    private val oneCoinPrice = BigDecimal(context.getString(R.string.one_coin_price))
    private val bankCharges = BigDecimal(context.getString(R.string.bank_charges))
    /**
     * Rounded to two decimals with HALF_UP, then trailing zeros are stripped. A price of 0.10
     * gives 10.00, shown as 10. A price of zero throws ArithmeticException.
     */
    private val coinsPerRupee = BigDecimal.ONE.divide(oneCoinPrice, 2, RoundingMode.HALF_UP).stripTrailingZeros()

    @Composable
    fun present(): BankAccountState {
        // The six account fields, in the order of ACCOUNT_KEYS.
        val fields = remember { List(ACCOUNT_KEYS.size) { TextFieldState() } }
        // Destructuring reaches only component1 to component5, so the sixth field is read by
        // index.
        val (fullname, gmail, number, ifsccode, accountnumber) = fields
        val reaccountnumber = fields[5]
        val amount = remember { TextFieldState() }
        // null means the preferences have not been read yet. The effect below sets it to true or
        // false.
        var isFirstTime by remember { mutableStateOf<Boolean?>(null) }
        var info by remember { mutableStateOf<String?>(null) }
        var error by remember { mutableStateOf<String?>(null) }

        // Keyed on Unit, so it runs once each time present() enters composition and overwrites
        // typed text with the stored values. A missing key loads as empty text.
        LaunchedEffect(Unit) {
            ACCOUNT_KEYS.zip(fields).forEach { (key, field) ->
                field.setTextAndPlaceCursorAtEnd(preferences.getString(key, null).orEmpty())
            }
            // A save writes all six keys at once, so the presence of the first key marks a saved
            // account.
            isFirstTime = !preferences.contains(ACCOUNT_KEYS.first())
        }

        return BankAccountState(
            isFirstTime = isFirstTime,
            fullname = fullname,
            gmail = gmail,
            number = number,
            ifsccode = ifsccode,
            accountnumber = accountnumber,
            reaccountnumber = reaccountnumber,
            amount = amount,
            info = info,
            error = error,
            oneCoinPrice = oneCoinPrice.toPlainString(),
            bankCharges = bankCharges.toPlainString(),
            oneRupeeToCoinsAppText = "₹1 = ${coinsPerRupee.toPlainString()} coins"
        ) { event ->
            info = null
            // Clearing both first means only the latest event's outcome shows.
            error = null
            when (event) {
                BankAccountEvent.SaveAccount -> when {
                    // Checked in order: an empty or whitespace-only field is reported before a
                    // number mismatch.
                    fields.any { it.text.isBlank() } -> error = "Fill in every field"
                    accountnumber.text.toString() != reaccountnumber.text.toString() ->
                        error = "The two account numbers do not match"
                    else -> {
                        // core-ktx edit applies all six puts as one asynchronous batch.
                        preferences.edit {
                            ACCOUNT_KEYS.zip(fields).forEach { (key, field) -> putString(key, field.text.toString()) }
                        }
                        isFirstTime = false
                        info = "Bank account saved"
                    }
                }
                BankAccountEvent.Withdraw -> {
                    // Non-numeric, overflowing, zero and negative input all become null, so both
                    // "abc" and "0" are refused.
                    val coins = amount.text.toString().toLongOrNull()?.takeIf { it > 0 }
                    // Uses 0 coins when the input was rejected. At a price of 0.10 and charges of
                    // 5, 500 coins give 50.00 - 5 = 45.00.
                    val payout = oneCoinPrice * (coins ?: 0).toBigDecimal() - bankCharges
                    when {
                        coins == null -> error = "Enter a whole number of coins above zero"
                        // A payout of exactly zero is refused too: 50 coins give 5.00 - 5 = 0.00.
                        payout <= BigDecimal.ZERO -> error = "$coins coins do not cover the bank charges of ₹$bankCharges"
                        else -> info = "₹${payout.toPlainString()} will be sent to the account ending ${accountnumber.text.takeLast(4)}"
                    }
                }
                // Only sets the flag back. The fields keep their loaded values for editing.
                BankAccountEvent.Edit -> isFirstTime = true
            }
        }
    }

    private companion object {
        /**
         * This order also fixes the order of the fields list. The first key is the one whose
         * presence marks a saved account.
         */
        val ACCOUNT_KEYS = listOf("fullname", "gmail", "number", "ifsccode", "accountnumber", "reaccountnumber")
    }
}
