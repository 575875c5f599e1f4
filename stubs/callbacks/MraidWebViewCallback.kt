// Stand-in for the IAB MRAID web view callback base (the renderer's web view client hooks, not rebuilt here): does nothing.
package callbacks

import io.bidmachine.iab.IabError
import io.bidmachine.iab.mraid.MraidAdView

open class MraidWebViewCallback(view: MraidAdView) {
    open fun onError(iabError: IabError) {}
    open fun onClose() {}
    open fun onPageLoaded(url: String) {}
    open fun onShown() {}
    open fun onClick() {}
}
