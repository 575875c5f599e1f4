package io.bidmachine.util

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The dispatchers a component runs on: background work, and delivery on the main thread.
 */
open class DispatcherProvider(
    private val background: CoroutineDispatcher = Dispatchers.IO,
    private val main: CoroutineDispatcher = Executor { runOnMainThread(it::run) }.asCoroutineDispatcher()
) {

    fun background(): CoroutineDispatcher = background

    // Same dispatcher as background(); both are Dispatchers.IO unless another was passed in.
    fun dispatcher(): CoroutineDispatcher = background

    // By default a block runs inline when already on the main thread, and is posted there
    // otherwise.
    fun main(): CoroutineDispatcher = main
}
