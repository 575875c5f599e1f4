/*
 * Counts the latch down once per invocation, whatever throwable it receives, null included.
 */
package io.bidmachine.nativead.tasks

import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Lambda

class CountDownOnErrorLambda(@JvmField val latch: CountDownLatch, @JvmField val kind: Int) :
    Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        latch.countDown()
    }
}
