/*
 * Stand-in for FirebaseUI Auth's AuthUI (com.firebaseui:firebase-ui-auth), which is not served
 * here. It keeps only what the app calls: the shared instance, signOut, and the sign-in intent.
 * The sign-in intent names no screen of this app; whoever answers it (the real sign-in service,
 * here a test) hands back the account through IdpResponse.toIntent, and a user who backs out
 * gets no response, so the app keeps its guest.
 */
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public final class AuthUI {

    /** The action of the sign-in intent. */
    public static final String ACTION_SIGN_IN = "com.firebase.ui.auth.action.SIGN_IN";

    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    @NonNull
    public static AuthUI getInstance() {
        return INSTANCE;
    }

    /**
     * Ends the sign-in session. This stand-in keeps no session (each sign-in answers once, through
     * the activity result), so there is nothing to end here.
     */
    public void signOut(@NonNull Context context) {
    }

    @NonNull
    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** Builds the intent that opens sign-in; start it for a result and read it with IdpResponse. */
    public static final class SignInIntentBuilder {
        private SignInIntentBuilder() {
        }

        @NonNull
        public Intent build() {
            return new Intent(ACTION_SIGN_IN);
        }
    }
}
