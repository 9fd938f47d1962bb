package com.dorrelix.location.function.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ToolbarItemBinding;

import binding.CommonLocationBinding;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;

import com.dorrelix.location.GuardRules;
import com.dorrelix.location.bean.CommonLocation;
import com.dorrelix.location.retrofit.request.SaveCommonLocationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3: location settings lead to the saved places; tapping one opens it for editing. */
@RunWith(RobolectricTestRunner.class)
public class CommonLocationTest {
    @Test
    public void savedPlaceIsListedAndOpensForEditing() throws Exception {
        WatchSession.signIn();
        SaveCommonLocationRequest place = new SaveCommonLocationRequest();
        place.setImei(WatchSession.IMEI);
        place.setType(3);
        place.setAddrName("Grandma");
        place.setAddrDetail("1 Example Road");
        place.setCoordinate("114.05,22.54");
        GuardRules.api().addCommonLocation(place).blockingFirst();

        LocationSettingActivity settings = Robolectric.buildActivity(LocationSettingActivity.class).setup().get();
        ToolbarItemBinding menu = WatchSession.field(settings, "binding");
        menu.firstLayout.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SetCommonLocationActivity.class.getName(), next.getComponent().getClassName());

        SetCommonLocationActivity screen = Robolectric.buildActivity(SetCommonLocationActivity.class, next).setup().get();
        CommonLocationBinding b = WatchSession.field(screen, "binding");
        RecyclerView list = b.recyclerView;
        WatchSession.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        assertEquals("Grandma", ((TextView) row.findViewById(R.id.NAME_TEXT)).getText().toString());

        row.performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditCommonLocationActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Grandma", ((CommonLocation) edit.getSerializableExtra("INTENT_DATA")).getAddrName());
    }
}
