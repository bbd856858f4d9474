/*
 * Stand-in for Google Mobile Ads (under the names the app gives it), which no reachable registry serves: how a native ad's video plays. The stand-in serves no ad, so nothing reads it.
 */
package unnamed;

public class VideoSettings {

    public static class Builder {

        public VideoSettings build() {
            return new VideoSettings();
        }
    }
}
