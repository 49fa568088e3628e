/*
 * Checks MakeVideoList's shared static state directly. It covers the twenty built-in categories
 * and their video counts, shows that a repeat build swaps in fresh lists, and shows how
 * addVideoItem and createPlayList append a user playlist. Every test except the last starts by
 * calling createMyAlbums, because the lists are static and shared between tests.
 */
package com.selneria.funny_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

public class MakeVideoListTest {

    /**
     * Expected number of videos in each category, in group order; index 0 is the group that
     * MainActivityTest expands.
     */
    private static final int[] SIZES = {
        239, 94, 87, 100, 99, 94, 98, 76, 110, 99, 96, 88, 100, 88, 82, 84, 80, 77, 80, 75};
    /**
     * Category names exactly as stored, including leading, trailing and doubled spaces; the same
     * name appears in several groups, so names do not identify a group.
     */
    private static final String[] NAMES = {
        "Funny Video", " China Funny", "India Funny", "USA Funny ", "China Funny", "Funny Cat",
        "Funny Video", "Funny Video", "Funny Video", " China Funny ", "Funny Video", "Funny Video",
        "Indian  Memes ", "Amazing Funny", "Funny Animal ", "Funny Fails", " Nut Boltu",
        "Entertainment ", "Amazing Funny ", "Amazing Funny"};

    @Test
    public void createMyAlbumsBuildsTwentyAlignedCategories() {
        MakeVideoList.createMyAlbums();
        assertEquals(20, MakeVideoList.catArrayList.size());
        assertEquals(20, MakeVideoList.rootArrayList.size());
        for (int i = 0; i < 20; i++) {
            assertEquals("size of " + i, SIZES[i], MakeVideoList.rootArrayList.get(i).size());
            assertEquals(NAMES[i], MakeVideoList.catArrayList.get(i).get("category_name"));
            // The img value is the drawable id converted to text, so it is compared as a string.
            assertEquals(String.valueOf(R.drawable.app_icon), MakeVideoList.catArrayList.get(i).get("img"));
        }
        HashMap<String, String> first = MakeVideoList.rootArrayList.get(0).get(0);
        assertEquals("MsyQgyJbjns", first.get("vdo_id"));
        // After the build the working buffer is empty, so every category's videos have been moved
        // into rootArrayList by the time createMyAlbums returns.
        assertTrue(MakeVideoList.videoArrayList.isEmpty());
        // hashMap is left pointing at the last category map that was added, the one at index 19.
        assertSame(MakeVideoList.catArrayList.get(19), MakeVideoList.hashMap);
    }

    @Test
    public void secondCallMakesNewListsAndLeavesOldOnes() {
        MakeVideoList.createMyAlbums();
        // Keeps the first build's references so the test can show that the second call neither
        // clears nor reuses them.
        ArrayList<ArrayList<HashMap<String, String>>> oldRoot = MakeVideoList.rootArrayList;
        ArrayList<HashMap<String, String>> oldCats = MakeVideoList.catArrayList;
        MakeVideoList.createMyAlbums();
        assertNotSame(oldRoot, MakeVideoList.rootArrayList);
        assertNotSame(oldCats, MakeVideoList.catArrayList);
        // The old lists keep their full contents; only the static fields now point at new lists.
        assertEquals(20, oldRoot.size());
        assertEquals(20, oldCats.size());
        assertEquals(239, oldRoot.get(0).size());
        assertEquals(20, MakeVideoList.rootArrayList.size());
    }

    @Test
    public void createPlayListClosesTheVideosAddedBeforeIt() {
        MakeVideoList.createMyAlbums();
        // Values are stored as given: no trimming, and empty titles and trailing newlines are
        // kept.
        MakeVideoList.addVideoItem(" id ", "", "line\n");
        MakeVideoList.addVideoItem(" id ", "t", "d");
        // Moves the two buffered videos into a new group at index 20, after the twenty built-in
        // ones, and takes its img text from the second argument.
        MakeVideoList.createPlayList("Mine ", 7);
        MakeVideoList.addVideoItem("next", "t2", "d2");
        // A null second argument still produces a group, and its img is stored as the text null.
        MakeVideoList.createPlayList("Other", null);

        List<HashMap<String, String>> mine = MakeVideoList.rootArrayList.get(20);
        assertEquals(2, mine.size());
        assertEquals(" id ", mine.get(0).get("vdo_id"));
        assertEquals("", mine.get(0).get("vdo_title"));
        assertEquals("line\n", mine.get(0).get("vdo_desciption"));
        assertEquals("d", mine.get(1).get("vdo_desciption"));
        assertEquals("Mine ", MakeVideoList.catArrayList.get(20).get("category_name"));
        assertEquals("7", MakeVideoList.catArrayList.get(20).get("img"));

        List<HashMap<String, String>> other = MakeVideoList.rootArrayList.get(21);
        // Only the video added after the first createPlayList lands here, because each
        // createPlayList empties the buffer.
        assertEquals(1, other.size());
        assertEquals("next", other.get(0).get("vdo_id"));
        assertEquals("null", MakeVideoList.catArrayList.get(21).get("img"));
        assertTrue(MakeVideoList.videoArrayList.isEmpty());
    }

    @Test
    public void addVideoItemBeforeCreateMyAlbumsThrows() {
        // As in a fresh process, where createMyAlbums has not run yet.
        MakeVideoList.videoArrayList = null;
        // With the buffer set to null, adding a video fails with a NullPointerException and does
        // not create a new list.
        assertThrows(NullPointerException.class, () -> MakeVideoList.addVideoItem("a", "b", "c"));
    }
}
