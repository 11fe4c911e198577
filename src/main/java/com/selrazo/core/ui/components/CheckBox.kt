/*
 * Draws a round check box whose fill animates between the given color and the theme's
 * secondaryContainer as selected changes, and shows a check icon only while selected. The caller
 * owns the selected state; this composable adds no click handling of its own.
 */
package com.selrazo.core.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selrazo.core.res.R

@Composable
fun AppCheckBox(
    selected: Boolean,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.secondary,
    contentColor:Color= MaterialTheme.colorScheme.onPrimary,
    unSelectedBorderColor: Color =MaterialTheme.colorScheme.onPrimary,
    size: Dp = 21.dp
) {
        // The animated color fills the box and also colors the border while selected, so the ring
        // blends into the fill.
        val containerColor: Color by animateColorAsState(
            targetValue = if (selected) color else  MaterialTheme.colorScheme.secondaryContainer,
            label = "ColorAnimator"
        )
        Surface(
            modifier = modifier
                .size(size),
            shape = CircleShape,
            color = containerColor,
            border = BorderStroke(2.dp, if(selected) containerColor else unSelectedBorderColor),
        ) {

            if (selected){
                // With the default 21.dp size, 4.dp padding on each side leaves 13.dp for the
                // icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier.padding(4.dp),
                    tint = contentColor
                )
            }
        }
}
