// Stand-in for BidMachine's PriceFloorParams (an SDK parameter class, not part of this build): keeps nothing.
package io.bidmachine

class PriceFloorParams {
    fun addPriceFloor(id: String, price: Double): PriceFloorParams = this
}
