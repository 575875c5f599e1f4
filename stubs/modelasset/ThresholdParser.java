// Stand-in for the Facebook SDK's threshold parser (renamed modelasset.ThresholdParser): only its instance is named.
package modelasset;

public final class ThresholdParser {
    public static final ThresholdParser INSTANCE = new ThresholdParser();
}
