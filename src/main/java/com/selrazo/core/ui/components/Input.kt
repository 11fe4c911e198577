/*
 * Draws a full-width text input inside a bordered Surface, editing the caller's TextFieldState. A
 * TextFieldDecorator places optional prefix, hint, postfix and action content around the inner
 * text field. Single-line limits give the box a fixed theme height. Any other limits let it grow
 * and add vertical padding to the field instead.
 */
package com.selrazo.core.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.selrazo.core.ui.theme.dimens
import com.selrazo.core.ui.theme.primaryBrush

/**
 * Every string parameter is optional. A null hint, prefix or postfix leaves its slot out of the
 * row, and a null action is replaced by a fixed spacer.
 */
@Composable
fun AdvanceTextField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    hint: String? = null,
    prefix: String? = null,
    postfix: String? = null,
    action: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    lineLimits: TextFieldLineLimits = TextFieldLineLimits.SingleLine,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    outputTransformation: OutputTransformation? = null,
) {
    // Only TextFieldLineLimits.SingleLine counts as single-line here. Any MultiLine value takes
    // the other branch in both the Surface height and the field padding.
    val isSingleLine = remember { lineLimits == TextFieldLineLimits.SingleLine }

    // Single-line inputs get a fixed height from dimens.inputHeight, so the decorator's
    // fillMaxHeight row centres the text in that height. Multi-line inputs have no height cap and
    // size to their content.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (isSingleLine) Modifier.height(dimens.inputHeight)
                else Modifier
            ),
        shape = MaterialTheme.shapes.small,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = BorderStroke(1.5.dp, primaryBrush)
    ) {
        // The row starts with 18dp of padding. The Box with weight 1f takes whatever width the
        // prefix, postfix and action leave over.
        val decorator = TextFieldDecorator { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (prefix != null) Text(
                    text = prefix,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleSmall,
                )
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    // The hint shows only while the state holds no text. Because innerTextField is
                    // drawn after it in the same Box, the cursor and typed text sit on top of the
                    // hint.
                    if (hint != null && state.text.isEmpty()) {
                        Text(
                            text = hint,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                    innerTextField()
                }
                if (postfix != null) Text(
                    text = postfix,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleSmall,
                )
                // With no action, an 18dp spacer matches the 18dp start padding, so the text keeps
                // equal gaps on both sides.
                action?.invoke() ?: Spacer(Modifier.width(18.dp))
            }
        }
        // The displaySmall style is recoloured with contentColor, so the typed text matches the
        // Surface's content colour rather than the typography default.
        val textStyle = MaterialTheme.typography.displaySmall
            .copy(color = contentColor)
        // The "input" test tag is how UI tests find this field. The vertical padding applies only
        // to multi-line, since single-line height is already fixed.
        BasicTextField(
            state = state,
            modifier = Modifier
                .testTag("input")
                .then(
                    if (!isSingleLine) Modifier.padding(vertical = 12.dp)
                    else Modifier
                ),
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            lineLimits = lineLimits,
            outputTransformation = outputTransformation,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            decorator = decorator
        )
    }
}
