// Stand-in for Firebase's component factory (renamed registry.ComponentFactory).
package registry;

import components.ComponentContainer;

public interface ComponentFactory {
    Object createComponent(ComponentContainer container);
}
