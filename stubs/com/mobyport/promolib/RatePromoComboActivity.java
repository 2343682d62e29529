/*
 * Stand-in for the maker's rate-us / cross-promotion screen, which no registry serves.
 * A promotion service is not rebuilt here: this Activity shows nothing and closes itself.
 */
package com.mobyport.promolib;

import android.app.Activity;
import android.os.Bundle;

public class RatePromoComboActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
