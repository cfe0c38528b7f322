// Stand-in for an ad service's content-page SDK that is not rebuilt: a page's position.
package com.kwad.sdk.api;

public class KsScene {

    public static class Builder {

        /**
         * posId is dropped here; the SDK keeps it.
         */
        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
