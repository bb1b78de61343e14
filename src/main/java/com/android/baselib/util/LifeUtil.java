/*
 * Lets code follow an activity's or fragment's lifecycle without subclassing it: addListener
 * registers an OnSimpleLifeListener on the owner's Lifecycle and removeListener takes it off
 * again (also allowed from inside a callback). A listener added late first receives the events it
 * missed, up to the owner's current state.
 */
package com.android.baselib.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class LifeUtil {

    public static void addListener(LifecycleOwner owner, OnSimpleLifeListener listener) {
        owner.getLifecycle().addObserver(listener);
    }

    public static void removeListener(LifecycleOwner owner, OnSimpleLifeListener listener) {
        owner.getLifecycle().removeObserver(listener);
    }

    /**
     * Turns each lifecycle event into a call of the matching method; every method does nothing
     * unless overridden.
     */
    public static class OnSimpleLifeListener implements LifecycleEventObserver {

        public void onCreate() {
        }

        public void onStart() {
        }

        public void onResume() {
        }

        public void onPause() {
        }

        public void onStop() {
        }

        public void onDestroy() {
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            switch (event) {
                case ON_CREATE:
                    onCreate();
                    break;
                case ON_START:
                    onStart();
                    break;
                case ON_RESUME:
                    onResume();
                    break;
                case ON_PAUSE:
                    onPause();
                    break;
                case ON_STOP:
                    onStop();
                    break;
                case ON_DESTROY:
                    onDestroy();
                    break;
                default:
                    break;
            }
        }
    }
}
