/*
 * Converts entity field values that SQLite cannot store directly into text or numbers and back,
 * for Room to apply when it reads and writes columns. Each @TypeConverter method either turns an
 * object into a JSON string with Gson or parses such a string back. The methods come in matching
 * pairs keyed on the same Java type, so a column written by one method is read by its partner.
 * Dates travel as epoch-millisecond Long values, and BigDecimal travels as its decimal text
 * instead of JSON. No state is shared, because every call builds its own Gson instance.
 */
package com.selriro.stepapp.vo;

import androidx.room.TypeConverter;

import androidx.room.Query;

import com.selriro.stepapp.model.feed.FeedContent;
import com.selriro.stepapp.model.feed.FeedDTO;
import com.selriro.stepapp.model.feed.FeedItem;
import com.selriro.stepapp.model.feed.HeaderObject;
import com.selriro.stepapp.model.feed.QuoteObject;
import com.selriro.stepapp.model.feeddata.TagsDataDTO;
import com.selriro.stepapp.model.lrs.LearningRecord;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class handles the conversion of various types of objects used in the app to String and
 * back.
 *
 * */

public final class Converters {
    @TypeConverter
    public final Date toDate(Long timestamp) {
        // A null column stays null; otherwise the Long is taken as milliseconds since the epoch,
        // so 0 gives the epoch instant itself.
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public final Long toTimestamp(Date date) {
        // Inverse of toDate: getTime yields the same millisecond count, so a round trip keeps the
        // instant to the millisecond.
        return date != null ? date.getTime() : null;
    }

    @TypeConverter
    public final String fromSubjectList(List<Subject> list) {
        // Gson writes a null list as the text null, which fromSubjectString reads back as null, so
        // null survives the round trip.
        return new Gson().toJson(list);
    }

    @TypeConverter
    public final List<Subject> fromSubjectString(String value) {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds Subject elements rather than generic maps.
        Type listType = new TypeToken<List<? extends Subject>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }


    @TypeConverter
    public final String fromIntegerArrayList(ArrayList<Integer> list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public final ArrayList<Integer> fromIntegerString(String value) {
        // Without the Integer element type Gson would read JSON numbers as Double; with the token,
        // a stored [1,2] comes back as the Integer values 1 and 2.
        Type listType = new TypeToken<ArrayList<Integer>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }



    @TypeConverter
    public final String fromStringArrayList(ArrayList<String> list) {
        return new Gson().toJson(list);
    }



    @TypeConverter
    public final ArrayList<String> fromStringString(String value) {
        // Partner of fromStringArrayList; a stored ["a","b"] returns an ArrayList holding "a" and
        // "b".
        Type listType = new TypeToken<ArrayList<String>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }





    @TypeConverter
    public final String fromChapterList(List<Chapter> list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public final List<Chapter> fromChapterString(String value) {
        // Same list pattern as Subject, applied to Chapter elements.
        Type listType = new TypeToken<List<? extends Chapter>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }
    @TypeConverter
    public final String queryToString(Query value) {
        // Unlike the other JSON writers, this one checks for null itself, so a missing value is
        // stored as SQL NULL rather than the text null.
        return value != null ? new Gson().toJson(value) : null;
    }

    @TypeConverter
    public final Query stringToQuery(String s) {
        // The null check mirrors queryToString, so NULL columns read back as null without calling
        // Gson.
        return s != null ? new Gson().fromJson(s, Query.class) : null;
    }

    @TypeConverter
    public final String fromContentList(Content list) {
        // Takes a single Content object rather than a collection; Gson writes its fields as one
        // JSON object.
        return new Gson().toJson(list);
    }
    @TypeConverter
    public final Content fromContentString(String value) {
        // For a non-generic type, the TypeToken yields the same Type as Content.class.
        Type listType = new TypeToken<Content>() {}.getType();
        return new Gson().fromJson(value, listType);
    }
    @TypeConverter
    public final String fromFeedVersiontList(FeedVersion list) {
        return new Gson().toJson(list);
    }
    @TypeConverter
    public final FeedVersion fromFeedVersionString(String value) {
        // Same single-object pattern, for FeedVersion.
        Type listType = new TypeToken<FeedVersion>() {}.getType();
        return new Gson().fromJson(value, listType);
    }





    @TypeConverter
    public final String fromConceptList(List<Concept> list) {
        return new Gson().toJson(list);
    }
    @TypeConverter
    public final List<Concept> fromConceptString(String value) {
        // Same list pattern, for Concept elements.
        Type listType = new TypeToken<List<? extends Concept>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public final String fromResultToString(LearningRecord.Result list) {
        return new Gson().toJson(list);
    }
    @TypeConverter
    public final LearningRecord.Result fromStringToResult(String value) {
        Type listType = new TypeToken<LearningRecord.Result>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public final String fromActorToString(LearningRecord.Actor list) {
        return new Gson().toJson(list);
    }
    @TypeConverter
    public final LearningRecord.Actor fromStringToActor(String value) {
        Type listType = new TypeToken<LearningRecord.Actor>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    /**
     * The parse methods for Score, LearnObject, LearningRecord and Context are declared apart from
     * their writers further down, but Room pairs converters by Java type, not by position.
     */
    @TypeConverter
    public final LearningRecord.Score fromStringToScore(String value) {
        Type listType = new TypeToken<LearningRecord.Score>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public final LearningRecord.LearnObject fromStringToLearnObject(String value) {
        Type listType = new TypeToken<LearningRecord.LearnObject>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public final LearningRecord fromStringToLRS(String value) {
        // Parses an entire LearningRecord from one JSON string; fromLRSToString is its
        // counterpart.
        Type listType = new TypeToken<LearningRecord>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public final LearningRecord.Context fromStringToContext(String value) {
        Type listType = new TypeToken<LearningRecord.Context>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public final String fromScoreToString(LearningRecord.Score list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public final String fromLearnObjectToString(LearningRecord.LearnObject list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public final String fromContextToString(LearningRecord.Context list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public final String fromLRSToString(LearningRecord list) {
        return new Gson().toJson(list);
    }


    @TypeConverter
    public final BigDecimal fromStringToBigDecimal(String value) {
        // Parses plain or exponent decimal text, so "12.50" keeps scale 2 and "1E+3" becomes 1000;
        // the column value must be non-null.
        return new BigDecimal(value);
    }

    @TypeConverter
    public final String fromBigDecimalToString(BigDecimal bigDecimal) {
        // toString may emit exponent form, for example 1E+3 for unscaled value 1 with scale -3,
        // and fromStringToBigDecimal parses that back to an equal value and scale.
        return bigDecimal.toString();
    }

    @TypeConverter
    public final String fromQuestionList(List<Question> list) {
        return new Gson().toJson(list);
    }
    @TypeConverter
    public final List<Question> fromQuestionString(String value) {
        Type listType = new TypeToken<List<? extends Question>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }
    @TypeConverter
    public final String fromTreasureList(List<Treasure> list) {
        return new Gson().toJson(list);
    }
    @TypeConverter
    public final List<Treasure> fromTreasureString(String value) {
        // Same list pattern, for Treasure elements.
        Type listType = new TypeToken<List<? extends Treasure>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }



    @TypeConverter
    public final String fromFeedContentList(FeedContent list) {
        return new Gson().toJson(list);
    }
    @TypeConverter
    public final FeedContent fromFeedContentString(String value) {
        // Reads a single FeedContent object, not a list.
        Type listType = new TypeToken<FeedContent>() {}.getType();
        return new Gson().fromJson(value, listType);
    }
    @TypeConverter
    public final String fromHeaderObjectList(HeaderObject list) {
        return new Gson().toJson(list);
    }
    @TypeConverter
    public final HeaderObject fromHeaderObjectString(String value) {
        // Same single-object pattern, for HeaderObject.
        Type listType = new TypeToken<HeaderObject>() {}.getType();
        return new Gson().fromJson(value, listType);
    }
    @TypeConverter
    public final String fromQuoteObjectList(QuoteObject list) {
        return new Gson().toJson(list);
    }
    @TypeConverter
    public final QuoteObject fromQuoteObjectString(String value) {
        // Same single-object pattern, for QuoteObject.
        Type listType = new TypeToken<QuoteObject>() {}.getType();
        return new Gson().fromJson(value, listType);
    }


    @TypeConverter
    public final String fromFeedList(List<FeedDTO> list) {
        return new Gson().toJson(list);
    }
    @TypeConverter
    public final List<FeedDTO> fromFeedString(String value) {
        // A stored JSON array [] yields an empty list, while the text null yields null.
        Type listType = new TypeToken<List<? extends FeedDTO>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }
    @TypeConverter
    public final String fromFeedItemList(List<FeedItem> list) {
        return new Gson().toJson(list);
    }
    @TypeConverter
    public final List<FeedItem> fromFeedItemString(String value) {
        // Same list pattern, for FeedItem elements.
        Type listType = new TypeToken<List<? extends FeedItem>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }



    @TypeConverter
    public final String fromTopicList(List<Topic> list) {
        return new Gson().toJson(list);
    }
    @TypeConverter
    public final List<Topic> fromTopicString(String value) {
        // Same list pattern, for Topic elements.
        Type listType = new TypeToken<List<? extends Topic>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }


    @TypeConverter
    public final String fromTagDataDTOList(List<TagsDataDTO> list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public final List<TagsDataDTO> fromTagDataDTOString(String value) {
        // Same list pattern, for TagsDataDTO elements.
        Type listType = new TypeToken<List<? extends TagsDataDTO>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public final String fromBookmarkList(List<Bookmark> list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public final List<Bookmark> fromBookmarkString(String value) {
        // Partner of fromBookmarkList, using the same TypeToken list pattern for Bookmark
        // elements.
        Type listType = new TypeToken<List<? extends Bookmark>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }
}
