// Stand-in for a Facebook SDK class (its user-settings manager, obfuscated I; not part of this build): holds its settings; auto-init is reported on.
package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

public class I {
    public static final Setting f = new Setting();

    public static final H_2 g = new H_2();

    public static final Store a = new Store();

    public static final AtomicBoolean c = new AtomicBoolean(false);

    public static class Setting {
        public boolean a() {
            return false;
        }
    }

    public static class Store {
        public void d() {
        }

        public void j(H_2 p0) {
        }
    }
}
