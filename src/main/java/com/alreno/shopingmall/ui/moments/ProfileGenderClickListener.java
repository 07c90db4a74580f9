/*
 * On click, reads the checked button of the gender radio group and passes a gender value to the
 * profile activity's updateGender: 1 for the men button, 2 for the women button.
 */
package com.alreno.shopingmall.ui.moments;

import android.view.View;
import android.widget.RadioGroup;

import com.alreno.shopingmall.R;

class ProfileGenderClickListener implements View.OnClickListener {
    final MomentProfileZoneActivity profileActivity;
    final RadioGroup genderGroup;

    ProfileGenderClickListener(MomentProfileZoneActivity profileZoneActivity, RadioGroup radioGroup) {
        profileActivity = profileZoneActivity;
        genderGroup = radioGroup;
    }

    @Override
    public void onClick(View view) {
        // Defaults to 2, so when no button is checked (id -1) or the id is unknown, 2 is still
        // sent.
        int genderValue = 2;

        int checkRaidoIDToBeCheck = genderGroup.getCheckedRadioButtonId();
        switch (checkRaidoIDToBeCheck) {
            case R.id.men: {
                genderValue = 1;
                com.orhanobut.logger.Logger.d("选择:男");
                break;
            }
            case R.id.women: {
                genderValue = 2;
                com.orhanobut.logger.Logger.d("选择:女");
                break;
            }
            default:
                break;
        }

        profileActivity.updateGender(genderValue);
    }
}
