// Stand-in for the Pangle (CSJ) ad SDK: an ad request; its settings are accepted and not kept,
// since no ad is served.
package com.bytedance.sdk.openadsdk;

/**
 * One ad request.
 */
public final class AdSlot {

    private AdSlot() {
    }

    public static final class Builder {

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
