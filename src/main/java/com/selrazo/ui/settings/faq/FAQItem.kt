package com.selrazo.ui.settings.faq

import androidx.annotation.StringRes

data class FAQItem(
    @StringRes val titleId: Int,
    @StringRes val answerId: Int
)
