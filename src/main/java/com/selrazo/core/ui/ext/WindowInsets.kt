/*
 * A WindowInsets value that is zero on all four sides.
 */
package com.selrazo.core.ui.ext

import androidx.compose.foundation.layout.WindowInsets

val windowInsetsZero = WindowInsets(0, 0, 0, 0)
