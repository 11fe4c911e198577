/*
 * Wraps the Material3 center-aligned top app bar in the app's styling. The title is drawn in
 * titleLarge with primaryBrush and can be shifted sideways. The navigation icon sits in a padded
 * box, and the actions are shown without the minimum touch-target size. Window insets are applied
 * through the modifier's padding, while the inner bar is given windowInsetsZero. Two color helpers
 * keep the container color the same whether or not content has scrolled.
 */
package com.selrazo.core.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.systemBarsIgnoringVisibility
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.selrazo.core.ui.ext.windowInsetsZero
import com.selrazo.core.ui.theme.primaryBrush

/**
 * The default insets are the top and horizontal system-bar insets, measured even while those bars
 * are hidden, so the bar's height stays fixed when they show or hide.
 */
@Composable
fun AppCenterAlignedTopBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable (RowScope.() -> Unit)? = null,
    windowInsets: WindowInsets = WindowInsets.systemBarsIgnoringVisibility.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top),
    titleXOffset: Dp = 0.dp,
    colors: TopAppBarColors = TopAppBarDefaults.defaultColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null
) {
    // Actions are laid out without the minimum interactive size constraint
    val actionContent: @Composable RowScope.() -> Unit = {
        if (actions != null) {
            // Setting this to 0.dp lets the action icons lay out at their own size instead of
            // being enlarged to Material's minimum touch target.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentSize provides 0.dp
            ) {
                // The actions run with the bar's RowScope as receiver, so Row-only modifiers work
                // inside them.
                actions()
            }
        }
    }

    // Modifier.offset moves only where the title is drawn; for example, titleXOffset = 8.dp shifts
    // the text 8dp to the right, but the centering is still worked out from its unshifted bounds.
    CenterAlignedTopAppBar(
        title = {
            val style: TextStyle = MaterialTheme.typography.titleLarge.copy(
                brush = primaryBrush
            )
            Text(
                text = title,
                modifier = Modifier.offset(x = titleXOffset),
                style = style
            )
        },
        modifier = modifier.windowInsetsPadding(windowInsets),
        navigationIcon = {
            Box(
                modifier = Modifier.padding(start = 5.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // With the default empty lambda, this Box stays empty and takes up only its 5dp
                // start padding.
                navigationIcon()
            }
        },
        actions = actionContent,
        windowInsets = windowInsetsZero,
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}

/**
 * Because scrolledContainerColor equals containerColor, the bar keeps its color under a
 * scrollBehavior; one contentColor is used for the navigation icon, the title and the actions.
 */
@Composable
fun TopAppBarDefaults.defaultColors(
    containerColor: Color = MaterialTheme.colorScheme.primaryContainer,
    contentColor: Color = MaterialTheme.colorScheme.onSurface
): TopAppBarColors = topAppBarColors(
    containerColor = containerColor,
    scrolledContainerColor = containerColor,
    navigationIconContentColor = contentColor,
    titleContentColor = contentColor,
    actionIconContentColor = contentColor
)

/**
 * These colors match defaultColors except that the container defaults to Color.Transparent, so
 * whatever is behind the bar shows through.
 */
@Composable
fun TopAppBarDefaults.transparent(
    containerColor: Color = Color.Transparent,
    contentColor: Color = MaterialTheme.colorScheme.onSurface
): TopAppBarColors = topAppBarColors(
    containerColor = containerColor,
    scrolledContainerColor = containerColor,
    navigationIconContentColor = contentColor,
    titleContentColor = contentColor,
    actionIconContentColor = contentColor
)
