/*
 * Stand-in for FirebaseUI Auth's IdpResponse, which is not served here: the account a sign-in
 * hands back (name, e-mail and the account's uid), carried in the sign-in's result intent.
 */
package com.firebase.ui.auth;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IdpResponse {

    private static final String EXTRA_NAME = "com.firebase.ui.auth.extra.NAME";
    private static final String EXTRA_EMAIL = "com.firebase.ui.auth.extra.EMAIL";
    private static final String EXTRA_UID = "com.firebase.ui.auth.extra.UID";

    private final String name;
    private final String email;
    private final String uid;

    public IdpResponse(@NonNull String name, @NonNull String email, @NonNull String uid) {
        this.name = name;
        this.email = email;
        this.uid = uid;
    }

    /** The response in a sign-in's result intent, or null when the user backed out (no account). */
    @Nullable
    public static IdpResponse fromResultIntent(@Nullable Intent resultIntent) {
        if (resultIntent == null || resultIntent.getStringExtra(EXTRA_UID) == null) {
            return null;
        }
        String name = resultIntent.getStringExtra(EXTRA_NAME);
        String email = resultIntent.getStringExtra(EXTRA_EMAIL);
        return new IdpResponse(name == null ? "" : name, email == null ? "" : email,
                resultIntent.getStringExtra(EXTRA_UID));
    }

    /** The result intent that hands this account back to the screen that asked for sign-in. */
    @NonNull
    public Intent toIntent() {
        return new Intent()
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_EMAIL, email)
                .putExtra(EXTRA_UID, uid);
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getEmail() {
        return email;
    }

    @NonNull
    public String getUid() {
        return uid;
    }
}
