/*
 * Builds a table sized to the InitErrorType count, in which ordinals 0 to 4 map to cases 2 to 6
 * and ordinal 5 maps to case 1.
 */
package com.moloco.sdk.internal.services.init;

// Maps InitErrorType ordinals to the case numbers of a switch over that enum.
public abstract class ErrorCodeMapping {
    public static final int[] $SwitchMap$com$moloco$sdk$internal$services$init$InitErrorType;

    static {
        // Entries not set below stay 0. The hard-coded indices need at least six constants,
        // because an ArrayIndexOutOfBoundsException is not caught here.
        int[] mapping = new int[InitErrorType.values().length];
        try {
            InitErrorType value = InitErrorType.RequestTimeout;
            // Example: a value with ordinal 5 reads mapping[5] and takes case 1.
            mapping[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InitErrorType value = InitErrorType.RequestTimeout;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            InitErrorType value = InitErrorType.RequestTimeout;
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            InitErrorType value = InitErrorType.RequestTimeout;
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            InitErrorType value = InitErrorType.RequestTimeout;
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            InitErrorType value = InitErrorType.RequestTimeout;
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$internal$services$init$InitErrorType = mapping;
    }
}
