package io.bidmachine.iab.mraid

class MraidViewProvider(
    private val view: MraidAdView,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> MraidAdView.createLazyValue(view)
        else -> view.lazyValue
    }
}
