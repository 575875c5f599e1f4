// Stand-in for BidMachine's context provider (SDK ad-unit framework, not part of this build): holds the application context.
package io.bidmachine

import android.content.Context

open class ContextProvider @JvmOverloads constructor(@JvmField val applicationContext: Context? = null)
