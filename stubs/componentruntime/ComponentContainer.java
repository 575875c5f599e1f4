// Stand-in for Firebase's ComponentContainer (renamed componentruntime.ComponentContainer).
package componentruntime;

import components.Qualified;

public interface ComponentContainer {
    Object getProvider(Qualified type);
}
