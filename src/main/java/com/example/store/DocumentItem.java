/*
 * Holds one line of a document: what the line refers to (barcode, description, supplier and item
 * codes), how much (quantity, remain, order limit), two prices and the ids that link it to its
 * document. Every field can be changed through a setter, and no value is checked or derived.
 */
package com.example.store;

public class DocumentItem {

    private String barcode;
    private String description;
    /**
     * Quantities are doubles, so fractional amounts such as 0.5 are kept exactly as given.
     */
    private double quantity;
    private int doc_item_id;
    private int doc_id;
    /**
     * The two prices are stored side by side and are never compared or combined in this class.
     */
    private double sdi_price;
    private double it_price;
    private double remain;

    private String supp_code;
    private String it_code;

    private double it_order_limit;

    /**
     * Leaves the strings null and the numbers at zero, for callers that fill the item through
     * setters.
     */
    public DocumentItem() {
        //EMPTY
    }

    /**
     * The argument order puts doc_id before doc_item_id, the reverse of the field order. Both are
     * ints, so a mixed-up call compiles and swaps the two ids.
     */
    public DocumentItem(String barcode, String description, double quantity, int doc_id, int doc_item_id,
                        double sdi_price, double it_price, double remain, String supp_code, String it_code,
                        double it_order_limit) {
        this.barcode = barcode;
        this.description = description;
        this.quantity = quantity;
        this.doc_item_id = doc_item_id;
        this.doc_id = doc_id;
        this.sdi_price = sdi_price;
        this.it_price = it_price;
        this.remain = remain;
        this.supp_code = supp_code;
        this.it_code = it_code;
        this.it_order_limit = it_order_limit;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public int getDoc_item_id() {
        return doc_item_id;
    }

    public void setDoc_item_id(int doc_item_id) {
        this.doc_item_id = doc_item_id;
    }

    public int getDoc_id() {
        return doc_id;
    }

    public void setDoc_id(int doc_id) {
        this.doc_id = doc_id;
    }

    public double getSdi_price() {
        return sdi_price;
    }

    public void setSdi_price(double sdi_price) {
        this.sdi_price = sdi_price;
    }

    public double getRemain() {
        return remain;
    }

    public void setRemain(double remain) {
        this.remain = remain;
    }

    public String getSupp_code() {
        return supp_code;
    }

    public void setSupp_code(String supp_code) {
        this.supp_code = supp_code;
    }

    public String getIt_code() {
        return it_code;
    }

    public void setIt_code(String it_code) {
        this.it_code = it_code;
    }

    public double getIt_price() {
        return it_price;
    }

    public void setIt_price(double it_price) {
        this.it_price = it_price;
    }

    public double getIt_order_limit() {
        return it_order_limit;
    }

    public void setIt_order_limit(double it_order_limit) {
        this.it_order_limit = it_order_limit;
    }
}
