// Stand-in for an obfuscated BidMachine runner (tasks.BlockRunner, not part of this build): invoke runs the block at once.
package tasks;

public class BlockRunner {
    private final Runnable block;

    public BlockRunner(Runnable block) {
        this.block = block;
    }

    public void invoke() {
        block.run();
    }
}
