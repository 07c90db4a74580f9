/*
 * Fragment that toggles an agreement view: one button shows it, another hides it, and an agree
 * action hides it and then notifies an optional ActionListener.
 */
package com.alreno.shopingmall.ui.main.v1;

import android.view.View;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.BaseFragment;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_main_sb)
public class MainSbFragment extends BaseFragment {

    /**
     * Optional; while null, hideWithCallback only changes visibility.
     */
    private ActionListener listener;

    public interface ActionListener {
        void onHidden();
    }

    public void setListener(ActionListener listener){
        this.listener=listener;
    }

    @ViewById
    View agreementView;

    /**
     * Hides first, then notifies, so the listener sees the agreement view already gone.
     */
    @org.androidannotations.annotations.Click
    void hideWithCallback(){
        agreementView.setVisibility(View.GONE);
        if (listener != null) {
            listener.onHidden();
        }
    }

    @org.androidannotations.annotations.Click(R.id.btn)
    void show() {
        agreementView.setVisibility(View.VISIBLE);
    }

    @org.androidannotations.annotations.Click
    void hide() {
        agreementView.setVisibility(View.GONE);
    }

}
