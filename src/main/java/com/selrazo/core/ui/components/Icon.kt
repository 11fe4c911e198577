/*
 * Provides small Compose icon pieces: two fixed drawable icons, a "Back" text button, and two
 * AppIconButton overloads that put an Icon inside an IconButton. The overloads differ only in
 * taking a Painter or an ImageVector. Both apply the caller's modifier and enabled flag to the
 * button and default the tint to the ambient LocalContentColor.
 */
package com.selrazo.core.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selrazo.core.res.R
import com.selrazo.core.ui.theme.dimens

@Composable
fun StarIcon(size: Dp = 20.dp) {
    // Color.Unspecified leaves the drawable's own colors untinted, and a null contentDescription
    // marks the icon as decorative for accessibility services.
    Icon(
        painter = painterResource(R.drawable.ic_star_filled),
        contentDescription = null,
        modifier = Modifier.size(size),
        tint = Color.Unspecified
    )
}

@Composable
fun DiamondIcon(size: Dp = 20.dp) {
    Icon(
        painter = painterResource(R.drawable.ic_diamond),
        contentDescription = null,
        modifier = Modifier.size(size),
        tint = Color.Unspecified
    )
}

@Composable
fun BackIconButton(onClick: () -> Unit) {
    // The button's content is the text Back, not an icon; a click calls onClick directly.
    IconButton(onClick = onClick) { Text(text = "Back") }
}


@Composable
fun AppIconButton(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tint: Color = LocalContentColor.current,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled
    ) {
        // The icon's size comes from the theme's dimens.iconSize, so the caller's modifier resizes
        // only the button, not the icon.
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(dimens.iconSize),
            tint = tint
        )
    }
}

@Composable
fun AppIconButton(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tint: Color = LocalContentColor.current,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled= enabled
    ) {
        // This is the same layout as the Painter overload, drawing an ImageVector instead.
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = Modifier.size(dimens.iconSize),
            tint = tint
        )
    }
}
