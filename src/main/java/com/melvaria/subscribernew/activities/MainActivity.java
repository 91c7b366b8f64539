package com.melvaria.subscribernew.activities;

/**
 * The channel player as opened from ChannelListAdapter1; the same screen as PlayerActivity.
 */
public class MainActivity extends PlayerActivity {
}
