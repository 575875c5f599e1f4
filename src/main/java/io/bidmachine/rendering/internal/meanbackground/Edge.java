package io.bidmachine.rendering.internal.meanbackground;

/**
 * The factor is shared by opposite edges: the left and right edges use 1, the top and bottom use 2.
 */
public enum Edge {
    Left(1),
    Top(2),
    Right(1),
    Bottom(2);

    public final int factor;

    Edge(int factor) {
        this.factor = factor;
    }
}
