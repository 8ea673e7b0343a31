/*
 * Maps billing products to their SKU identifiers; TEST is the only entry.
 */
package ru.sydezo.app.billing

enum class BillingData(val skuID: String) {
    TEST("android.test.purchased")
}
