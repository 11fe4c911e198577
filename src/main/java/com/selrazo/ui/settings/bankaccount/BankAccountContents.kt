/*
 * Composables for the bank account screen: a centred spinner, a first-time form that collects
 * account details, and a view of a saved account with a coin withdrawal field. Both forms lay out
 * through FormColumn for scrolling, padding and spacing, and through Messages for the caller's
 * info and error lines. The two account number fields go through HiddenNumberField, which draws
 * bullets through an OutputTransformation while the field's stored text stays as typed. Each of
 * the two fields keeps its own visibility flag.
 */
package com.selrazo.ui.settings.bankaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selrazo.core.ui.components.AdvanceTextField
import com.selrazo.core.ui.components.AppButton
import com.selrazo.core.ui.components.AppSmallButton
import com.selrazo.core.ui.theme.dimens

// Shows a bullet for each character of a hidden account number.
private val hiddenNumber = OutputTransformation { replace(0, length, "•".repeat(length)) }

/**
 * The BoxScope receiver lets the spinner align to the centre of the enclosing Box.
 */
@Composable
fun BoxScope.LoadingContent() {
    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
}

/**
 * The TextFieldStates belong to the caller, so typed text outlives this composable. onSave only
 * signals, and any checking happens where it is handled.
 */
@Composable
fun FirstTimeContent(
    fullname: TextFieldState,
    gmail: TextFieldState,
    number: TextFieldState,
    ifscCode: TextFieldState,
    accountNumber: TextFieldState,
    reAccountNumber: TextFieldState,
    info: String?,
    error: String?,
    onSave: () -> Unit
) {
    // Remembered here rather than passed in, so both numbers start masked each time this content
    // enters composition.
    val isAccountVisible = remember { mutableStateOf(false) }
    val isReAccountVisible = remember { mutableStateOf(false) }
    FormColumn {
        AdvanceTextField(state = fullname, hint = "Full name")
        AdvanceTextField(state = gmail, hint = "Gmail")
        AdvanceTextField(state = number, hint = "Phone number", prefix = "+91 ")
        AdvanceTextField(state = ifscCode, hint = "IFSC code")
        HiddenNumberField(state = accountNumber, hint = "Account number", isVisible = isAccountVisible) {
            AccountNumberVisibilityIcon(isAccountVisible)
        }
        HiddenNumberField(state = reAccountNumber, hint = "Account number again", isVisible = isReAccountVisible) {
            ConfirmNumberVisibilityIcon(isReAccountVisible)
        }
        Messages(info = info, error = error)
        AppButton(label = "Save", onClick = onSave)
    }
}

/**
 * The prices arrive as ready strings. Only amount is editable here, and onWithdraw and onEdit only
 * signal the caller.
 */
@Composable
fun ExistingAccountContent(
    amount: TextFieldState,
    oneCoinPrice: String,
    bankCharges: String,
    oneRupeeToCoinsAppText: String,
    error: String?,
    info: String?,
    onWithdraw: () -> Unit,
    onEdit: () -> Unit
) {
    FormColumn {
        Text(text = "One coin price: ₹$oneCoinPrice")
        Text(text = "Bank charges: ₹$bankCharges")
        Text(text = oneRupeeToCoinsAppText)
        AdvanceTextField(state = amount, hint = "Coins to withdraw", postfix = "coins")
        Messages(info = info, error = error)
        AppButton(onClick = onWithdraw) { Text(text = "Withdraw") }
        AppSmallButton(onClick = onEdit, label = "Edit")
    }
}

/** A number field that stays masked until a tap on its icon flips isVisible. */
@Composable
private fun HiddenNumberField(
    state: TextFieldState,
    hint: String,
    isVisible: MutableState<Boolean>,
    icon: @Composable () -> Unit
) {
    // The transformation changes only what is drawn, so whatever reads state.text, such as saving
    // or comparing the two numbers, sees the real digits in both modes.
    AdvanceTextField(
        state = state,
        hint = hint,
        action = { IconButton(onClick = { isVisible.value = !isVisible.value }, content = icon) },
        outputTransformation = if (isVisible.value) null else hiddenNumber
    )
}

@Composable
private fun FormColumn(content: @Composable () -> Unit) {
    // fillMaxSize comes before verticalScroll, so the scroll viewport is the whole parent. Padding
    // comes after it, so the padding lies inside the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(all = dimens.padding),
        verticalArrangement = Arrangement.spacedBy(space = dimens.space15)
    ) {
        content()
    }
}

@Composable
private fun Messages(info: String?, error: String?) {
    // Both lines show together only if the caller passes both. The presenter clears both before
    // handling each event.
    if (info != null) Text(text = info, color = MaterialTheme.colorScheme.primary)
    if (error != null) Text(text = error, color = MaterialTheme.colorScheme.error)
}
