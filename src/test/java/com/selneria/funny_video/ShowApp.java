/*
 * Finds the launch activity through the package manager, starts it through its full lifecycle, and
 * prints each row that the list currently shows; MainActivityTest reuses launch and rowText.
 */
package com.selneria.funny_video;

import android.app.Activity;
import android.app.ExpandableListActivity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, the stand-in for the device, as a launcher does, and prints the
 * rows that its screen shows. Run it with: mvn -q test -Dtest=ShowApp
 */
@RunWith(RobolectricTestRunner.class)
public class ShowApp {

    /** Launches the activity that the manifest names for the package's launch intent. */
    static ExpandableListActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Going through the launch intent tests the manifest's launcher entry instead of naming
        // MainActivity directly; this returns null when no launcher activity is declared.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start and resume and makes it visible, so the
        // list has laid out its rows.
        return (ExpandableListActivity) Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The text of a shown row: its first line, and its second where it has one. */
    static String rowText(View row) {
        TextView text1 = row.findViewById(android.R.id.text1);
        // Group rows use a one-line layout without text2, so this lookup gives null there and only
        // the first line is returned.
        TextView text2 = row.findViewById(android.R.id.text2);
        return text1.getText() + (text2 == null ? "" : " | " + text2.getText());
    }

    @Test
    public void show() throws ClassNotFoundException {
        ExpandableListView list = launch().getExpandableListView();
        // getChildCount counts only the rows attached on screen, so a long list prints just its
        // visible part.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("[" + rowText(list.getChildAt(i)) + "]");
        }
    }
}
