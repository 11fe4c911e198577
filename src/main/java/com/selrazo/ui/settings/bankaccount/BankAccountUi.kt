/*
 * Frames the bank account screen in a Scaffold with a centred title bar. The state goes to
 * BankAccountBoxContent inside a Box padded by the Scaffold's inner padding, so the content starts
 * below the bar.
 */
package com.selrazo.ui.settings.bankaccount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selrazo.core.res.R
import com.selrazo.core.ui.components.AppCenterAlignedTopBar

@Composable
fun BankAccountContent(
    state: BankAccountState,
    modifier: Modifier = Modifier
) {
    Scaffold(
        modifier = modifier,
        topBar = { AppCenterAlignedTopBar(title = stringResource(R.string.bank_account)) }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            BankAccountBoxContent(state)
        }
    }
}
