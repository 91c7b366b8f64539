/*
 * Plays live channels reached from a card's livetv button, under Robolectric on a 900dp-high
 * screen. The screens are a category list whose rows each hold a nested channel list, a see-all
 * screen for one category, and the player with its channel strip. Names and stream URLs assume the
 * test server's channel data for asha's card.
 */
package com.melvaria.subscribernew;

import static com.melvaria.subscribernew.OnScreen.row;
import static com.melvaria.subscribernew.OnScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class LiveTvTest {

    @Test
    public void aChannelOfACategoryPlays() {
        Activity channels = liveTv();
        RecyclerView categories = channels.findViewById(R.id.Rv_channellist);
        assertEquals("News", text(row(categories, 0), R.id.manage_packageid));
        // Row 3 is scrolled into view before it is read, then the list goes back to the top so row
        // 1 is laid out again.
        categories.scrollToPosition(3);
        assertEquals("Music", text(row(categories, 3), R.id.manage_packageid)); // a category with no channels
        categories.scrollToPosition(0);
        // Row 1 is Sports; its own list holds that category's channels.
        RecyclerView sports = row(categories, 1).findViewById(R.id.nestedrecyclerview);
        row(sports, 1).findViewById(R.id.cardview).performClick();

        Activity player = Tries.follow(channels);
        assertTrue(channels.isFinishing()); // the player takes the list's place
        assertEquals("Cricket Plus", text(player, R.id.player_channelname));
        // The player plays the channel's stream URL, here ending live/202.m3u8 for Cricket Plus.
        assertEquals("http://localhost:8080/live/202.m3u8", shadowOf((VideoView) player.findViewById(R.id.player_video)).getVideoURIString());
        RecyclerView strip = player.findViewById(R.id.player_channellist);
        // The strip lists the same category's channels; row 2 is Goal TV.
        assertEquals("Goal TV", text(row(strip, 2), R.id.manage_packageid));
    }

    @Test
    public void seeAllOfASearchedCategoryPlaysAChannel() {
        Activity channels = liveTv();
        RecyclerView categories = channels.findViewById(R.id.Rv_channellist);
        row(categories, 1); // the user searches once the categories show
        ((EditText) channels.findViewById(R.id.image_edit)).setText("spo");
        // spo matches only Sports, so the adapter counts one item.
        Tries.await(() -> categories.getAdapter().getItemCount() == 1);
        row(categories, 0).findViewById(R.id.seeall).performClick();

        Activity seeAll = Tries.follow(channels);
        assertEquals("Sports", text(seeAll, R.id.channeltitle));
        View goal = row(seeAll.findViewById(R.id.rv_channellist1), 2);
        goal.performClick();
        goal.performClick(); // a quick second tap, before the list is laid out again
        Activity player = Tries.follow(seeAll);
        Tries.settle(); // the player's channel strip comes in this test, not the next
        // After the double tap the player shows Goal TV with its stream.
        assertEquals("Goal TV", text(player, R.id.player_channelname));
        assertEquals("http://localhost:8080/live/203.m3u8", shadowOf((VideoView) player.findViewById(R.id.player_video)).getVideoURIString());
    }

    /**
     * Opens live TV from asha's card details and returns the channel screen.
     */
    private static Activity liveTv() {
        Activity details = Tries.cardDetails("asha", "asha1234", "8001000000000011");
        details.findViewById(R.id.livetv).performClick();
        return Tries.follow(details);
    }
}
