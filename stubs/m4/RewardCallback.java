// Stand-in for an obfuscated class bundled with the app (not part of this build): a reward callback.
package m4;

public interface RewardCallback {
    void onUserEarnedReward();
}
