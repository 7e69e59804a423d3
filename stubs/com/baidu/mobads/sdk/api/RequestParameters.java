// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry here serves; see README.
package com.baidu.mobads.sdk.api;

/** A feed request's options. */
public class RequestParameters {
    public final int downloadAppConfirmPolicy;

    RequestParameters(int downloadAppConfirmPolicy) {
        this.downloadAppConfirmPolicy = downloadAppConfirmPolicy;
    }

    public static class Builder {
        private int policy;

        public Builder downloadAppConfirmPolicy(int policy) {
            this.policy = policy;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(policy);
        }
    }
}
