// Stand-in for Play Core's task queue (renamed dispatch.Dispatcher).
package dispatch;

public class Dispatcher {
}
