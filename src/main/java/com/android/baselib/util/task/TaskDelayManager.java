/*
 * Runs onListen once on the main thread after a delay. delay(2000) calls onListen(0L) about two
 * seconds later; calling delay again before then replaces the pending run.
 */
package com.android.baselib.util.task;

import com.android.baselib.jk.OnListener;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public abstract class TaskDelayManager implements OnListener<Long> {
    private Disposable disposable;

    /**
     * @param millis 延迟的毫秒数
     */
    public void delay(long millis) {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onListen);
    }
}
