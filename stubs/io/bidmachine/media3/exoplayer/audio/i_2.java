// Stand-in for BidMachine's media3 audio sink listener (obfuscated audio.i_2): holds its player.
package io.bidmachine.media3.exoplayer.audio;

public class i_2 {
    public Player b;
    public static class Player {
        public Impl b;
  }
    public static class Impl {
        public boolean b0;
        public Events n;
  }
    public static class Events {
        public void e(int event, Object payload) {
        }
  }
}
