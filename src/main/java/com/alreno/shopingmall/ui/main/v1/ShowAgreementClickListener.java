/*
 * Click handler for the show button that makes the fragment's agreement view visible.
 */
package com.alreno.shopingmall.ui.main.v1;

import android.view.View;

class ShowAgreementClickListener implements View.OnClickListener
{
    private final MainSbFragment_ fragment;
    ShowAgreementClickListener(MainSbFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.show();
    }
}
