package com.alreno.shopingmall.ui.main.v1;

import android.view.View;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.BaseFragment;

import k.a.a.r;
import k.a.a.xa;

@r(R.layout.fragment_main_sb)
public class MainSbFragment extends BaseFragment {

    private ActionListener listener;

    public interface ActionListener {
        void onHidden();
    }

    public void setListener(ActionListener listener){
        this.listener=listener;
    }

    @xa
    View agreementView;

    @k.a.a.l
    void hideWithCallback(){
        agreementView.setVisibility(View.GONE);
        if (listener != null) {
            listener.onHidden();
        }
    }

    @k.a.a.l(R.id.btn)
    void show() {
        agreementView.setVisibility(View.VISIBLE);
    }

    @k.a.a.l
    void hide() {
        agreementView.setVisibility(View.GONE);
    }

}
