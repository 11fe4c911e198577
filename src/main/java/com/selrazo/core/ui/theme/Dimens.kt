/*
 * Shared size constants, read by screens through the single dimens instance with its default
 * values.
 */
package com.selrazo.core.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Dimens(
    val bottomBarHeight: Dp = 64.dp,
    val padding: Dp = 16.dp,
    val space15: Dp = 15.dp,
    val vectorImageSize: Dp = 24.dp,
    val inputHeight: Dp = 52.dp,
    val iconSize: Dp = 24.dp
)

val dimens = Dimens()
