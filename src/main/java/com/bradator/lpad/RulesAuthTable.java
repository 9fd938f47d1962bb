package com.bradator.lpad;

import android.os.Parcel;
import android.service.carrier.CarrierIdentifier;
import android.telephony.euicc.EuiccRulesAuthTable;

/**
 * The parallel arrays of a platform rules table (policy rules, their carrier ids and flags), read
 * back from its parcel form since the platform class does not expose them.
 */
public final class RulesAuthTable {
    private final int[] policyRules;
    private final CarrierIdentifier[][] carrierIds;
    private final int[] policyRuleFlags;

    private RulesAuthTable(EuiccRulesAuthTable table) {
        Parcel parcel = Parcel.obtain();
        try {
            table.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            policyRules = parcel.createIntArray();
            carrierIds = new CarrierIdentifier[policyRules.length][];
            for (int i = 0; i < policyRules.length; i++) {
                carrierIds[i] = parcel.createTypedArray(CarrierIdentifier.CREATOR);
            }
            policyRuleFlags = parcel.createIntArray();
        } finally {
            parcel.recycle();
        }
    }

    public static RulesAuthTable of(EuiccRulesAuthTable table) {
        return table == null ? null : new RulesAuthTable(table);
    }

    public int[] getPolicyRules() {
        return policyRules;
    }

    public CarrierIdentifier[][] getCarrierIds() {
        return carrierIds;
    }

    public int[] getPolicyRuleFlags() {
        return policyRuleFlags;
    }
}
