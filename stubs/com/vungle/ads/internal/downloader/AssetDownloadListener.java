// Stand-in for the Vungle SDK's asset download listener (not rebuilt here): only its error type.
package com.vungle.ads.internal.downloader;

public interface AssetDownloadListener {
    final class DownloadError {
    }
}
