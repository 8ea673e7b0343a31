/*
 * Copies the fields of a billing Purchase into a plain data class, which callers receive after
 * consumption.
 */
package ru.sydezo.app.billing

import com.android.billingclient.api.Purchase

data class PurchaseModel(
        val orderId: String,
        val packageName: String,
        val productId: String,
        val purchaseTime: Long,
        val purchaseState: Int,
        val purchaseToken: String
)

/**
 * A null orderId becomes an empty string, and productId takes the purchase's first product.
 */
fun Purchase.toPurchaseModel(): PurchaseModel = PurchaseModel(
        orderId = orderId ?: "",
        packageName = packageName,
        productId = products.first(),
        purchaseTime = purchaseTime,
        purchaseState = purchaseState,
        purchaseToken = purchaseToken
)
