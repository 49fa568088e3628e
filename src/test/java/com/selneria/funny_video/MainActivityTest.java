/*
 * Launches the app the way a launcher would, then checks what the expandable list shows before and
 * after the first group is opened.
 */
package com.selneria.funny_video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ExpandableListActivity;
import android.os.Looper;
import android.widget.ExpandableListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchedActivityShowsTheCatalogue() throws ClassNotFoundException {
        ExpandableListActivity activity = ShowApp.launch();
        assertEquals(34, activity.getApplicationInfo().targetSdkVersion);
        ExpandableListView list = activity.getExpandableListView();
        // All twenty groups start collapsed, so the list holds exactly one row per category.
        assertEquals(20, list.getCount());
        assertEquals(" China Funny", ShowApp.rowText(list.getChildAt(1)));

        list.expandGroup(0);
        // Draining the main looper lets the list lay out the newly expanded rows before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Opening group 0 inserts its 239 videos directly after it, so row 1 becomes that group's
        // first video instead of the second category.
        assertEquals(20 + 239, list.getCount());
        assertEquals("Must Watch New Nonstop Comedy Video Amazing Funny Video | MsyQgyJbjns",
                ShowApp.rowText(list.getChildAt(1)));
    }
}
