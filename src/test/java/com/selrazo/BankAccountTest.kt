/*
 * Drives MainActivity through Screen under Robolectric to check the bank account flow: masking,
 * saving, relaunching, withdrawing and each validation message. A later launch() inside the same
 * test reads the SharedPreferences an earlier one wrote. That is how relaunched screens and
 * savedAccount() see a saved account.
 */
package com.selrazo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BankAccountTest {
    /**
     * Fields are found by their hints. reAccountNumber defaults to the same number, so the form
     * passes validation.
     */
    private fun Screen.fillForm(reAccountNumber: String = "123456789012") {
        type("Full name", "Asha Rao")
        type("Gmail", "asha@gmail.com")
        type("Phone number", "9876543210")
        type("IFSC code", "SBIN0001234")
        type("Account number", "123456789012")
        type("Account number again", reAccountNumber)
    }

    private fun savedAccount() = launch().apply {
        fillForm()
        click("Save")
    }

    @Test
    fun savesTheAccountAndShowsItAfterARelaunch() {
        val screen = launch()
        screen.fillForm()
        // A masked number must not appear in any text the screen reports.
        assertFalse("123456789012" in screen.texts())
        screen.click("Show account number")
        // Each field toggles on its own: showing one reveals exactly one copy.
        assertEquals(1, screen.texts().count { it == "123456789012" })
        screen.click("Show confirmation number")
        assertEquals(2, screen.texts().count { it == "123456789012" })
        screen.click("Hide account number")
        assertEquals(1, screen.texts().count { it == "123456789012" })

        screen.click("Save")
        val saved = listOf("Bank account saved", "One coin price: ₹0.10", "Bank charges: ₹5", "₹1 = 10 coins")
        assertTrue(screen.texts().containsAll(saved))

        val relaunched = launch()
        // drop(1) skips the save message, which a new launch does not show. The rest proves the
        // stored account loads as an existing one.
        assertTrue(relaunched.texts().containsAll(saved.drop(1)))
        relaunched.click("Edit")
        assertTrue(relaunched.texts().containsAll(listOf("Asha Rao", "asha@gmail.com", "9876543210", "SBIN0001234", "Save")))
    }

    @Test
    fun withdrawsCoinsAtTheSettingsPrice() {
        val screen = savedAccount()
        screen.type("coins", "500")
        screen.click("Withdraw")
        // 500 × 0.10 − 5 = 45.00, and 9012 is the last four digits of 123456789012.
        assertTrue("₹45.00 will be sent to the account ending 9012" in screen.texts())
    }

    @Test
    fun refusesToSaveAnEmptyFieldOrDifferentAccountNumbers() {
        val screen = launch()
        screen.fillForm(reAccountNumber = "123456789013")
        screen.click("Save")
        assertTrue("The two account numbers do not match" in screen.texts())
        // The name field is found by its current value, then cleared.
        screen.type("Asha Rao", "")
        screen.click("Save")
        assertTrue("Fill in every field" in screen.texts())
        // A fresh launch still shows the form, so neither refused save wrote anything.
        assertTrue("Full name" in launch().texts())
    }

    @Test
    fun refusesToWithdrawABadAmount() {
        val screen = savedAccount()
        for (coins in listOf("0", "abc")) {
            screen.type("coins", coins)
            screen.click("Withdraw")
            assertTrue("Enter a whole number of coins above zero" in screen.texts())
        }
        screen.type("coins", "50")
        screen.click("Withdraw")
        // 50 coins pay exactly the charges, and a payout of zero is refused.
        assertTrue("50 coins do not cover the bank charges of ₹5" in screen.texts())
    }
}
