/*
 * Stand-in for Google Mobile Ads (under the names the app gives it), which no reachable registry serves: a native ad's video. The stand-in serves no ad, so there is never video.
 */
package unnamed;

public class VideoControl {

    public abstract static class Callbacks {

        public void onVideoEnd() {
        }
    }

    public void setCallbacks(Callbacks callbacks) {
    }

    public boolean hasVideoContent() {
        return false;
    }
}
