package com.selrazo.core.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable with no press indication. */
fun Modifier.mutedClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)
