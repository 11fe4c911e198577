package com.selrazo.core.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Deep indigo: white text reads on it, and it reads as text on the light default colours and on
// secondaryBrush.
val primaryBrush = Brush.horizontalGradient(listOf(Color(0xFF311B92), Color(0xFF1A237E)))

// Mid teal: both white and primaryBrush text read on it.
val secondaryBrush = Brush.horizontalGradient(listOf(Color(0xFF17998A), Color(0xFF0097A7)))
