package com.melvaria.subscribernew.model;

/** One live channel: name, stream URL, logo URL, stream key and channel id, as in a category's list. */
public class insidechannelresponse extends channeljsonresponse.channelist {
}
