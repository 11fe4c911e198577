/*
 * Draws the eye icon for the account number field from a visibility state that it reads but never
 * changes.
 */
package com.selrazo.ui.settings.bankaccount

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.selrazo.core.res.R

@Composable
fun AccountNumberVisibilityIcon(
    isAccountVisible: MutableState<Boolean>
) {
    // When the number is shown, the icon offers to hide it, so it uses ic_visibility_off and a
    // Hide description.
    Icon(
        painter = painterResource(
            if (isAccountVisible.value) R.drawable.ic_visibility_off
            else R.drawable.ic_visibility
        ),
        contentDescription = if (isAccountVisible.value) "Hide account number" else "Show account number"
    )
}
