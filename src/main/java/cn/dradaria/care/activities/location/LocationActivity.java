/*
 * Hosts one LocationFragment: the activity sets its layout and puts a new fragment into the map
 * container, and leaves the base initView and initData2 hooks empty.
 */
package cn.dradaria.care.activities.location;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.data.LayoutIds;
import app.data.ViewIds;

import cn.dradaria.care.fragments.LocationFragment;

import com.lk.baselibrary.base.RxBaseActivity;

public class LocationActivity extends RxBaseActivity {

    @Override
    public void initView() {

    }

    @Override
    public void initData2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_location_main);

        // This runs on every create, so after a recreation a fresh fragment replaces any restored
        // one, and commit schedules the swap rather than running it at once.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        LocationFragment locationFragment = LocationFragment.newInstance();
        transaction.replace(ViewIds.map_container, locationFragment);
        transaction.commit();
    }

}
