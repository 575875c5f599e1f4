// Stand-in for Firebase components' ComponentFactory (renamed; not served here).
package components;

import componentruntime.ComponentContainer;

public interface ComponentFactory {
    Object createComponents(ComponentContainer container);
}
