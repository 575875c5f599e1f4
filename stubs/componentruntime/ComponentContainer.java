// Stand-in for Firebase components' ComponentContainer (renamed; not served here): hands out providers.
package componentruntime;

import components.Qualified;

public interface ComponentContainer {
    Object getProvider(Qualified<?> qualified);
}
