// Stand-in for the payment screen of Allinpay's SDK (not served): hands the answer APPayAssistEx put in its
// intent back to the caller and closes.
package com.allinpay.appayassistex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("result", getIntent().getStringExtra("result")));
        finish();
    }
}
