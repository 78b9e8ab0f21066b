/*
 * Lists eight document kinds, each fixed to a number from 1 to 8 in doc_index.
 */
package com.example.store;

public enum DocumentsEnum {

    Receive(1),
    Order(2),
    Invoicing(3),
    Item_info(4),
    Labels(5),
    Price_list(6),
    Stock(7),
    Deltia(8);

    final int doc_index;

    DocumentsEnum(int doc_index) {
        this.doc_index = doc_index;
    }

}
