/*
 * Checks shared UI components outside any screen. Both tests start MainActivity through launch()
 * only to get a host activity, then swap its content with setContent. One test renders several
 * components and records which click callbacks fire. The other draws the star and diamond icons
 * and compares pixels with their drawables.
 */
package com.selrazo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.selrazo.core.ui.components.DiamondIcon
import com.selrazo.core.ui.components.StarIcon
import com.selrazo.core.ui.components.transparent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The design system's components that no screen uses, and the drawables that its icons show. */
@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    @Test
    fun renderAndPassTheirClicksOn() {
        val screen = launch()
        val clicks = mutableListOf<String>()
        // An empty 24 dp vector is enough to exercise the ImageVector overload of AppIconButton.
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
        // The clicks happen in a fixed order, so matching the recorded list also shows that each
        // button fires only its own callback.
        listOf("Secondary", "Painter button", "Vector button").forEach(screen::click)
        assertEquals(listOf("secondary", "painter", "vector"), clicks)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun starAndDiamondIconsShowTheirOwnDrawables() {
        val screen = launch()
        screen.activity.setContent { Row { StarIcon(48.dp); DiamondIcon(48.dp) } }
        // Called for its side effect: texts() idles the looper and lays the screen out before it
        // is drawn.
        screen.texts()
        // android.R.id.content is the container that setContent fills, so its origin is the Row's
        // top-left corner.
        val view = screen.activity.findViewById<View>(android.R.id.content)!!
        val shown = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // Takes the centre pixel of each drawable, decoded at its own size.
        val centre = { id: Int -> BitmapFactory.decodeResource(screen.activity.resources, id).let { it.getPixel(it.width / 2, it.height / 2) } }
        // At one pixel per dp, the two 48 dp icons cover x 0–47 and 48–95, so (24, 24) and (72,
        // 24) are their centres.
        assertEquals(centre(R.drawable.ic_star_filled), shown.getPixel(24, 24))
        assertEquals(centre(R.drawable.ic_diamond), shown.getPixel(72, 24))
    }
}
