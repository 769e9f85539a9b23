/*
 * Gson-mapped page of discovery results holding items, next and previous links, an offset and a
 * search reference, plus request parameters set from code. getResults turns each item into a
 * public DiscoveryResult and chooses place results by item type. getNextRequest and
 * getPreviousRequest build a follow-up DiscoveryRequest from the stored link together with the
 * same params. Static wrap and unwrap convert to and from DiscoveryResultPage through factories
 * that setFactories must install first. equals uses wrap, so a page can equal a matching public
 * DiscoveryResultPage.
 */
package com.here.android.mpa.internal;

import android.text.TextUtils;

import com.here.android.mpa.search.DiscoveryRequest;
import com.here.android.mpa.search.DiscoveryResult;
import com.here.android.mpa.search.DiscoveryResultPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultPageData {
    static {
        ClassRegistry.register(DiscoveryResultPage.class);
    }

    private static Builder<DiscoveryResultPage, ResultPageData> builderFactory;
    private static FromInternalConverter<DiscoveryResultPage, ResultPageData> converter;

    /* package */ static ResultPageData wrap(DiscoveryResultPage task) {
        // There is no null check here, so builderFactory must be set; equals only calls this with
        // a non-null page.
        return builderFactory.build(task);
    }

    /* package */ static DiscoveryResultPage unwrap(ResultPageData task) {
        // A null page passes through as null without using the converter.
        return task != null ? converter.convert(task) : null;
    }

    public static void setFactories(
                        Builder<DiscoveryResultPage, ResultPageData> builder,
                        FromInternalConverter<DiscoveryResultPage, ResultPageData> c) {
        // Both are static, so the factories apply to every instance.
        builderFactory = builder;
        converter = c;
    }


    @com.google.gson.annotations.SerializedName(value = "items")
    private List<LinkConverter> items = new ArrayList<LinkConverter>();


    @com.google.gson.annotations.SerializedName(value = "next")
    private String next;


    @com.google.gson.annotations.SerializedName(value = "offset")
    private Integer offset;


    @com.google.gson.annotations.SerializedName(value = "previous")
    private String previous;


    @com.google.gson.annotations.SerializedName(value = "search")
    private Reference search;


    /**
     * This field is not annotated for Gson; it starts empty and changes only through setParams.
     */
    private Map<String, String> params = new HashMap<String, String>();


    public final int getOffset() {
        // A missing offset reads as 0.
        return this.offset != null ? this.offset.intValue() : 0;
    }

    /* package */ void setParams(Map<String, String> value) {
        // Stores the caller's map itself, so later changes to that map show up in the next and
        // previous requests; null is stored as given.
        this.params = value;
    }

    /**
     * next is passed as stored, null included, together with params.
     */
    public final DiscoveryRequest getNextRequest() {
        // we convert and give you a request from the next information.
        return RequestFactory.getInstance().createDiscoveryRequest(this.next, this.params);
    }

    /**
     * Built the same way as getNextRequest, but from the previous link.
     */
    public final DiscoveryRequest getPreviousRequest() {
        // we convert and give you a request from the previous information.
        return RequestFactory.getInstance().createDiscoveryRequest(this.previous, this.params);
    }

    /**
     * Builds a fresh list on every call and keeps item order. A null items list yields an empty
     * list. Items whose type is exactly "urn:nlp-types:place" become place results, and every
     * other type goes through toResult.
     */
    public final List<DiscoveryResult> getResults() {
        List<DiscoveryResult> results = new ArrayList<DiscoveryResult>();
        // wrap it up on it's way out, into the true android type.
        if (this.items != null)
            for (LinkConverter link: this.items)
                if (link.getType().contentEquals("urn:nlp-types:place"))
                    results.add(LinkConverter.toPlaceResult(link));
                else
                    results.add(LinkConverter.toResult(link));


        return results;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        ResultPageData other = null;
        if (getClass() == obj.getClass())
            other = (ResultPageData)obj;
        else {
            Class otherClass = obj.getClass();
            // Only the exact class DiscoveryResultPage is converted; a subclass fails this
            // comparison and the method returns false.
            if (DiscoveryResultPage.class == otherClass)
                other = wrap((DiscoveryResultPage)obj);
            else return false;
        }
        if (this.items == null) {
            if (other.items != null)
                return false;
        } else
        if (!this.items.equals(other.items))
            return false;
        // A null next or previous matches null or empty, whichever side it is on. Items and offset
        // match only null against null.
        if (this.next == null) {
            if (!TextUtils.isEmpty(other.next))
                return false;
        } else
        if (!this.next.equals(StringUtils.nullToEmpty(other.next)))
            return false;
        // Integer.equals compares the values, so two pages with offset 10 match even when they
        // hold distinct Integer objects.
        if (this.offset == null) {
            if (other.offset != null)
                return false;
        } else
        if (!this.offset.equals(other.offset))
            return false;
        if (this.previous == null) {
            if (!TextUtils.isEmpty(other.previous))
                return false;
        } else
        if (!this.previous.equals(StringUtils.nullToEmpty(other.previous)))
            return false;
        // The last field decides the result directly: null matches only null, and otherwise
        // Reference.equals decides.
        if (this.search == null) {
            if (other.search == null)
                return true;
        } else
        if (this.search.equals(other.search))
            return true;
        return false;
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result +
                 (items == null ? 0 : items.hashCode());
        result = prime * result +
                 (next == null ? 0 : next.hashCode());
        result = prime * result +
                 (offset == null ? 0 : offset.hashCode());
        result = prime * result +
                 (previous == null ? 0 : previous.hashCode());
        // params appears in neither equals nor hashCode, so pages that differ only in params are
        // equal and hash alike.
        return prime * result +
               (search == null ? 0 : search.hashCode());
    }
}
