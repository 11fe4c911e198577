/*
 * Draws app buttons with a brush-filled container and brush-coloured text in the labelLarge style.
 * The text-label, 45-dp and 49-dp variants all forward to the full AppButton overload that takes
 * an explicit height, so that one Box-and-Row layout decides clipping, click handling, background
 * and centring for them. Callers can change the shape, the brushes and the padding, and through
 * the full overload the height. The width comes only from the caller's modifier.
 */
package com.selrazo.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selrazo.core.ui.theme.primaryBrush
import com.selrazo.core.ui.theme.secondaryBrush

@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CircleShape,
    contentColor: Brush = SolidColor(MaterialTheme.colorScheme.onPrimary),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    container: Brush = primaryBrush,
    content: @Composable RowScope.() -> Unit
) {
    // Passes 45.dp as the fifth argument, in height's position, so this overload always has a
    // fixed 45 dp height.
    AppButton(
        onClick,
        modifier,
        enabled,
        shape,
        45.dp,
        contentColor,
        container,
        contentPadding,
        content
    )
}

@Composable
fun AppButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CircleShape,
    height: Dp = 52.dp,
    contentColor: Brush = SolidColor(MaterialTheme.colorScheme.onPrimary),
    container: Brush = primaryBrush,
) {
    // The Dp in fifth position matches only the overload with a height parameter, and
    // contentPadding stays at its 0.dp default.
    AppButton(
        onClick,
        modifier,
        enabled,
        shape,
        height,
        contentColor,
        container
    )
    {
        // Inherits the labelLarge style and the contentColor brush from the ProvideTextStyle in
        // the full overload.
        Text(text = label)
    }
}

/**
 * The full overload that the text-label, 45-dp and 49-dp variants forward to; height is fixed and
 * width comes from the modifier.
 */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CircleShape,
    height: Dp = 52.dp,
    contentColor: Brush = SolidColor(MaterialTheme.colorScheme.onPrimary),
    container: Brush = primaryBrush,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable RowScope.() -> Unit
) {
    // Clipping comes before clickable so the press indication stays inside the shape. The
    // background then fills that same shape.
    Box(
        modifier = modifier
            .height(height)
            .semantics {
                role = Role.Button
            }
            .clip(shape = shape)
            .clickable(
                enabled = enabled,
                onClick = onClick,
            )
            .background(container, shape),
        contentAlignment = Alignment.TopStart
    ) {
        // Puts contentColor into the text style as a brush, so any Text in content picks it up
        // unless it sets its own colour.
        ProvideTextStyle(
            value = MaterialTheme.typography.labelLarge.copy(
                brush = contentColor
            )
        ) {
            // The Row fills the Box, which makes TopStart alignment have no visible effect. Its
            // own Center and CenterVertically settings do the centring, inset by contentPadding.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                content()
            }
        }
    }
}

@Composable
fun AppSmallButton(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentColor: Brush = primaryBrush,
    container: Brush = secondaryBrush,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    shape: Shape = CircleShape
) {
    // Fixes the height at 49 dp. By default the colours are swapped against primaryBrush: the text
    // uses primaryBrush and the container uses secondaryBrush.
    AppButton(
        onClick,
        modifier,
        enabled,
        shape,
        49.dp,
        contentColor,
        container,
        contentPadding
    ){
        Text(text = label)
    }
}

@Composable
fun AppButtonSecondary(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CircleShape,
    content: @Composable RowScope.() -> Unit
) {
    // Only the container changes to secondaryBrush; contentColor and contentPadding keep the
    // defaults of whichever overload is chosen.
    AppButton(
        onClick,
        modifier,
        enabled,
        shape,
        container = secondaryBrush,
        content = content
    )
}
