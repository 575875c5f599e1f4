// Stand-in for the Moloco ad error: its type.
package com.moloco.sdk.publisher;

public class MolocoAdError {
    public enum ErrorType {
    }
}
