// Stand-in for the BidMachine SDK's download parameters (not rebuilt here).
package download;

public class DownloadParams {
}
