package com.selrazo.ui.settings.bankaccount

import androidx.compose.ui.graphics.Color

enum class TransactionStatus(
    val label: String,
    val backgroundColor: Color,
    val textColor: Color
) {
    PENDING(
        label = "PENDING",
        backgroundColor = Color(0xFFFFCC15), // Amber Background
        textColor = Color(0xFFB58707)         // Dark Amber Text
    ),
    /**
     * Its label is "SUCCESS", not the constant name, so name and label differ for this status.
     */
    COMPLETED(
        label = "SUCCESS",
        backgroundColor = Color(0xFF4CAF50), // Green Background
        textColor = Color(0xFF1B5E20)         // Dark Green Text
    ),
    FAILED(
        label = "FAILED",
        backgroundColor = Color(0xFFEF5350), // Soft Red Background
        textColor = Color(0xFFB71C1C)         // Deep Red Text
    )
}
