// Stand-in for Vungle's asset download listener: its (obfuscated) body does nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.AdAsset;

public class BaseAdLoader$assetDownloadListener$1 {
    public static void b(BaseAdLoader loader, AdAsset asset) {
    }
}
