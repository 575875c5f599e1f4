// Stand-in for BidMachine's (media3) chunk options (not rebuilt here): holds a chunk factory.
package chunks;

public class ChunkOptions {
    public Object chunkFactory;

    public ChunkOptions(int flags) {
    }
}
