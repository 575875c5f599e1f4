// Stand-in for Coil's ImageRequest (not rebuilt here).
package imaging;

public class LoadRequest {
}
