/*
 * Fills the static catalogue lists and binds them to the expandable list: each map in catArrayList
 * becomes a group row showing its category_name, and the inner list at the same index in
 * rootArrayList supplies that group's child rows showing vdo_title and vdo_id.
 */
package com.selneria.funny_video;

import android.app.ExpandableListActivity;
import android.os.Bundle;
import android.widget.SimpleExpandableListAdapter;

/**
 * The activity that Android starts: builds the catalogue and shows it, one group per category
 * and, under it, that category's videos by title and id.
 */
public class MainActivity extends ExpandableListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the adapter is built, because the adapter reads the two static lists
        // that this call fills.
        MakeVideoList.createMyAlbums();
        // Groups and children are matched by position, so both lists must keep the same length and
        // order.
        setListAdapter(new SimpleExpandableListAdapter(this,
                MakeVideoList.catArrayList, android.R.layout.simple_expandable_list_item_1,
                new String[]{"category_name"}, new int[]{android.R.id.text1},
                MakeVideoList.rootArrayList, android.R.layout.simple_expandable_list_item_2,
                new String[]{"vdo_title", "vdo_id"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
