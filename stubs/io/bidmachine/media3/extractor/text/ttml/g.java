// Stand-in for the repackaged media3 TtmlStyle (obfuscated ttml.g): chaining another style does nothing.
package io.bidmachine.media3.extractor.text.ttml;

public class g {
    /**
     * Copies nothing from the ancestor; media3's TtmlStyle fills its unset attributes from it.
     */
    public g a(g ancestor) {
        return this;
    }
}
