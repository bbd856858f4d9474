/*
 * Stand-in for Google Mobile Ads (under the names the app gives it), which no reachable registry serves: what a native ad request asks for. The stand-in serves no ad, so nothing reads it.
 */
package unnamed;

public class NativeOptions {

    public static class Builder {

        public Builder setVideoSettings(VideoSettings videoSettings) {
            return this;
        }

        public NativeOptions build() {
            return new NativeOptions();
        }
    }
}
