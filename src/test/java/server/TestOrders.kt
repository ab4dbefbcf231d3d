package server

/** Test code only: turns the replacement backend's order check to paid, or back to not paid. */
object TestOrders {
    fun setPaid(paid: Boolean) {
        BackendServer.paid = paid
        if (!paid) BackendServer.paidDevices.clear()
    }
}
