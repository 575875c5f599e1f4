// Stand-in for an InMobi SDK task handle (renamed; the SDK is not part of this build): holds nothing.
package work;

public class TaskHandle {
}
