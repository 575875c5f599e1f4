// Stand-in for BidMachine's PrivacySheetParams model (not part of this build); only passed along.
package io.bidmachine.rendering.model;

public class PrivacySheetParams {
}
