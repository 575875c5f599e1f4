// Stand-in for the Vungle SDK's InitializationCallback (renamed initialization.InitializationCallback).
package initialization;

public interface InitializationCallback {
}
