// Stand-in for kotlin.Result's internal Failure: a failed result holding its exception.
package result

class Failure(@JvmField val exception: Throwable)
