// kotlin.Result's internal Failure, the holder that a continuation resumed with an exception receives.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package result

internal typealias Failure = kotlin.Result.Failure
