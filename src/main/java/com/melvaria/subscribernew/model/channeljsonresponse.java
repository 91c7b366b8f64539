/*
 * Gson model of the live-TV reply: each element names a category and holds its channels as a
 * nested list of channelist objects. Each channel carries the name, stream URL, logo URL, stream
 * key and ids used to show and play it.
 */
package com.melvaria.subscribernew.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A live-TV channel category with its channels. */
public class channeljsonresponse {
    @SerializedName("category_name")
    @Expose
    private String categoryname;
    /**
     * Stays null when channel_list is absent from the reply, so callers that iterate it must allow
     * for null.
     */
    @SerializedName("channel_list")
    @Expose
    private List<channelist> channellist;

    public String getCategoryname() {
        return categoryname;
    }

    public List<channelist> getChannellist() {
        return channellist;
    }

    /** One channel of a category. */
    public static class channelist {
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("url")
        @Expose
        private String url;
        @SerializedName("logo")
        @Expose
        private String logo;
        @SerializedName("key")
        @Expose
        private String key;
        /**
         * channel_id arrives as a string, while category_id is read as an Integer.
         */
        @SerializedName("channel_id")
        @Expose
        private String channel_id;
        @SerializedName("category_id")
        @Expose
        private Integer categoryid;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getLogo() {
            return logo;
        }

        public String getKey() {
            return key;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public Integer getCategoryid() {
            return categoryid;
        }
    }
}
