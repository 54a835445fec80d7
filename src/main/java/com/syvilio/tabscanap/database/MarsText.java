/*
 * Plain holder for one MARS_TEXT row as mapped by MarsTextDao. The constructor's argument order
 * matches the column order that MarsTextDao.readEntity reads, so adding or moving a field means
 * changing both together. id stays null until the row is inserted, when
 * MarsTextDao.updateKeyAfterInsert writes the new row id back through setId.
 */
package com.syvilio.tabscanap.database;

/**
 * A text sent to the server and kept with the server's answer: title, content, category, source, two further texts, the sort order and the result message.
 */
public class MarsText {
    private Long id;
    private String title;
    private String content;
    private String category;
    private String source;
    private String text5;
    private String text6;
    /**
     * Boxed Integer, so an empty SORT_ORDER column reads back as null rather than as a number.
     */
    private Integer sortOrder;
    private String message;

    public MarsText() {
    }

    /**
     * Argument order is id, the six strings, sortOrder, then message, which is the same order as
     * the table columns.
     */
    public MarsText(Long id, String title, String content, String category, String source, String text5, String text6, Integer sortOrder, String message) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.category = category;
        this.source = source;
        this.text5 = text5;
        this.text6 = text6;
        this.sortOrder = sortOrder;
        this.message = message;
    }

    public Long getId() {
        return id;
    }

    /**
     * Called by MarsTextDao after an insert and when a row is read back. Changing it on a stored
     * entity points later updates at a different row.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getText5() {
        return text5;
    }

    public void setText5(String text5) {
        this.text5 = text5;
    }

    public String getText6() {
        return text6;
    }

    public void setText6(String text6) {
        this.text6 = text6;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
