/*
 * Records each upload result in the uploader's succeeded or failed list, then asks the uploader
 * whether the batch is complete and the listener should hear.
 */
package app.billing

import com.android.billingclient.api.Purchase

class  ResultForwarder(
    private val uploader: OrderUploader,
    private val callback: OrderUploader.UploadListener
) : OrderUploader.PurchaseCallback {

    override fun onError(purchase: Purchase, e: Exception) {
        uploader.failed.add(purchase)
        uploader.notifyIfComplete(callback)
    }

    override fun onSuccess2(purchase: Purchase) {
        uploader.succeeded.add(purchase)
        uploader.notifyIfComplete(callback)
    }
}
