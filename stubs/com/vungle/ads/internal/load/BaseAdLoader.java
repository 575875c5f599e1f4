// Stand-in for the Vungle SDK's ad loader (not rebuilt here): its asset download listener does nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import java.io.File;

public class BaseAdLoader {
    public static class AssetListener implements AssetDownloadListener {
        public static void a(File file, AssetListener listener, DownloadRequest request, BaseAdLoader loader) {
        }
        public static void c(DownloadRequest request, BaseAdLoader loader, AssetListener listener, AssetDownloadListener.DownloadError error) {
        }
    }
}
