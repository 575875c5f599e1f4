package io.bidmachine.util.cache

import io.bidmachine.util.DispatcherProvider
import java.io.File

/**
 * Access to the cached media files in [storage], run on the provider's dispatcher.
 */
class CacheAccessor(val dispatcherProvider: DispatcherProvider, val storage: File)
