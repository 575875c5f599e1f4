// Stand-in for the Ogury data store listener.
package com.ogury.core.internal.datastore.datastore;

public interface OnDataStoreChangeListener {
    void onDataStoreChanged(String key);
}
