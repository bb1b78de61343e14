/*
 * The agreement dialog's actions: besides sure and cancel, opening the user agreement or the
 * privacy policy, and filling the dialog's content list.
 */
package com.android.baselib.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;

public interface AgreementPrivacyListener extends DialogButtonListener {

    //用户协议
    void onAgreement();

    //隐私政策
    void onPrivacy();

    //内容列表
    void onContent(RecyclerView recyclerView);
}
