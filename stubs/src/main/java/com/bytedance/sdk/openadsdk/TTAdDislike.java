/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTAdDislike (Pangle SDK, not served here): the "not
 * interested" choices a user can make on an express ad.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
