// Stand-in for Firebase's component factory (renamed registry.ComponentFactory).
package registry;

import components.JsonValues;

public interface ComponentFactory {
    Object createComponent(JsonValues container);
}
