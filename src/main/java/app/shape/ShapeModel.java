package app.shape;

/**
 * The shape a ShapeState belongs to.
 */
public class ShapeModel {
}
