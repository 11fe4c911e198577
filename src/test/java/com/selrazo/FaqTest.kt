/*
 * Walks the FAQ screen from the bottom bar. It checks the title and Back, that four questions
 * appear in a set order, and that tapping a question shows and then hides its answer. It then
 * checks that Back returns to the bank account form.
 */
package com.selrazo

import com.selrazo.core.res.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqTest {
    @Test
    fun showsTheQuestionsInOrderTogglesAnAnswerAndGoesBack() {
        val screen = launch()
        val string = { id: Int -> screen.activity.getString(id) }
        screen.click("FAQ")
        val texts = screen.texts()
        assertEquals(2, texts.count { it == "FAQ" })
        assertTrue("Back" in texts)
        val questions = listOf(R.string.faq_q1, R.string.faq_q5, R.string.faq_q3, R.string.faq_q6).map { texts.indexOf(string(it)) }
        // indexOf gives -1 for a missing question, so the check demands both presence and
        // ascending order.
        assertTrue(-1 !in questions && questions == questions.sorted())

        screen.click(string(R.string.faq_q5))
        assertTrue(string(R.string.faq_a5) in screen.texts())
        screen.click(string(R.string.faq_q5))
        assertFalse(string(R.string.faq_a5) in screen.texts())

        screen.click("Back")
        assertTrue("Full name" in screen.texts())
    }
}
