package com.selrazo.ui.settings.faq

/** A question's and its answer's string resource ids. */
data class FAQItem(
    val titleId: Int,
    val answerId: Int
)
