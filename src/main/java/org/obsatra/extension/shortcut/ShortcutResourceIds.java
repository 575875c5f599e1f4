/*
 * Empty holder that cannot be instantiated: the private constructor blocks creation and the class
 * has no members.
 */
package org.obsatra.extension.shortcut;

public final class ShortcutResourceIds {

    private ShortcutResourceIds() {
    }
}
