// Stand-in for a BidMachine SDK rewarded ad holder (renamed app.rewarded.RewardedAdHolder): its listener.
package app.rewarded;

public class RewardedAdHolder {
    public interface Listener {
        void onUserEarnedReward();
    }

    public final Listener listener;

    public RewardedAdHolder(Listener listener) {
        this.listener = listener;
    }
}
