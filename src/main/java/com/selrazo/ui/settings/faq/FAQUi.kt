/*
 * Renders a help screen that shows a top bar with a back button above a scrolling list of question
 * cards. FAQContent forwards the back tap to the state's event sink as FAQEvent.PopBack, and it
 * builds the list from a fixed module-level list of string-resource pairs. Each card keeps its own
 * expanded flag. Tapping a card flips that flag, which turns the dropdown icon and shows or hides
 * the answer.
 */
package com.selrazo.ui.settings.faq

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.selrazo.core.res.R
import com.selrazo.core.ui.components.AppCenterAlignedTopBar
import com.selrazo.core.ui.components.BackIconButton
import com.selrazo.core.ui.components.mutedClickable
import com.selrazo.core.ui.theme.dimens

import kotlinx.collections.immutable.persistentListOf

/**
 * The cards appear in the order of this list, not in the order of the numbers in the resource
 * names. The list is built once and shared by every composition of the screen.
 */
private val faqItems = persistentListOf(
    FAQItem(R.string.faq_q1, R.string.faq_a1),
    FAQItem(R.string.faq_q5, R.string.faq_a5),
    FAQItem(R.string.faq_q3, R.string.faq_a3),
    FAQItem(R.string.faq_q6, R.string.faq_a6),
    FAQItem(R.string.faq_q2, R.string.faq_a2),
    FAQItem(R.string.faq_q8, R.string.faq_a8),
    FAQItem(R.string.faq_q9, R.string.faq_a9),
    FAQItem(R.string.faq_q10, R.string.faq_a10),
    FAQItem(R.string.faq_q11, R.string.faq_a11),
    FAQItem(R.string.faq_q12, R.string.faq_a12),
    FAQItem(R.string.faq_q13, R.string.faq_a13),
    FAQItem(R.string.faq_q14, R.string.faq_a14)
)

@Composable
fun FAQContent(
    state: FAQState,
    modifier: Modifier = Modifier
){
    // The Scaffold's padding values are applied before the screen's own padding so that the first
    // card is not drawn under the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            FAQTopBar(onBack = { state.eventSink(FAQEvent.PopBack) })
        }
    ){ paddingValues ->  
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(all = dimens.padding),
            verticalArrangement = Arrangement.spacedBy(space = dimens.space15),
        ){
            // No key is given, so each card's remembered state belongs to its position in the
            // list. Reordering faqItems would move expanded flags onto other questions.
            items(faqItems){ faqItem -> 
                FAQ(item = faqItem)
            }
        }
    }
}

@Composable
private fun FAQTopBar(onBack: () -> Unit) {
    AppCenterAlignedTopBar(
        title = stringResource(R.string.faq),
        navigationIcon = { BackIconButton(onBack) }
    )
}

/**
 * The default style is read from the theme each time the card is composed. Only the answer uses
 * it, because the question text sets labelLarge itself.
 */
@Composable
private fun FAQ(
    item: FAQItem,
    style: TextStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
){
    // This uses plain remember, so the flag resets to collapsed when the card scrolls out of the
    // list and is disposed, or when the configuration changes.
    var isExpanded by remember { mutableStateOf(false) }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        border = BorderStroke(width = 1.dp, color = MaterialTheme.colorScheme.outlineVariant),
    ){
        Column(
            modifier = Modifier
                .padding(all = 20.dp)
                .mutedClickable {
                    // The padding is applied before the click handler, so only the area inside the
                    // 20 dp inset toggles the card.
                    isExpanded = !isExpanded
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The weight gives the question all the width left over after the icon, so long
                // questions wrap and the icon stays at the end of the row.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 15.dp),
                    text = stringResource(item.titleId),
                    style = MaterialTheme.typography.labelLarge,
                )

                // The angle animates between 0 and 180 degrees. A tap during a turn retargets from
                // the current angle, for example from 90 back toward 0.
                val deg by animateFloatAsState(
                    targetValue = if (isExpanded) 180f else 0f,
                    label = "RotationAnimator"
                )

                Icon(
                    modifier = Modifier
                        .size(dimens.vectorImageSize)
                        .rotate(degrees = deg),
                    painter = painterResource(id = R.drawable.ic_dropdown),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }

            // The answer is only composed while the card is expanded.
            AnimatedVisibility(isExpanded) {
                FAQAnswerContent(faqItem = item, textStyle = style)
            }
        }
    }
}
