/*
 * Holds only the FAQ event sink; PopBack asks to leave.
 */
package com.selrazo.ui.settings.faq

data class FAQState(
    val eventSink: (FAQEvent) -> Unit
)

sealed interface FAQEvent {
    data object PopBack : FAQEvent
}
