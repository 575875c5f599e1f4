// Stand-in for Firebase's ComponentFactory as JsonValues names it (renamed components.ComponentFactory).
package components;

import componentruntime.ComponentContainer;

public interface ComponentFactory {
    Object createComponents(ComponentContainer container);
}
