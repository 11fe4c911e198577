/*
 * Draws the eye icon for the confirmation number field, reading but never changing the visibility
 * state passed in.
 */
package com.selrazo.ui.settings.bankaccount

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.selrazo.core.res.R

@Composable
fun ConfirmNumberVisibilityIcon(
    isReAccountVisible: MutableState<Boolean>
) {
    // The shown state picks ic_visibility_off and a Hide description, and the hidden state picks
    // ic_visibility and Show.
    Icon(
        painter = painterResource(
            if (isReAccountVisible.value) R.drawable.ic_visibility_off
            else R.drawable.ic_visibility
        ),
        contentDescription = if (isReAccountVisible.value) "Hide confirmation number" else "Show confirmation number"
    )
}
