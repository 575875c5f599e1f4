// Stand-in for a ktor engine call descriptor (renamed, never read by the repo): holds nothing.
package engine;

public class CallInfo {
}
