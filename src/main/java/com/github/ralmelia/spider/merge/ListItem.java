/*
 * Holds one video's fields as nullable strings set through constructors and setters, then writes
 * them with toJson. Each field maps to one snake_case key, so an item built with only an id and a
 * name writes {"vod_id":...,"vod_name":...}. Three setters carry names that differ from their
 * fields: setKey, setText and store.
 */
package com.github.ralmelia.spider.merge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A video in the host's format. Only the fields that were set are written.
 */
public class ListItem {
    private String vodId;
    private String vodName;
    private String vodPic;
    private String vodRemarks;
    private String vodTag;
    private String typeName;
    private String vodArea;
    private String vodActor;
    private String vodContent;
    private String vodPlayFrom;
    private String vodPlayUrl;

    /**
     * Leaves every field null, so toJson of a bare item gives {}.
     */
    public ListItem() {
    }

    public ListItem(String vodId, String vodName, String vodPic, String vodRemarks) {
        this.vodId = vodId;
        this.vodName = vodName;
        this.vodPic = vodPic;
        this.vodRemarks = vodRemarks;
    }

    /**
     * A folder entry opens as a category: the host hands its id back to categoryContent.
     */
    public ListItem(String vodId, String vodName, String vodPic, String vodRemarks, boolean folder) {
        this(vodId, vodName, vodPic, vodRemarks);
        // Without folder the tag stays null and vod_tag is left out.
        if (folder) {
            store("folder");
        }
    }

    public void setKey(String vodId) {
        // Sets vod_id.
        this.vodId = vodId;
    }

    public void setText(String vodRemarks) {
        // Sets vod_remarks; EmptyCalls.setVodRemarks writes through this.
        this.vodRemarks = vodRemarks;
    }

    public void store(String vodTag) {
        // Sets vod_tag; "folder" is the value the five-argument constructor uses.
        this.vodTag = vodTag;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVodArea(String vodArea) {
        this.vodArea = vodArea;
    }

    public void setVodActor(String vodActor) {
        this.vodActor = vodActor;
    }

    public void setVodContent(String vodContent) {
        this.vodContent = vodContent;
    }

    public void setVodPlayFrom(String vodPlayFrom) {
        this.vodPlayFrom = vodPlayFrom;
    }

    public void setVodPlayUrl(String vodPlayUrl) {
        this.vodPlayUrl = vodPlayUrl;
    }

    public JSONObject toJson() throws JSONException {
        // putOpt skips nulls only, so an empty string is still written, e.g. "vod_pic":"".
        return new JSONObject()
                .putOpt("vod_id", vodId)
                .putOpt("vod_name", vodName)
                .putOpt("vod_pic", vodPic)
                .putOpt("vod_remarks", vodRemarks)
                .putOpt("vod_tag", vodTag)
                .putOpt("type_name", typeName)
                .putOpt("vod_area", vodArea)
                .putOpt("vod_actor", vodActor)
                .putOpt("vod_content", vodContent)
                .putOpt("vod_play_from", vodPlayFrom)
                .putOpt("vod_play_url", vodPlayUrl);
    }
}
