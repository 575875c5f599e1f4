// Stand-in for an obfuscated class bundled with the app (not part of this build): it holds the reward callback in c.
package m4;

public class e {
    public RewardCallback c;
}
