// Stand-in for Google Play services' task failure listener (not rebuilt here).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exc);
}
