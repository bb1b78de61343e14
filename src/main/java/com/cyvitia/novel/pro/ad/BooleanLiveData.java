/*
 * A Boolean LiveData whose setValue posts each update to the UI thread.
 */
package com.cyvitia.novel.pro.ad;

import androidx.lifecycle.LiveData;

import com.android.baselib.util.UIHelper;

public class BooleanLiveData extends LiveData<Boolean> {
    public BooleanLiveData(Boolean value) {
        super(value);

    }

    // Values are always applied on the UI thread.
    @Override
    public void setValue(Boolean value) {
        UIHelper.runOnUIThread(() -> superSetValue(value));
    }

    /**
     * Calls LiveData's own setter, because calling setValue here would re-enter the override and
     * post again without end.
     */
    private void superSetValue(Boolean value) {
        super.setValue(value);
    }
}
