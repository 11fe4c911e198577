/*
 * Draws a custom bottom navigation bar: AppBottomNavigationBar gives a colored Surface, padded by
 * window insets, holding a fixed-height Row, and AppNavigationBarItem is a clickable
 * icon-over-label column that can go in that Row's content. The Row is a selectable group and each
 * item has the Tab role, so accessibility services read the items as one tab set. Items hold no
 * selected state; each click just calls the caller's onClick.
 */
package com.selrazo.core.ui.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.selrazo.core.ui.theme.dimens

@Composable
fun AppBottomNavigationBar(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.primaryContainer,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    windowInsets: WindowInsets = NavigationBarDefaults.windowInsets,
    content: @Composable RowScope.() -> Unit,
) {
    // The insets padding comes before the Surface's own background, so the inset area is not
    // filled with containerColor.
    Surface(
        modifier = modifier.windowInsetsPadding(windowInsets), // Worth adding NavigationBarDefaults.Elevation ?
        color = containerColor,
        contentColor = contentColor,
    ) {
        // spacedBy(8.dp) packs items from the start with 8dp gaps, so items fill the width only if
        // callers give them RowScope weights.
        Row(
            Modifier
                .padding(horizontal = 5.dp)
                .fillMaxWidth()
                .height(dimens.bottomBarHeight)
                .selectableGroup(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

@Composable
fun AppNavigationBarItem(
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) {
    Column(
        modifier=modifier
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                role = Role.Tab,
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        icon()
        Spacer(Modifier.height(2.dp))
        label()
    }
}
