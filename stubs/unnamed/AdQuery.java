/*
 * Stand-in for Google Mobile Ads (under the names the app gives it), which no reachable registry serves: an ad request. The stand-in serves no ad, so nothing reads it.
 */
package unnamed;

public class AdQuery {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdQuery build() {
            return new AdQuery();
        }
    }
}
