package com.selrazo

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Starts MainActivity as the app does. */
fun launch() = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())

/** Reads and works an activity's Compose screen through its semantics, as a user would. */
class Screen(val activity: ComponentActivity) {
    /** The texts, field values and content descriptions on the screen, in layout order. */
    fun texts(): List<String> = nodes().flatMap { it.labels() }

    fun click(label: String) {
        // Fails on a node without a click action.
        node(label).config[SemanticsActions.OnClick].action!!()
        idle()
    }

    fun type(label: String, text: String) {
        // SetText replaces the whole field text, so an empty string clears it.
        node(label).config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    // Runs the main looper's queued work, up to one second of it.
    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    // The first match in layout order; throws NoSuchElementException when no node matches.
    private fun node(label: String) = nodes().first { label in it.labels() }

    private fun nodes(): List<SemanticsNode> {
        idle()
        // Robolectric runs no layout pass after a change on its own, so lay the screen out as
        // Compose's own test tools do.
        val composeView = composeView(activity.window.decorView)!!
        // Without this, texts read after a click could describe the screen before it.
        composeView.measureAndLayoutForTest()
        idle()
        // Depth first, each parent before its children, which gives layout order.
        fun SemanticsNode.withChildren(): List<SemanticsNode> = listOf(this) + children.flatMap { it.withChildren() }
        return composeView.semanticsOwner.rootSemanticsNode.withChildren()
    }

    // The first Compose root found in a depth-first walk of the views.
    private fun composeView(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::composeView)

    private fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
}
