// Stand-in for an SDK's id provider (renamed, outside this build): holds nothing.
package ids;

public class UuidProvider {
}
