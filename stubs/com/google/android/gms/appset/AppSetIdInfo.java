// Stand-in for a Google Play services class (not part of this build): does nothing.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
