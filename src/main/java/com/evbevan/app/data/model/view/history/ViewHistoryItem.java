/*
 * Room entity for one row of view_history, which also converts between a row and the Question, Ask
 * or Article it records. Both from factories sort an item by its runtime type into a type code and
 * an id. Only the Gson variant also stores a title, the item as JSON and the current time, which
 * the DAO needs to sort and rebuild the item. toBaseItem reverses the Gson variant by parsing
 * itemData into the class that itemType names.
 */
package com.evbevan.app.data.model.view.history;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Question;

@Entity(tableName = "view_history")
public class ViewHistoryItem extends BaseItem {

    /**
     * Type codes stored in item_type, which queries filter on; 0 marks anything that is not one of
     * the three known kinds.
     */
    public static final int VIEW_HISTORY_TYPE_UNKNOWN = 0;
    public static final int VIEW_HISTORY_TYPE_QUESTION = 1;
    public static final int VIEW_HISTORY_TYPE_ASK = 2;
    public static final int VIEW_HISTORY_TYPE_ARTICLE = 3;

    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "item_type")
    private int itemType;
    /**
     * Boxed so the column can hold NULL.
     */
    @ColumnInfo(name = "item_id")
    private Long itemId;
    @ColumnInfo(name = "item_title")
    private String itemTitle;
    /**
     * JSON of the viewed item, written only by the Gson factory and read back by toBaseItem.
     */
    @ColumnInfo(name = "item_data")
    private String itemData;
    @ColumnInfo(name = "timestamp")
    private long timestamp;

    /**
     * Records only the type and id. Title, data and timestamp stay unset, so toBaseItem on the
     * result returns null and the row sorts with timestamp 0; an unknown item gets type 0 and id
     * 0.
     */
    public static ViewHistoryItem from(BaseItem item) {
        ViewHistoryItem historyItem = new ViewHistoryItem();

        if (item instanceof Question) {
            historyItem.setItemType(VIEW_HISTORY_TYPE_QUESTION);
            historyItem.setItemId(((Question) item).getId());
        } else if (item instanceof Ask) {
            historyItem.setItemType(VIEW_HISTORY_TYPE_ASK);
            historyItem.setItemId(((Ask) item).getId());
        } else if (item instanceof Article) {
            historyItem.setItemType(VIEW_HISTORY_TYPE_ARTICLE);
            historyItem.setItemId(((Article) item).getId());
        } else {
            historyItem.setItemType(VIEW_HISTORY_TYPE_UNKNOWN);
            historyItem.setItemId(0L);
        }

        return historyItem;
    }

    public static ViewHistoryItem from(BaseItem item, Gson gson) {
        ViewHistoryItem historyItem = new ViewHistoryItem();

        if (item instanceof Question) {
            Question question = (Question) item;
            historyItem.setItemType(VIEW_HISTORY_TYPE_QUESTION);
            historyItem.setItemId(question.getId());
            historyItem.setItemTitle(question.getTitle());
            historyItem.setItemData(gson.toJson(question));
        } else if (item instanceof Ask) {
            Ask ask = (Ask) item;
            historyItem.setItemType(VIEW_HISTORY_TYPE_ASK);
            historyItem.setItemId(ask.getId());
            historyItem.setItemTitle(ask.getTitle());
            historyItem.setItemData(gson.toJson(ask));
        } else if (item instanceof Article) {
            Article article = (Article) item;
            historyItem.setItemType(VIEW_HISTORY_TYPE_ARTICLE);
            historyItem.setItemId(article.getId());
            historyItem.setItemTitle(article.getTitle());
            historyItem.setItemData(gson.toJson(article));
        } else {
            historyItem.setItemType(VIEW_HISTORY_TYPE_UNKNOWN);
            historyItem.setItemId(0L);
        }

        // Creation time in milliseconds, which getViewHistories sorts on, newest first.
        historyItem.setTimestamp(System.currentTimeMillis());

        return historyItem;
    }

    public static BaseItem toBaseItem(ViewHistoryItem historyItem, Gson gson) {
        // Any type code other than 1, 2 or 3, including the unknown code 0, falls through to
        // return null.
        switch (historyItem.getItemType()) {
            case VIEW_HISTORY_TYPE_QUESTION:
                return gson.fromJson(historyItem.getItemData(), Question.class);
            case VIEW_HISTORY_TYPE_ASK:
                return gson.fromJson(historyItem.getItemData(), Ask.class);
            case VIEW_HISTORY_TYPE_ARTICLE:
                return gson.fromJson(historyItem.getItemData(), Article.class);
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemData() {
        return itemData;
    }

    public void setItemData(String itemData) {
        this.itemData = itemData;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
