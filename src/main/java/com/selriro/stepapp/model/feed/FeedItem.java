/*
 * Gson model for one feed entry, with each field bound to the JSON key named in its
 * @SerializedName and exposed through plain getters and setters. title and id start as empty
 * strings, so when their keys are absent they read as "" rather than null, while every other field
 * stays null. data is kept as a raw JsonArray, which leaves its elements unparsed here for callers
 * to interpret.
 */
package com.selriro.stepapp.model.feed;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

public final class FeedItem {

    @SerializedName("title")
    private String title = "";

    @SerializedName("id")
    private String id = "";

    @SerializedName("asset_type")
    private String asset_type;

    @SerializedName("asset_subtype")
    private String asset_subtype;

    /**
     * This is a boxed Boolean, so a missing key leaves it null, and unboxing it straight into a
     * boolean would throw a NullPointerException.
     */
    @SerializedName("title_visibility")
    private Boolean title_visibility;

    @SerializedName("description")
    private String description;

    @SerializedName("layout")
    private String layout;

    @SerializedName("item_layout")
    private String item_layout;

    /**
     * Elements may be objects, arrays or primitives, so a reader must check each element's type
     * before converting it.
     */
    @SerializedName("data")
    private JsonArray data;

    public final String getAsset_subtype() {
        return this.asset_subtype;
    }

    public final String getAsset_type() {
        return this.asset_type;
    }

    public final JsonArray getData() {
        return this.data;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getItem_layout() {
        return this.item_layout;
    }

    public final String getLayout() {
        return this.layout;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Boolean getTitle_visibility() {
        return this.title_visibility;
    }

    public final void setAsset_subtype(String asset_subtype) {
        this.asset_subtype = asset_subtype;
    }

    public final void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    public final void setData(JsonArray data) {
        this.data = data;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Passing null here replaces the empty-string default, so after this call getId can return
     * null.
     */
    public final void setId(final String id) {
        this.id = id;
    }

    public final void setItem_layout(String item_layout) {
        this.item_layout = item_layout;
    }

    public final void setLayout(String layout) {
        this.layout = layout;
    }

    /**
     * Passing null here replaces the empty-string default, so after this call getTitle can return
     * null.
     */
    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setTitle_visibility(Boolean title_visibility) {
        this.title_visibility = title_visibility;
    }
}
