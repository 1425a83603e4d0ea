// Stand-in for Google Mobile Ads' AdRequest (play-services-ads is not served here): it keeps the
// network extras and the child-directed tag that it is built with.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class AdRequest {

    private final Map<Class<?>, Bundle> networkExtras;
    private final boolean childDirected;

    private AdRequest(Builder builder) {
        networkExtras = new HashMap<>(builder.networkExtras);
        childDirected = builder.childDirected;
    }

    public static final class Builder {

        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private boolean childDirected;

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean value) {
            childDirected = value;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }

    }

}
