package com.bradator.lpad;

import android.telephony.euicc.EuiccRulesAuthTable;

/**
 * Receives the card's rules authorisation table; null when it has none.
 */
public interface RulesAuthTableHandler extends TableResultCallback {
    void onRulesAuthTable(int result, EuiccRulesAuthTable table);
}
