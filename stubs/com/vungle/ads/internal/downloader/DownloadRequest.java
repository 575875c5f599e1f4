// Stand-in for the Vungle SDK's download request (not rebuilt here).
package com.vungle.ads.internal.downloader;

public class DownloadRequest {
}
