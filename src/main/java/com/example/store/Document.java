/*
 * Holds the header of one document: its id and name, its date and time as plain strings, a numeric
 * status and type, the owning user, a stored item count and the warehouse. Every field is set by
 * the constructor and has a getter and a setter; nothing is validated or derived.
 */
package com.example.store;

public class Document {

    private int doc_id;                 //Ο αριθμός ID του παραστατικού
    private String doc_name;            //Το όνομα του παραστατικού
    /**
     * Date and time are separate strings that are never parsed, so their format is whatever the
     * caller supplies.
     */
    private String doc_date;            //Η ημερομηνία του παραστατικού
    private String doc_time;            //Η ώρα του παραστατικού
    private int doc_status;             //Την κατεστάμενη κατάσταση του παραστατικού
    private int doc_type;               //Τον τύπο του παραστατικού
    private int user_id;                //Το user id του παραστατικού
    /**
     * The count is stored, not computed from any item list, so code that adds or removes items
     * must keep it in step through setDoc_item_count.
     */
    private int doc_item_count;         //Τον συνολικό αριθμό ειδών
    private int warehouse_id;           //Η αποθήκη του παραστατικού

    /**
     * Six of the nine arguments are ints and the last five sit side by side, so swapping two of
     * them, for example doc_status and doc_type, still compiles and silently stores wrong values.
     */
    public Document(int doc_id, String doc_name, String doc_date, String doc_time, int doc_status, int doc_type, int user_id, int doc_item_count, int warehouse_id) {
        this.doc_id = doc_id;
        this.doc_name = doc_name;
        this.doc_date = doc_date;
        this.doc_time = doc_time;
        this.doc_status = doc_status;
        this.doc_type = doc_type;
        this.user_id = user_id;
        this.doc_item_count = doc_item_count;
        this.warehouse_id = warehouse_id;
    }

    public String getDoc_name() {
        return doc_name;
    }

    public void setDoc_name(String doc_name) {
        this.doc_name = doc_name;
    }

    public int getDoc_type() {
        return doc_type;
    }

    public void setDoc_type(int doc_type) {
        this.doc_type = doc_type;
    }

    public String getDoc_date() {
        return doc_date;
    }

    public void setDoc_date(String doc_date) {
        this.doc_date = doc_date;
    }

    public String getDoc_time() {
        return doc_time;
    }

    public void setDoc_time(String doc_time) {
        this.doc_time = doc_time;
    }

    public int getDoc_status() {
        return doc_status;
    }

    public void setDoc_status(int doc_status) {
        this.doc_status = doc_status;
    }

    public int getDoc_item_count() {
        return doc_item_count;
    }

    public void setDoc_item_count(int doc_item_count) {
        this.doc_item_count = doc_item_count;
    }

    public int getDoc_id() {
        return doc_id;
    }

    public void setDoc_id(int doc_id) {
        this.doc_id = doc_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(int warehouse_id) {
        this.warehouse_id = warehouse_id;
    }
}
