// Stand-in for Google UMP's FormError (not rebuilt here).
package com.google.android.ump;

public class FormError {
}
