/*
 * Empty event; AgingResultVipAction hands a new one to onPurchaseVipEvent after a rewarded ad.
 */
package app.billing

class VipPurchaseEvent
