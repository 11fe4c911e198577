/*
 * Hosts the app's only screen: a content area above a bottom bar whose two items switch between
 * the bank account screen and the FAQ. One flag, kept with rememberSaveable, picks the content.
 * The bank account item and the FAQ's PopBack event clear the flag, and the FAQ item sets it. One
 * BankAccountPresenter is made per activity instance, and its present() is composed only while the
 * bank account content shows.
 */
package com.selrazo

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selrazo.core.res.R
import com.selrazo.core.ui.components.AppBottomNavigationBar
import com.selrazo.core.ui.components.AppNavigationBarItem
import com.selrazo.core.ui.components.DiamondIcon
import com.selrazo.core.ui.components.StarIcon
import com.selrazo.ui.settings.bankaccount.BankAccountContent
import com.selrazo.ui.settings.bankaccount.BankAccountPresenter
import com.selrazo.ui.settings.faq.FAQContent
import com.selrazo.ui.settings.faq.FAQEvent
import com.selrazo.ui.settings.faq.FAQState

/** Shows the bank account and FAQ settings screens, switched by the bottom bar. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made once per onCreate, outside setContent, so recomposition keeps reusing this
        // presenter instead of building a new one.
        val bankAccountPresenter = BankAccountPresenter(applicationContext)
        setContent {
            MaterialTheme {
                // rememberSaveable keeps the chosen tab across activity recreation, which the
                // presenter's remembered state does not survive.
                var showsFaq by rememberSaveable { mutableStateOf(false) }
                Column(modifier = Modifier.fillMaxSize()) {
                    // weight(1f) gives the content all the height the bottom bar leaves.
                    Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                        if (showsFaq) {
                            FAQContent(FAQState { event -> if (event == FAQEvent.PopBack) showsFaq = false })
                        } else {
                            // present() runs only in this branch, so switching to the FAQ drops
                            // its remembered fields and messages. Coming back reloads the fields
                            // from SharedPreferences, which loses unsaved edits and clears any
                            // message.
                            BankAccountContent(bankAccountPresenter.present())
                        }
                    }
                    AppBottomNavigationBar {
                        // Both items take weight 1f, so they split the bar's width evenly.
                        AppNavigationBarItem(
                            modifier = Modifier.weight(1f),
                            label = { Text(text = stringResource(R.string.bank_account)) },
                            icon = { DiamondIcon() },
                            onClick = { showsFaq = false }
                        )
                        AppNavigationBarItem(
                            modifier = Modifier.weight(1f),
                            label = { Text(text = stringResource(R.string.faq)) },
                            icon = { StarIcon() },
                            onClick = { showsFaq = true }
                        )
                    }
                }
            }
        }
    }
}
