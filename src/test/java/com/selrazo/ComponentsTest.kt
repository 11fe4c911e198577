package com.selrazo

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selrazo.core.res.R
import com.selrazo.core.ui.components.AppButtonSecondary
import com.selrazo.core.ui.components.AppCenterAlignedTopBar
import com.selrazo.core.ui.components.AppCheckBox
import com.selrazo.core.ui.components.AppIconButton
import com.selrazo.core.ui.components.transparent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The design system's components that no screen uses. */
@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    @Test
    fun renderAndPassTheirClicksOn() {
        val screen = launch()
        val clicks = mutableListOf<String>()
        val vector = ImageVector.Builder(defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f).build()
        screen.activity.setContent {
            MaterialTheme {
                Column {
                    AppCenterAlignedTopBar(title = "Transparent bar", colors = TopAppBarDefaults.transparent())
                    AppCheckBox(selected = true)
                    AppCheckBox(selected = false)
                    AppButtonSecondary(onClick = { clicks += "secondary" }) { Text(text = "Secondary") }
                    AppIconButton(painterResource(R.drawable.ic_check), "Painter button") { clicks += "painter" }
                    AppIconButton(vector, "Vector button") { clicks += "vector" }
                }
            }
        }
        assertTrue("Transparent bar" in screen.texts())
        listOf("Secondary", "Painter button", "Vector button").forEach(screen::click)
        assertEquals(listOf("secondary", "painter", "vector"), clicks)
    }
}
