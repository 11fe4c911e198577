/*
 * Shows one FAQ answer, looked up from its string resource id, spaced below by space15 and styled
 * by the caller.
 */
package com.selrazo.ui.settings.faq

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.selrazo.core.ui.theme.dimens

@Composable
fun FAQAnswerContent(
    faqItem: FAQItem,
    textStyle: TextStyle
) {
    Text(
        modifier = Modifier.padding(top = dimens.space15),
        text = stringResource(faqItem.answerId),
        style = textStyle
    )
}
